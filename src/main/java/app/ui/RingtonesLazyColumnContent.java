/*
 * Builds the contents of the ringtone LazyColumn. When the list holds ringtones, it adds one
 * positional item per ringtone, composed by RingtoneItemContent with the captured callbacks and
 * changed value. In every case it then appends a single trailing item from RingtonesListLambdas.
 */
package app.ui;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ringtone2.Ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

    public final void buildItems(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List<Ringtone> list = this.$ringtones;
        boolean hasItems = false;
        // A null list and an empty list are treated alike: no ringtone rows are added.
        if (list != null && !list.isEmpty()) {
            hasItems = true;
        }
        if (hasItems) {
            List<Ringtone> ringtones = this.$ringtones;
            Intrinsics.checkNotNull(ringtones);
            // Rows have no key, so they are identified by position; the content lambda uses key
            // -1091073711, the same key RingtoneItemContent traces with.
            LazyColumn.items(ringtones.size(), null, new RingtoneItemContentTypeLambda(ringtones), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new RingtoneItemContent(ringtones, this.$onPlayPauseClick, this.$onDetailsClick, this.$changed)));
        }
        // The trailing item is added even when the list is null or empty, so the column is never
        // left with no items.
        LazyColumn.item(null, null, RingtonesListLambdas.INSTANCE.getItemLambda());
    }

    @Override
    public Object invoke(Object scope) {
        buildItems((LazyListScope) scope);
        return Unit.INSTANCE;
    }
}
