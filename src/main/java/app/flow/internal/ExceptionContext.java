/*
 * Pairs a coroutine context with a Throwable. Every context operation is forwarded unchanged to
 * the wrapped context, and the exception is kept in a public field.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    /**
     * The wrapped context builds the result, so the exception is not carried into the combined
     * context; minusKey behaves the same way.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return this.context.plus(other);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    public ExceptionContext(CoroutineContext context, Throwable exception) {
        this.exception = exception;
        this.context = context;
    }
}
