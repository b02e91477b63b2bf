package app.ui;

import com.lannolin.messagetonesfreedownload.R;

/**
 * Draws the thumb-up drawable filling the available width.
 */
final class ThumbUpIconLambda extends zb.r_2 implements yb.p_2 {
    public static final ThumbUpIconLambda instance = new ThumbUpIconLambda();

    ThumbUpIconLambda() {
        super(2);
    }

    public final void invoke(k0.l_2 composer, int changed) {
        // Skips drawing when its inputs are unchanged and the composer allows it.
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (k0.n_2.I()) {
            k0.n_2.T(326898207, changed, -1, "com.example.apps.ui.ComposableSingletons$RateDialogKt.lambda-1.<anonymous> (RateDialog.kt:75)");
        }
        // Flags 440 and 120 mark which of the image arguments are static or left at their
        // defaults.
        s.u_2.a(t1.c_2.d(R.drawable.ic_thumb_up, composer, 6), "thumb_up", androidx.compose.foundation.layout.m_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, null, 0.0f, null, composer, 440, 120);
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
