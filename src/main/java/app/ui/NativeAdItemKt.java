package app.ui;

import androidx.compose.material3.q0_2;

import k0.d2_2;
import k0.k2_2;

public abstract class NativeAdItemKt {

    /**
     * Placeholder card sized like MoreAppsItem, so both cards line up in a list. It has a matching
     * aspect ratio, the same padding and the same color, but no click action.
     */
    public static final void NativeAdItem(k0.l_2 composer, final int changed) {
        k0.l_2 group = composer.q(927149311);
        // Because there are no parameters, changed alone decides whether to skip.
        if (changed != 0 || !group.t()) {
            if (k0.n_2.I()) {
                k0.n_2.T(927149311, changed, -1, "com.eldaza.apps.ui.NativeAdItem (NativeAdItem.kt:21)");
            }
            androidx.compose.material3.i_2.a(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.j(androidx.compose.ui.e_2.a_5, 0.0f, i2.h_2.o(6), 1, null), 0.0f, 1, null), 4.852f, false, 2, null), null, androidx.compose.material3.g_2.a.a(q0_2.a.a(group, q0_2.b).A(), 0L, 0L, 0L, group, androidx.compose.material3.g_2.b << 12, 14), null, null, NativeAdItemSingletons.INSTANCE.getCardContent(), group, 196614, 26);
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        } else {
            group.B();
        }
        k2_2 scope = group.x();
        if (scope != null) {
            scope.a((yb.p_2) (nestedComposer, flags) -> {
                NativeAdItem((k0.l_2) nestedComposer, d2_2.a(changed | 1));
                return lb.w_2.a;
            });
        }
    }

}
