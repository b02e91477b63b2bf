package app.ui;

/**
 * Click handler that forwards to the onZoomOut callback given at creation.
 */
final class ZoomOutClick extends zb.r_2 implements yb.a_2 {
    final yb.a_2 onZoomOut;

    ZoomOutClick(yb.a_2 onZoomOut) {
        super(0);
        this.onZoomOut = onZoomOut;
    }

    @Override // yb.a_2
    public Object invoke() {
        click();
        return lb.w_2.a;
    }

    public final void click() {
        this.onZoomOut.invoke();
    }
}
