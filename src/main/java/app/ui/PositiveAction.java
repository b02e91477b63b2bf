/*
 * Click handler for the thumb-up button: invoking it reports PromptResponse.POSITIVE to the
 * callback it holds, and DialogBody remembers one instance per callback value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PositiveAction extends Lambda implements Function0 {
    final kotlin.jvm.functions.Function1 onRateDialogDismissed;

    PositiveAction(kotlin.jvm.functions.Function1 onRateDialogDismissed) {
        super(0);
        this.onRateDialogDismissed = onRateDialogDismissed;
    }

    public final void onPositive() {
        onRateDialogDismissed.invoke(PromptResponse.POSITIVE);
    }

    @Override
    public Object invoke() {
        onPositive();
        return Unit.INSTANCE;
    }
}
