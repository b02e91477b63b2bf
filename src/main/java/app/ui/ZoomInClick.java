package app.ui;

/**
 * Click handler that forwards to the onZoomIn callback given at creation.
 */
final class ZoomInClick extends zb.r_2 implements yb.a_2 {
    final yb.a_2 onZoomIn;

    ZoomInClick(yb.a_2 onZoomIn) {
        super(0);
        this.onZoomIn = onZoomIn;
    }

    @Override // yb.a_2
    public Object invoke() {
        click();
        return lb.w_2.a;
    }

    public final void click() {
        this.onZoomIn.invoke();
    }
}
