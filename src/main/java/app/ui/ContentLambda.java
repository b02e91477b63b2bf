package app.ui;

final class ContentLambda extends zb.r_2 implements yb.p_2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    ContentLambda() {
        super(2);
    }

    /**
     * Skips when nothing changed; otherwise renders the whole edit screen with both leading
     * arguments defaulted (mask 3).
     */
    public final void invoke(k0.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (k0.n_2.I()) {
            k0.n_2.T(-733337544, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$EditRingtoneScreenKt.lambda-2.<anonymous> (EditRingtoneScreen.kt:237)");
        }
        // Default mask 3 means both first arguments fall back to their defaults, so the nulls
        // passed are ignored.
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
