package app.ui;

import model.Ringtone;

/**
 * Select callback that ignores its ringtone; it only rejects null.
 */
final class ListItemSampleOnSelect extends zb.r_2 implements yb.l_2 {
    public static final ListItemSampleOnSelect instance = new ListItemSampleOnSelect();

    ListItemSampleOnSelect() {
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
