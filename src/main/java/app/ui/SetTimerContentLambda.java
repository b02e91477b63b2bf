/*
 * Renders setTimerDialog with a null first argument and two do-nothing callbacks, so the dialog is
 * shown while whatever it reports through them is dropped. SetTimerDialogLambdas stores it under
 * key 1683804664 as timerContentLambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SetTimerContentLambda extends Lambda implements Function2 {
    public static final SetTimerContentLambda INSTANCE = new SetTimerContentLambda();

    SetTimerContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Skips only if ($changed & 11) == 2 and getSkipping() is true; otherwise the dialog is
        // composed again.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1683804664, $changed, -1, "com.eldaza.apps.ui.ComposableSingletons$SetTimerDialogKt.lambda-3.<anonymous> (SetTimerDialog.kt:140)");
            }
            // SetTimerNoopIntLambda fills the int callback and SetTimerNoopLambda the plain one.
            SetTimerDialogKt.setTimerDialog(null, SetTimerNoopIntLambda.INSTANCE, SetTimerNoopLambda.INSTANCE, $composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
