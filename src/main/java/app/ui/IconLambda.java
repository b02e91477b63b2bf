package app.ui;

import androidx.compose.material3.n0_2;

final class IconLambda extends zb.r_2 implements yb.p_2 {
    public static final IconLambda INSTANCE = new IconLambda();

    IconLambda() {
        super(2);
    }

    /**
     * Skips the body when no argument changed and the composer allows skipping; otherwise draws
     * one icon.
     */
    public final void invoke(k0.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (k0.n_2.I()) {
            k0.n_2.T(-1434804492, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$EditRingtoneScreenKt.lambda-1.<anonymous> (EditRingtoneScreen.kt:182)");
        }
        // The 48 flag marks the null content description as static for the icon call.
        n0_2.b(g0.c_2.a(f0.a_2.a.a()), null, null, 0L, composer, 48, 12);
        if (k0.n_2.I()) {
            k0.n_2.S();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((k0.l_2) composer, ((Number) changed).intValue());
        return lb.w_2.a;
    }
}
