/*
 * Supplies the label for a set-timer OutlinedButton. Inside the button's RowScope it resolves
 * R.string.cancel and draws it through ComposeWrappers.TextM2 in the scheme's primary colour.
 * SetTimerDialogLambdas registers INSTANCE under key -530534954 and returns it from
 * getCancelButtonLambda.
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

final class SetTimerCancelButtonLambda extends Lambda implements Function3 {
    public static final SetTimerCancelButtonLambda INSTANCE = new SetTimerCancelButtonLambda();

    SetTimerCancelButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderCancelButton((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderCancelButton(RowScope OutlinedButton, Composer $composer, int $changed) {
        // The receiver is the button's row scope; a null one throws here, before the composer is
        // used.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Runs the body unless ($changed & 81) == 16 and the composer can skip. For example,
        // $changed 17 gives 17 & 81 = 17, so the label is drawn again.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-530534954, $changed, -1, "com.eldaza.apps.ui.ComposableSingletons$SetTimerDialogKt.lambda-1.<anonymous> (SetTimerDialog.kt:115)");
            }
            // Shows the localized cancel label in the primary colour; the final 131066 marks
            // every optional argument as left at its default.
            ComposeWrappers.TextM2(StringResources_androidKt.stringResource(R.string.cancel, $composer, 6), null, ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // On skip, the label group composed earlier is kept unchanged.
        $composer.skipToGroupEnd();
    }
}
