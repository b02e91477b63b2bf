/*
 * Composable body, registered as screenPreview in EditRingtoneLambdas, that draws
 * EditRingtoneScreen the same way ContentLambda does. It differs only in its group key and trace
 * label.
 */
package app.ui;

final class PreviewLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PreviewLambda INSTANCE = new PreviewLambda();

    PreviewLambda() {
        super(2);
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips when the masked flags equal 2 (not forced, unchanged) and the composer allows
        // skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1561131189, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$EditRingtoneScreenKt.lambda-3.<anonymous> (EditRingtoneScreen.kt:245)");
        }
        // Defaults mask 3 (bits 0 and 1) marks both nulls as defaulted arguments.
        EditRingtoneScreenKt.EditRingtoneScreen(null, null, composer, 0, 3);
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
