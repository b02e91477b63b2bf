/*
 * Draws one snackbar for each SnackbarData as a composable lambda. invoke unboxes the arguments
 * and calls drawItem. drawItem works out the change flags, may skip recomposition, and otherwise
 * draws the snackbar with three colors taken from MaterialTheme's color scheme, wrapping the
 * drawing in trace calls when tracing is on.
 */
package app.ringtone;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.ComposeWrappers;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Has no state, so the single INSTANCE can be shared by every snackbar host that uses it.
 */
final class SnackbarHostContent extends Lambda implements Function3 {

    public static final SnackbarHostContent INSTANCE = new SnackbarHostContent();

    SnackbarHostContent() {
        // The 3 matches the three arguments that invoke takes.
        super(3);
    }

    @Override
    public Object invoke(Object data, Object composer, Object changed) {
        // A ClassCastException is thrown if any argument is not of the expected type.
        drawItem((SnackbarData) data, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(SnackbarData data, Composer composer, int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(data, "data");
        // When changed has none of the bits in 14, composer.changed(data) fills them. For example,
        // changed = 0 and changed(data) true give flags = 4, and false give flags = 2.
        if ((changed & 14) == 0) {
            flags = changed | (composer.changed(data) ? 4 : 2);
        } else {
            flags = changed;
        }
        // When this test holds, composer.skipToGroupEnd() runs and nothing else is drawn.
        if ((flags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1720310189, flags, -1, "com.eldaza.apps.ComposableSingletons$MainRingtoneAppKt.lambda-2.<anonymous> (MainRingtoneApp.kt:95)");
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // The stability flags are passed on each color scheme read, so the scheme is read three
        // times with the same flags.
        int themeFlags = MaterialTheme.$stable;
        // flags & 14 passes on only the data bits worked out above, so the callee knows whether
        // data changed. The final 398 is passed as a fixed value together with those bits.
        ComposeWrappers.Snackbar(data, null, false, null, ComposeWrappers.getSurface(materialTheme.getColorScheme(composer, themeFlags)), ComposeWrappers.getOnBackground(materialTheme.getColorScheme(composer, themeFlags)), ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, themeFlags)), 0L, 0L, composer, flags & 14, 398);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
