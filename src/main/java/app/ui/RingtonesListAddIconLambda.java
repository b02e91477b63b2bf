/*
 * Draws the add-ringtone drawable as an icon inside a composition. RingtonesListLambdas wraps the
 * shared INSTANCE under key 1509249531 and returns it from getAddIconLambda. Compose calls invoke
 * with a composer and a boxed changed bitmask, and renderAddIcon then either draws the icon or
 * skips.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.lannolin.messagetonesfreedownload.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RingtonesListAddIconLambda extends Lambda implements Function2 {
    public static final RingtonesListAddIconLambda INSTANCE = new RingtonesListAddIconLambda();

    RingtonesListAddIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags arrive boxed, so they are unboxed through Number; Unit is returned because
        // Function2 must yield an object.
        renderAddIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderAddIcon(Composer $composer, int $changed) {
        // Skips only when the masked flags equal 2 and getSkipping() is true. For example,
        // $changed 2 gives 2 & 11 = 2, so the icon is drawn again only if the composer cannot
        // skip.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1509249531, $changed, -1, "com.eldaza.apps.ui.ComposableSingletons$RingtonesListKt.lambda-2.<anonymous> (RingtonesList.kt:83)");
            }
            // The literal 56 and the trailing 12 are call flags for Icon; change them together with
            // its parameter list.
            ComposeWrappers.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_add_ringtone, $composer, 6), null, null, 0L, $composer, 56, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps the group already composed, so the icon stays as it was last drawn.
        $composer.skipToGroupEnd();
    }
}
