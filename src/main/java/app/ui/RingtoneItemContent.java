/*
 * Composes one row of the ringtone LazyColumn for a given index. The row can skip when its inputs
 * are unchanged. Otherwise it fetches the ringtone by position, may draw a native ad above it, and
 * then renders RingtoneListItem. The list, both callbacks and the changed value are captured once
 * by RingtonesLazyColumnContent and shared by every row it builds.
 */
package app.ui;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ads.AdManager;
import app.ringtone2.Ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RingtoneItemContent extends Lambda implements Function4 {
    final List<Ringtone> $ringtones;
    final Function1 $onPlayPauseClick;
    final Function1 $onDetailsClick;
    final int $changed;

    public RingtoneItemContent(List<Ringtone> ringtones, Function1 onPlayPauseClick, Function1 onDetailsClick, int changed) {
        super(4);
        this.$ringtones = ringtones;
        this.$onPlayPauseClick = onPlayPauseClick;
        this.$onDetailsClick = onDetailsClick;
        this.$changed = changed;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int flags) {
        int dirty;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // The composer is asked whether the scope changed only when the caller's flags carry no
        // state for it (bits under 14). The index check below works the same way with the bits
        // under 112.
        if ((flags & 14) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The whole row is skipped only while the composer is in skipping mode and the dirty bits
        // report scope and index unchanged.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        Ringtone ringtone = this.$ringtones.get(index);
        // Wrapping the optional ad in a replaceable group keeps the group layout stable whether or
        // not the ad is emitted.
        composer.startReplaceableGroup(2007860331);
        // A native ad is placed before every eighth item, starting at index 3
        if ((index - 3) % 8 == 0 && AdManager.INSTANCE.getHasNativeAds()) {
            // Java's remainder keeps the sign, so indices 0 to 2 give -3 to -1 and never match.
            // Indices 3, 11, 19 and so on match, but only when AdManager reports native ads.
            NativeAdItemKt.NativeAdItem(composer, 0);
        }
        composer.endReplaceableGroup();
        // The item's flags are derived from the list-level changed value captured at construction,
        // not from this row's dirty flags.
        RingtoneListItemKt.RingtoneListItem(ringtone, this.$onPlayPauseClick, this.$onDetailsClick, composer, (this.$changed & 896) | 8 | ((this.$changed >> 6) & 112));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object items, Object index, Object composer, Object flags) {
        invoke((LazyItemScope) items, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
