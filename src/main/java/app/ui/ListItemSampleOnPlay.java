package app.ui;

import model.Ringtone;

/**
 * Play callback that ignores its ringtone; it only rejects null.
 */
final class ListItemSampleOnPlay extends zb.r_2 implements yb.l_2 {
    public static final ListItemSampleOnPlay instance = new ListItemSampleOnPlay();

    ListItemSampleOnPlay() {
        super(1);
    }

    @Override // yb.l_2
    public Object invoke(Object obj) {
        invoke((Ringtone) obj);
        return lb.w_2.a;
    }

    public final void invoke(Ringtone it) {
        zb.p_2.h(it, "it");
    }
}
