/*
 * Composable body that draws the filled Done icon from the default Material icon set;
 * EditRingtoneLambdas exposes it as doneIcon.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;

final class IconLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final IconLambda INSTANCE = new IconLambda();

    IconLambda() {
        super(2);
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Same skip rule as the other bodies: with a masked value of 2 and skipping allowed, the
        // icon is not emitted again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1434804492, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$EditRingtoneScreenKt.lambda-1.<anonymous> (EditRingtoneScreen.kt:182)");
        }
        // The icon vector is resolved from Icons.Default on every run that is not skipped, then
        // handed to the wrapper together with the composer.
        ComposeWrappers.Icon(DoneKt.getDone(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
