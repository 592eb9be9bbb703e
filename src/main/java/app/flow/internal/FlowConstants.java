/*
 * Holds the shared emit function reference as a static constant.
 */
package app.flow.internal;

import kotlin.jvm.functions.Function3;

public abstract class FlowConstants {
    public static final Function3 emitFun;

    static {
        emitFun = EmitReference.instance;
    }
}
