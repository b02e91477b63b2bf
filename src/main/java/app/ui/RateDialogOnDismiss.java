package app.ui;

/**
 * Dismiss handler that ignores the response it is given; it only rejects null.
 */
final class RateDialogOnDismiss extends zb.r_2 implements yb.l_2 {
    public static final RateDialogOnDismiss instance = new RateDialogOnDismiss();

    RateDialogOnDismiss() {
        super(1);
    }

    @Override // yb.l_2
    public Object invoke(Object obj) {
        invoke((PromptResponse) obj);
        return lb.w_2.a;
    }

    public final void invoke(PromptResponse it) {
        zb.p_2.h(it, "it");
    }
}
