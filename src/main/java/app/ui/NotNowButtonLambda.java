package app.ui;

import androidx.compose.material3.r1_2;

import com.lannolin.messagetonesfreedownload.R;

/**
 * Text button content showing the "not now" string resource.
 */
final class NotNowButtonLambda extends zb.r_2 implements yb.q_2 {
    public static final NotNowButtonLambda instance = new NotNowButtonLambda();

    NotNowButtonLambda() {
        super(3);
    }

    @Override // yb.q_2
    public Object Q(Object obj, Object obj2, Object obj3) {
        invoke((v.e0_2) obj, (k0.l_2) obj2, ((Number) obj3).intValue());
        return lb.w_2.a;
    }

    public final void invoke(v.e0_2 TextButton, k0.l_2 composer, int changed) {
        zb.p_2.h(TextButton, "$this$TextButton");
        // For a three-argument lambda the receiver takes slot 0, so the composer bits are tested
        // with mask 81 against 16 to skip.
        if ((changed & 81) == 16 && composer.t()) {
            composer.B();
            return;
        }
        if (k0.n_2.I()) {
            k0.n_2.T(164381403, changed, -1, "com.example.apps.ui.ComposableSingletons$RateDialogKt.lambda-3.<anonymous> (RateDialog.kt:91)");
        }
        // The final mask 131070 leaves every text parameter except the string itself at its
        // default.
        r1_2.b(t1.e_2.a(R.string.not_now, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (k0.n_2.I()) {
            k0.n_2.S();
        }
    }
}
