/*
 * Play callback for the sample list item. It throws if handed null and otherwise ignores the
 * Ringtone, so pressing play on the sample has no effect; one shared instance is passed on every
 * recomposition.
 */
package app.ui;

import app.ringtone2.Ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListItemSampleOnPlay extends Lambda implements Function1 {
    public static final ListItemSampleOnPlay instance = new ListItemSampleOnPlay();

    ListItemSampleOnPlay() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object ringtone) {
        invoke((Ringtone) ringtone);
        return Unit.INSTANCE;
    }

    public final void invoke(Ringtone it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
