/*
 * Reserves a full-width card slot shaped like the one in MoreAppsItem, with a 4.852
 * width-to-height ratio and the theme surface color, and fills it with content from
 * NativeAdItemSingletons.
 */
package app.ui;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class NativeAdItemKt {

    public static final void NativeAdItem(Composer composer, final int changed) {
        Composer group = composer.startRestartGroup(927149311);
        // There are no parameters, so skipping depends only on changed being 0 and the composer
        // allowing it. The restart lambda sets bit 0 of changed before passing it through
        // updateChangedFlags.
        if (changed != 0 || !group.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(927149311, changed, -1, "com.eldaza.apps.ui.NativeAdItem (NativeAdItem.kt:21)");
            }
            // Unlike MoreAppsItem, the card's modifier gets no click handler. The surface color is
            // read from the current MaterialTheme on every run of the body.
            CardKt.Card(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(ComposeWrappers.padding(Modifier.Companion, 0.0f, ComposeWrappers.Dp(6)), 1.0f), 4.852f, false), null, ComposeWrappers.cardColors(ComposeWrappers.getSurface(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable)), 0L, 0L, 0L, group, CardDefaults.$stable << 12, 14), null, null, NativeAdItemSingletons.INSTANCE.getCardContent(), group, 196614, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nestedComposer, flags) -> {
                NativeAdItem((Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
