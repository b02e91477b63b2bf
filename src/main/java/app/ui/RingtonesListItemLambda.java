/*
 * Renders one lazy-list entry by calling MoreAppsItem inside a LazyItemScope. RingtonesListLambdas
 * registers INSTANCE under key -642427763 and exposes it through getItemLambda.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RingtonesListItemLambda extends Lambda implements Function3 {
    public static final RingtonesListItemLambda INSTANCE = new RingtonesListItemLambda();

    RingtonesListItemLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope item, Composer $composer, int $changed) {
        // Kotlin's receiver check throws on a null scope before anything is composed.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With a receiver the test masks with 81 and compares to 16. For example, $changed 16
        // gives 16 & 81 = 16, so a skipping composer jumps to skipToGroupEnd.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642427763, $changed, -1, "com.eldaza.apps.ui.ComposableSingletons$RingtonesListKt.lambda-1.<anonymous> (RingtonesList.kt:68)");
            }
            // Passes 0 as the changed flags, because it hands MoreAppsItem no parameters of its
            // own.
            MoreAppsItemKt.MoreAppsItem($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
