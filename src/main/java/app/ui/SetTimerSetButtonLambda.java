/*
 * Draws the confirm label of a set-timer OutlinedButton. It resolves R.string.set in the
 * composition and passes it to ComposeWrappers.TextM2 in the scheme's primary colour, the same way
 * the cancel label is drawn. SetTimerDialogLambdas wraps INSTANCE under key -1325215347 and
 * returns it from getSetButtonLambda.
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

final class SetTimerSetButtonLambda extends Lambda implements Function3 {
    public static final SetTimerSetButtonLambda INSTANCE = new SetTimerSetButtonLambda();

    SetTimerSetButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderSetButton((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderSetButton(RowScope OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // The body runs unless the masked flags equal 16 and the composer can skip. With $changed
        // 16, 16 & 81 = 16, so a skipping composer keeps the old label.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1325215347, $changed, -1, "com.eldaza.apps.ui.ComposableSingletons$SetTimerDialogKt.lambda-2.<anonymous> (SetTimerDialog.kt:125)");
            }
            // The colour is read from MaterialTheme's colour scheme on each run, so a theme change
            // recolours the label when it recomposes.
            ComposeWrappers.TextM2(StringResources_androidKt.stringResource(R.string.set, $composer, 6), null, ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
