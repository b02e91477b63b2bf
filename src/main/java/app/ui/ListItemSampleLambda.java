/*
 * Renders one RingtoneListItem for a fixed sample Ringtone titled "Test ringtone", wiring its play
 * and select actions to callbacks that do nothing. RingtoneListItemLambdas wraps the shared
 * instance as sampleLambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ringtone2.Ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ListItemSampleLambda extends Lambda implements Function2 {
    public static final ListItemSampleLambda instance = new ListItemSampleLambda();

    ListItemSampleLambda() {
        super(2);
    }

    /**
     * The same skip test as the icon body applies: with changed = 2 and a skipping composer, the
     * sample item is not recomposed.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1261659800, changed, -1, "com.example.apps.ui.ComposableSingletons$RingtoneListItemKt.lambda-2.<anonymous> (RingtoneListItem.kt:130)");
        }
        // Only the title is set here; the other fields are empty.
        RingtoneListItemKt.RingtoneListItem(new Ringtone(0, "Test ringtone", "", 0, "", "", "", "", "", false, false), ListItemSampleOnPlay.instance, ListItemSampleOnSelect.instance, composer, 440);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
