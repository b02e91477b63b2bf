package app.ui;

/**
 * Default back action that does nothing, so onBack can always be invoked without a null check.
 */
final class EmptyActionCallback extends zb.r_2 implements yb.a_2 {
    public static final EmptyActionCallback INSTANCE = new EmptyActionCallback();

    EmptyActionCallback() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return lb.w_2.a;
    }
}
