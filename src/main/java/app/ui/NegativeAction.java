/*
 * Click handler for the thumb-down button: invoking it reports PromptResponse.NEGATIVE to the
 * callback it holds, and DialogBody remembers one instance per callback value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NegativeAction extends Lambda implements Function0 {
    final kotlin.jvm.functions.Function1 onRateDialogDismissed;

    NegativeAction(kotlin.jvm.functions.Function1 onRateDialogDismissed) {
        super(0);
        this.onRateDialogDismissed = onRateDialogDismissed;
    }

    public final void onNegative() {
        onRateDialogDismissed.invoke(PromptResponse.NEGATIVE);
    }

    @Override
    public Object invoke() {
        onNegative();
        return Unit.INSTANCE;
    }
}
