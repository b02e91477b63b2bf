/*
 * Dismiss callback that RateDialogLambda hands to RateDialog. It requires a non-null
 * PromptResponse and then ignores it, so dismissing the dialog in that rendering changes no state.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RateDialogOnDismiss extends Lambda implements Function1 {
    public static final RateDialogOnDismiss instance = new RateDialogOnDismiss();

    RateDialogOnDismiss() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object response) {
        invoke((PromptResponse) response);
        return Unit.INSTANCE;
    }

    public final void invoke(PromptResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
