/*
 * Renders WidgetDialog.showWidgetDialog with a null first argument and WidgetDialogNoopLambda as
 * its callback, so the dialog is composed while that callback has no effect. WidgetDialogLambdas
 * stores it under key 850285816 as widgetContentLambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class WidgetDialogContentLambda extends Lambda implements Function2 {
    public static final WidgetDialogContentLambda INSTANCE = new WidgetDialogContentLambda();

    WidgetDialogContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Skips the dialog only when ($changed & 11) == 2 and the composer can skip. For example,
        // $changed 0 gives 0 & 11 = 0, so the dialog is composed.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(850285816, $changed, -1, "com.eldaza.apps.ui.ComposableSingletons$WidgetDialogKt.lambda-2.<anonymous> (WidgetDialog.kt:102)");
            }
            WidgetDialog.showWidgetDialog(null, WidgetDialogNoopLambda.INSTANCE, $composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
