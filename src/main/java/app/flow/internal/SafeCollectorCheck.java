/*
 * A fold step that compares each element of an emission context with the element under the same
 * key in the safe collector's collect context. It returns a running count: plus one for each
 * matching element and Integer.MIN_VALUE on a mismatch. For the Job key it either counts, leaves
 * the count unchanged, or throws. Folding from 0 over three matching elements, each present in
 * both contexts, yields 3.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SafeCollectorCheck extends Lambda implements Function2 {

    public final SafeCollector safeCollector;

    public SafeCollectorCheck(SafeCollector safeCollector) {
        super(2);
        this.safeCollector = safeCollector;
    }

    @Override
    public final Object invoke(Object count, Object value) {
        int intValue = ((Number) count).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) value;
        CoroutineContext.Key key = element.getKey();
        // The lookup is by key, and non-Job elements must then be the very same object, because
        // the comparison below uses identity.
        CoroutineContext.Element collectElement = this.safeCollector.collectContext.get(key);
        int result = 0;
        if (key == Job.Key) {
            Job collectJob = (Job) collectElement;
            Job current = (Job) element;
            // walk up through scope coroutines until the collecting job is reached
            while (true) {
                if (current == null) {
                    break;
                } else if (current == collectJob || !(current instanceof ScopeCoroutine)) {
                    break;
                } else {
                    ChildHandle parentHandle = ((JobSupport) current).getParentHandle$kotlinx_coroutines_core();
                    // A missing parent handle ends the walk at null, which only passes the check
                    // below when the collect context has no Job.
                    current = parentHandle != null ? parentHandle.getParent() : null;
                }
            }
            if (current != collectJob) {
                StringBuilder sb = new StringBuilder();
                sb.append("Flow invariant is violated:\n");
                sb.append("\t\tEmission from another coroutine is detected.\n");
                sb.append("\t\tChild of ");
                sb.append(current);
                sb.append(", expected child of ");
                sb.append(collectJob);
                sb.append(".\n");
                sb.append("\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n");
                sb.append("\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                throw new IllegalStateException(sb.toString());
            } else if (collectJob != null) {
                result = intValue + 1;
            } else {
                result = intValue;
            }
        } else if (element != collectElement) {
            // After MIN_VALUE is returned, later steps add one per element, so the final count
            // stays far below any real element count.
            result = Integer.MIN_VALUE;
        } else {
            result = intValue + 1;
        }
        return Integer.valueOf(result);
    }
}
