package app.ui;

import java.util.List;

import app.ads.AdManager;
import k0.Composer;
import k0.ComposerKt;
import lb.Unit;
import model.Ringtone;
import yb.Function1;
import yb.Function4;
import zb.Intrinsics;
import zb.Lambda;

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

    /**
     * The dirty bits record whether the items scope and the index changed. When neither changed,
     * the row is skipped.
     */
    public final void invoke(w.c_2 items, int index, Composer composer, int flags) {
        int dirty;
        Intrinsics.h(items, "$this$items");
        if ((flags & 14) == 0) {
            dirty = (composer.Q(items) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 112) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
        }
        if ((dirty & 731) == 146 && composer.t()) {
            composer.B();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        // Index comes from the lazy list and is bounded by the size passed to it, so it stays in
        // range for this list.
        Ringtone ringtone = this.$ringtones.get(index);
        composer.e(2007860331);
        // A native ad is placed before every eighth item, starting at index 3
        if ((index - 3) % 8 == 0 && AdManager.INSTANCE.hasNativeAds()) {
            NativeAdItemKt.NativeAdItem(composer, 0);
        }
        composer.M();
        // Bits are regrouped from the list's changed flags into the positions of this item's
        // callback parameters, and 8 marks the ringtone argument.
        RingtoneListItemKt.RingtoneListItem(ringtone, this.$onPlayPauseClick, this.$onDetailsClick, composer, (this.$changed & 896) | 8 | ((this.$changed >> 6) & 112));
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }

    @Override
    public Object Y(Object p1, Object p2, Object p3, Object p4) {
        invoke((w.c_2) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.a;
    }
}
