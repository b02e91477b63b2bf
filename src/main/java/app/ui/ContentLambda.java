/*
 * Composable body with no parameters that draws EditRingtoneScreen. EditRingtoneLambdas wraps its
 * single INSTANCE as screenContent, under the same key this body uses for its trace event.
 */
package app.ui;

final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    ContentLambda() {
        super(2);
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Masked with 11, a value of 2 means bit 0 is clear and the slot is marked unchanged. If
        // the composer also allows skipping, the whole group is jumped over.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-733337544, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$EditRingtoneScreenKt.lambda-2.<anonymous> (EditRingtoneScreen.kt:237)");
        }
        // Defaults mask 3 sets bits 0 and 1, so both null arguments are marked as defaulted. A
        // changed value of 0 leaves the change checks to the screen.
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
