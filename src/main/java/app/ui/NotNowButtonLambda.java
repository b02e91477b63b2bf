/*
 * Content for a TextButton row that shows the localised not_now string as plain text.
 * RateDialogLambdas wraps its single shared instance as notNowButtonContent.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lannolin.messagetonesfreedownload.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotNowButtonLambda extends Lambda implements Function3 {
    public static final NotNowButtonLambda instance = new NotNowButtonLambda();

    NotNowButtonLambda() {
        super(3);
    }

    @Override // Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The row scope must be non-null. The body is skipped only when changed & 81 equals 16: bit 0
     * (forced) must be clear and, of bits 4 and 6, only bit 4 may be set. So changed = 16 can
     * skip, while 17 always recomposes; the scope's own bits 1–3 are not part of the test.
     */
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(164381403, changed, -1, "com.example.apps.ui.ComposableSingletons$RateDialogKt.lambda-3.<anonymous> (RateDialog.kt:91)");
        }
        // Only the resource text is supplied; every other Text argument is passed as zero, null or
        // false.
        ComposeWrappers.Text(StringResources_androidKt.stringResource(R.string.not_now, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
