/*
 * Shows a full-width card, colored with the theme surface, that opens a store page through the
 * LocalUriHandler when tapped. Its inner content comes from MoreAppsItemSingletons. The function
 * takes no parameters apart from the composer flags, and the restart lambda re-runs it with those
 * flags.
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
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class MoreAppsItemKt {
    public static final void MoreAppsItem(Composer composer, final int changed) {
        Composer group = composer.startRestartGroup(75932383);
        // With no parameters, the body runs whenever changed is nonzero or the composer is not
        // skipping. Only a call with changed 0 during a skipping pass keeps the previous output.
        if (changed != 0 || !group.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(75932383, changed, -1, "com.eldaza.apps.ui.MoreAppsItem (MoreAppsItem.kt:21)");
            }
            // The handler is read here in the composable body, because consume needs the composer
            // and the click lambda runs outside composition.
            final UriHandler uriHandler = (UriHandler) group.consume(CompositionLocalsKt.getLocalUriHandler());
            // The card opens the developer page in the store
            CardKt.Card(ComposeWrappers.clickable(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(ComposeWrappers.padding(Modifier.Companion, 0.0f, ComposeWrappers.Dp(6)), 1.0f), 4.852f, false), true, null, null, (Function0) () -> {
                uriHandler.openUri("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
                return Unit.INSTANCE;
            }), null, ComposeWrappers.cardColors(ComposeWrappers.getSurface(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable)), 0L, 0L, 0L, group, CardDefaults.$stable << 12, 14), null, null, MoreAppsItemSingletons.INSTANCE.getCardContent(), group, 196608, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nestedComposer, flags) -> {
                MoreAppsItem((Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
