/*
 * Draws the label of a splash-screen Button. The continue_to string is looked up, upper-cased with
 * Locale.ROOT and drawn through ComposeWrappers.TextM2 in the scheme's onPrimary colour.
 * SplashScreenLambdas registers INSTANCE under key 238109372 and returns it from
 * getContinueButtonLambda. Compose drives it through invoke, which unboxes the flags first.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.lannolin.messagetonesfreedownload.R;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SplashContinueButtonLambda extends Lambda implements Function3 {
    public static final SplashContinueButtonLambda INSTANCE = new SplashContinueButtonLambda();

    SplashContinueButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderContinueButton((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContinueButton(RowScope Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skipped only when ($changed & 81) == 16 and the composer allows it; otherwise the string
        // is resolved and cased again.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(238109372, $changed, -1, "com.eldaza.apps.ui.ComposableSingletons$SplashScreenComposablesKt.lambda-2.<anonymous> (SplashScreenComposables.kt:154)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.continue_to, $composer, 6);
            // Locale.ROOT keeps the casing independent of the device language, so under a Turkish
            // locale "i" still becomes "I". For example, "abc" becomes "ABC".
            String upperCase = stringResource.toUpperCase(Locale.ROOT);
            // Kotlin's non-null check on the upper-case result; it throws with the quoted
            // expression text if the result were null.
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // Uses scheme colour onPrimary rather than the primary used by the dialog buttons, so this label
            // is coloured differently.
            ComposeWrappers.TextM2(upperCase, null, ComposeWrappers.getOnPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
