/*
 * Handler for the full-width "not now" text button: invoking it reports PromptResponse.NOT_NOW to
 * the callback DialogBody built it with.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotNowAction extends Lambda implements Function0 {
    final kotlin.jvm.functions.Function1 onRateDialogDismissed;

    NotNowAction(kotlin.jvm.functions.Function1 onRateDialogDismissed) {
        super(0);
        this.onRateDialogDismissed = onRateDialogDismissed;
    }

    public final void onNotNow() {
        onRateDialogDismissed.invoke(PromptResponse.NOT_NOW);
    }

    @Override
    public Object invoke() {
        onNotNow();
        return Unit.INSTANCE;
    }
}
