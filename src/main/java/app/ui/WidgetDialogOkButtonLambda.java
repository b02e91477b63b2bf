/*
 * Draws the label inside a widget-dialog OutlinedButton. In the button's RowScope it resolves the
 * dialog_ok string and passes it to ComposeWrappers.TextM2 in the scheme's primary colour.
 * WidgetDialogLambdas wraps INSTANCE under key -482332413 and returns it from getOkButtonLambda.
 * Before renderOkButton runs, invoke casts the receiver and composer and unboxes the flags.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.lannolin.messagetonesfreedownload.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetDialogOkButtonLambda extends Lambda implements Function3 {
    public static final WidgetDialogOkButtonLambda INSTANCE = new WidgetDialogOkButtonLambda();

    WidgetDialogOkButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderOkButton((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderOkButton(RowScope OutlinedButton, Composer $composer, int $changed) {
        // A null row scope throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // The body runs unless ($changed & 81) == 16 and the composer may skip. For example,
        // $changed 80 gives 80 & 81 = 80, so the label is drawn.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-482332413, $changed, -1, "com.eldaza.apps.ui.ComposableSingletons$WidgetDialogKt.lambda-1.<anonymous> (WidgetDialog.kt:88)");
            }
            // Shows the dialog_ok string in the primary colour, with every other text option left
            // at its default by the 131066 mask.
            ComposeWrappers.TextM2(StringResources_androidKt.stringResource(R.string.dialog_ok, $composer, 6), null, ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping keeps the label group already composed.
        $composer.skipToGroupEnd();
    }
}
