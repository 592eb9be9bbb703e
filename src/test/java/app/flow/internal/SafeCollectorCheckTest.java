/*
 * Tests the element check run over a flow collector's context: folding a matching context counts
 * its elements, a mismatched dispatcher yields Integer.MIN_VALUE, and an unrelated Job throws.
 */
package app.flow.internal;

import static org.junit.Assert.*;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import org.junit.Test;

public class SafeCollectorCheckTest {

    @Test
    public void countsMatchingElementsAndRejectsAnotherCoroutine() {
        Job collectJob = JobKt.Job(null);
        CoroutineContext collectContext = collectJob.plus(Dispatchers.getDefault());
        SafeCollectorCheck check = new SafeCollectorCheck(new SafeCollector<>((value, cont) -> Unit.INSTANCE, collectContext));

        // A scope coroutine whose parent is the collecting job, on the same dispatcher.
        ScopeCoroutine<Object> scope = new ScopeCoroutine<>(collectContext, EmptyContinuation.instance);
        // Both the scope's job and the default dispatcher match the collector's context, so the
        // fold counts 2.
        assertEquals(Integer.valueOf(2), scope.plus(Dispatchers.getDefault()).fold(0, check));
        assertEquals(Integer.MIN_VALUE, check.invoke(0, Dispatchers.getIO()));

        IllegalStateException e = assertThrows(IllegalStateException.class, () -> check.invoke(0, JobKt.Job(null)));
        assertTrue(e.getMessage().contains("Emission from another coroutine"));
        // Cancels the job made for the test so nothing stays active after it.
        collectJob.cancel(null);
    }
}
