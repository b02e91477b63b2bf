/*
 * A zero-argument callback that does nothing and returns Unit; its shared INSTANCE is what
 * WidgetDialogContentLambda passes to showWidgetDialog.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WidgetDialogNoopLambda extends Lambda implements Function0 {
    public static final WidgetDialogNoopLambda INSTANCE = new WidgetDialogNoopLambda();

    WidgetDialogNoopLambda() {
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
