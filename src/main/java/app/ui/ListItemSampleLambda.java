package app.ui;

import model.Ringtone;

/**
 * Draws one list item for a placeholder ringtone with callbacks that do nothing.
 */
final class ListItemSampleLambda extends zb.r_2 implements yb.p_2 {
    public static final ListItemSampleLambda instance = new ListItemSampleLambda();

    ListItemSampleLambda() {
        super(2);
    }

    public final void invoke(k0.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (k0.n_2.I()) {
            k0.n_2.T(1261659800, changed, -1, "com.example.apps.ui.ComposableSingletons$RingtoneListItemKt.lambda-2.<anonymous> (RingtoneListItem.kt:130)");
        }
        // 4093 is a mask of the Ringtone constructor arguments left at their defaults; only the
        // title is set here.
        RingtoneListItemKt.RingtoneListItem(new Ringtone(0, "Test ringtone", null, 0, null, null, null, null, null, false, false, null, 4093, null), ListItemSampleOnPlay.instance, ListItemSampleOnSelect.instance, composer, 440);
        if (k0.n_2.I()) {
            k0.n_2.S();
        }
    }

    @Override // yb.p_2
    public Object invoke(Object obj, Object obj2) {
        invoke((k0.l_2) obj, ((Number) obj2).intValue());
        return lb.w_2.a;
    }
}
