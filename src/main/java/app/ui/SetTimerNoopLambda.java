/*
 * A zero-argument callback that does nothing and returns Unit; SetTimerContentLambda passes its
 * shared INSTANCE to setTimerDialog.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SetTimerNoopLambda extends Lambda implements Function0 {
    public static final SetTimerNoopLambda INSTANCE = new SetTimerNoopLambda();

    SetTimerNoopLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }

    public final void noop() {
    }
}
