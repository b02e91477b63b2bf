package app.ui;

import androidx.compose.material3.n0_2;
import androidx.compose.material3.q0_2;

/**
 * Draws a 32dp icon in the theme colour with no content description.
 */
final class ListItemIconLambda extends zb.r_2 implements yb.p_2 {
    public static final ListItemIconLambda instance = new ListItemIconLambda();

    ListItemIconLambda() {
        super(2);
    }

    public final void invoke(k0.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (k0.n_2.I()) {
            k0.n_2.T(-1478984310, changed, -1, "com.example.apps.ui.ComposableSingletons$RingtoneListItemKt.lambda-1.<anonymous> (RingtoneListItem.kt:113)");
        }
        // Flags 432 mark the icon, description and modifier arguments as static.
        n0_2.b(g0.d_2.a(f0.a_2.a.a()), null, androidx.compose.foundation.layout.m_2.m(androidx.compose.ui.e_2.a_5, i2.h_2.o(32)), q0_2.a.a(composer, q0_2.b).v(), composer, 432, 0);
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
