/*
 * Draws the ic_thumb_down drawable with the content description "thumb_down", filling all the
 * space its parent allows (fillMaxSize at fraction 1.0). RateDialogLambdas wraps it as
 * thumbDownIcon.
 */
package app.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.lannolin.messagetonesfreedownload.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ThumbDownIconLambda extends Lambda implements Function2 {
    public static final ThumbDownIconLambda instance = new ThumbDownIconLambda();

    ThumbDownIconLambda() {
        super(2);
    }

    /**
     * The image is redrawn unless changed & 11 == 2 and the composer is skipping. For example,
     * changed = 0 masks to 0, so the image is drawn again.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1104012694, changed, -1, "com.example.apps.ui.ComposableSingletons$RateDialogKt.lambda-2.<anonymous> (RateDialog.kt:79)");
        }
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_thumb_down, composer, 6), "thumb_down", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, 0.0f, null, composer, 440, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Function2 entry point: it unboxes the flag argument, delegates to the typed body and always
     * returns Unit.
     */
    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
