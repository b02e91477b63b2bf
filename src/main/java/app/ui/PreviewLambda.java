package app.ui;

final class PreviewLambda extends zb.r_2 implements yb.p_2 {
    public static final PreviewLambda INSTANCE = new PreviewLambda();

    PreviewLambda() {
        super(2);
    }

    /**
     * Same body as ContentLambda under a different group key, so each call site keeps its own slot
     * in the composition.
     */
    public final void invoke(k0.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (k0.n_2.I()) {
            k0.n_2.T(-1561131189, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$EditRingtoneScreenKt.lambda-3.<anonymous> (EditRingtoneScreen.kt:245)");
        }
        EditRingtoneScreenKt.EditRingtoneScreen(null, null, composer, 0, 3);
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
