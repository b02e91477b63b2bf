package app.ui;

import java.util.List;

import lb.Unit;
import model.Ringtone;
import yb.Function1;
import zb.Intrinsics;
import zb.Lambda;

final class RingtonesLazyColumnContent extends Lambda implements Function1 {
    final List<Ringtone> $ringtones;
    final Function1 $onPlayPauseClick;
    final Function1 $onDetailsClick;
    final int $changed;

    RingtonesLazyColumnContent(List<Ringtone> ringtones, Function1 onPlayPauseClick, Function1 onDetailsClick, int changed) {
        super(1);
        this.$ringtones = ringtones;
        this.$onPlayPauseClick = onPlayPauseClick;
        this.$onDetailsClick = onDetailsClick;
        this.$changed = changed;
    }

    /**
     * Adds one row per ringtone when the list is non-empty, then always appends one trailing item,
     * even when the list is null or empty.
     */
    public final void buildItems(w.x_2 LazyColumn) {
        Intrinsics.h(LazyColumn, "$this$LazyColumn");
        List<Ringtone> list = this.$ringtones;
        boolean hasItems = false;
        if (list != null && !list.isEmpty()) {
            hasItems = true;
        }
        if (hasItems) {
            List<Ringtone> ringtones = this.$ringtones;
            // Safe after the hasItems check; both reads refer to the same final field.
            Intrinsics.e(ringtones);
            LazyColumn.a(ringtones.size(), null, new RingtoneItemKeyLambda(ringtones), r0.c_2.c(-1091073711, true, new RingtoneItemContent(ringtones, this.$onPlayPauseClick, this.$onDetailsClick, this.$changed)));
        }
        w.w_2.a(LazyColumn, null, null, RingtonesListLambdas.INSTANCE.getItemLambda(), 3, null);
    }

    @Override
    public Object invoke(Object p1) {
        buildItems((w.x_2) p1);
        return Unit.a;
    }
}
