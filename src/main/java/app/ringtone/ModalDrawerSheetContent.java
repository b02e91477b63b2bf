package app.ringtone;

import app.ui.AboutAppKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The navigation drawer's content, `ModalDrawerSheet { AboutAppContent() }`: the About page.
 */
public final class ModalDrawerSheetContent extends Lambda implements Function3 {
    public static final ModalDrawerSheetContent INSTANCE = new ModalDrawerSheetContent();

    ModalDrawerSheetContent() {
        // The 3 matches the three arguments that invoke takes.
        super(3);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // changed must be a Number. The result is always Unit.INSTANCE.
        drawContent((ColumnScope) columnScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawContent(ColumnScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalDrawerSheet");
        // When this test holds, only composer.skipToGroupEnd() runs and AboutAppContent is not drawn.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd are each guarded by isTraceInProgress(), so neither runs when it returns false.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1102873185, changed, -1, "com.eldaza.apps.ComposableSingletons$MainRingtoneAppKt.lambda-1.<anonymous> (MainRingtoneApp.kt:75)");
            }
            AboutAppKt.AboutAppContent(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
