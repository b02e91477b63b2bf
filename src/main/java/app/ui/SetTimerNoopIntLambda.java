/*
 * A one-argument callback that unboxes an int and ignores it. Its shared INSTANCE is handed to
 * setTimerDialog as an int handler with no effect.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetTimerNoopIntLambda extends Lambda implements Function1 {
    public static final SetTimerNoopIntLambda INSTANCE = new SetTimerNoopIntLambda();

    SetTimerNoopIntLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The cast and unboxing throw if the value is null or not a Number.
        noopInt(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void noopInt(int it) {
    }
}
