/*
 * Wraps FlowCollector.emit as a three-argument function: a collector, a value and a continuation
 * go in, and emit's result comes back. A shared static instance is provided.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitReference extends FunctionReferenceImpl implements Function3 {
    public static final EmitReference instance = new EmitReference();


    public EmitReference() {
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // The casts throw ClassCastException if the arguments are not a collector and a
        // continuation.
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
