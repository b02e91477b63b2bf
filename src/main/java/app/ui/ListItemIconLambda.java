/*
 * Draws the default filled Download icon at 32 dp, tinted with the primary colour of the current
 * Material colour scheme and with no content description. It is a composable body that takes no
 * parameters, and its one shared instance is wrapped as iconLambda in RingtoneListItemLambdas.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ListItemIconLambda extends Lambda implements Function2 {
    public static final ListItemIconLambda instance = new ListItemIconLambda();

    ListItemIconLambda() {
        super(2);
    }

    /**
     * The icon is redrawn unless the flags say "not forced, nothing changed". The mask 11 keeps
     * bit 0 (forced) and bits 1 and 3, so changed = 2 matches and the group is skipped when the
     * composer allows it, while changed = 3 has bit 0 set and always redraws.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1478984310, changed, -1, "com.example.apps.ui.ComposableSingletons$RingtoneListItemKt.lambda-1.<anonymous> (RingtoneListItem.kt:113)");
        }
        ComposeWrappers.Icon(DownloadKt.getDownload(Icons.INSTANCE.getDefault()), null, ComposeWrappers.size(Modifier.Companion, ComposeWrappers.Dp(32)), ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Untyped entry reached through Function2: it unboxes the flags, runs the typed body and
     * returns Unit.
     */
    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
