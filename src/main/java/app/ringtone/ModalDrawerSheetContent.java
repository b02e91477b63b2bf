package app.ringtone;

import app.ui.AboutAppKt;

import k0.l_2;
import k0.n_2;

import lb.w_2;

import yb.q_2;

import zb.p_2;
import zb.r_2;

import v.h_2;

final class ModalDrawerSheetContent extends r_2 implements q_2 {
    public static final ModalDrawerSheetContent INSTANCE = new ModalDrawerSheetContent();

    ModalDrawerSheetContent() {
        // The 3 matches the three arguments that Q takes.
        super(3);
    }

    @Override
    public Object Q(Object p1, Object p2, Object p3) {
        // p3 must be a Number. The result is always w_2.a.
        drawContent((h_2) p1, (l_2) p2, ((Number) p3).intValue());
        return w_2.a;
    }

    public final void drawContent(h_2 ModalDrawerSheet, l_2 composer, int changed) {
        p_2.h(ModalDrawerSheet, "$this$ModalDrawerSheet");
        // When this test holds, only composer.B() runs and AboutAppContent is not drawn.
        if ((changed & 81) == 16 && composer.t()) {
            composer.B();
        } else {
            // n_2.T and n_2.S are each guarded by n_2.I(), so neither runs when it returns false.
            if (n_2.I()) {
                n_2.T(-1102873185, changed, -1, "com.eldaza.apps.ComposableSingletons$MainRingtoneAppKt.lambda-1.<anonymous> (MainRingtoneApp.kt:75)");
            }
            AboutAppKt.AboutAppContent(composer, 0);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
