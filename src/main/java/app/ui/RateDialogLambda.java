/*
 * Renders RateDialog with its first argument left to its default and a dismiss callback that
 * ignores the PromptResponse it receives. RateDialogLambdas exposes it as dialogPreview.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RateDialogLambda extends Lambda implements Function2 {
    public static final RateDialogLambda instance = new RateDialogLambda();

    RateDialogLambda() {
        super(2);
    }

    /**
     * The dialog is skipped only when changed & 11 == 2 (not forced, unchanged) and the composer
     * is skipping.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1110436538, changed, -1, "com.example.apps.ui.ComposableSingletons$RateDialogKt.lambda-4.<anonymous> (RateDialog.kt:106)");
        }
        // The trailing 1 marks the first parameter as defaulted, so the null passed in that
        // position is not taken as a value.
        RateDialogKt.RateDialog(null, RateDialogOnDismiss.instance, composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
