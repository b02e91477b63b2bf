package app.ui;

import androidx.compose.material3.q0_2;
import androidx.compose.ui.platform.e4_2;
import androidx.compose.ui.platform.z0_2;

import k0.d2_2;
import k0.k2_2;

public abstract class MoreAppsItemKt {
    /**
     * Full-width card with 6 dp vertical padding and an aspect ratio of 4.852. Tapping it opens a
     * store URL.
     */
    public static final void MoreAppsItem(k0.l_2 composer, final int changed) {
        k0.l_2 group = composer.q(75932383);
        // This composable takes no parameters, so it is skipped whenever changed is 0 and the
        // composer permits skipping.
        if (changed != 0 || !group.t()) {
            if (k0.n_2.I()) {
                k0.n_2.T(75932383, changed, -1, "com.eldaza.apps.ui.MoreAppsItem (MoreAppsItem.kt:21)");
            }
            // The URI handler is read from the composition local, so the URL opens through the
            // platform handler of the current context.
            final e4_2 uriHandler = (e4_2) group.A(z0_2.n());
            // The card opens the developer page in the store
            androidx.compose.material3.i_2.a(androidx.compose.foundation.f_2.e(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.j(androidx.compose.ui.e_2.a_5, 0.0f, i2.h_2.o(6), 1, null), 0.0f, 1, null), 4.852f, false, 2, null), false, null, null, (yb.a_2) () -> {
                uriHandler.a("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
                return lb.w_2.a;
            }, 7, null), null, androidx.compose.material3.g_2.a.a(q0_2.a.a(group, q0_2.b).A(), 0L, 0L, 0L, group, androidx.compose.material3.g_2.b << 12, 14), null, null, MoreAppsItemSingletons.INSTANCE.getCardContent(), group, 196608, 26);
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        } else {
            group.B();
        }
        k2_2 scope = group.x();
        if (scope != null) {
            scope.a((yb.p_2) (nestedComposer, flags) -> {
                MoreAppsItem((k0.l_2) nestedComposer, d2_2.a(changed | 1));
                return lb.w_2.a;
            });
        }
    }
}
