package app.ui;

final class RateDialogLambda extends zb.r_2 implements yb.p_2 {
    public static final RateDialogLambda instance = new RateDialogLambda();

    RateDialogLambda() {
        super(2);
    }

    /**
     * Renders the rate dialog with a default modifier and a dismiss handler that does nothing.
     */
    public final void invoke(k0.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (k0.n_2.I()) {
            k0.n_2.T(-1110436538, changed, -1, "com.example.apps.ui.ComposableSingletons$RateDialogKt.lambda-4.<anonymous> (RateDialog.kt:106)");
        }
        // Mask 1 uses the default for the first argument, which is passed as null.
        RateDialogKt.RateDialog(null, RateDialogOnDismiss.instance, composer, 48, 1);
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
