package app.ui;

/**
 * Wraps the increase callback so it can be cached per callback; a null callback makes a click do
 * nothing.
 */
final class IncreaseClickLambda extends zb.r_2 implements yb.a_2 {
    final yb.a_2 onClick;

    IncreaseClickLambda(yb.a_2 onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void performClick() {
        yb.a_2 callback = this.onClick;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public Object invoke() {
        performClick();
        return lb.w_2.a;
    }
}
