/*
 * Click handler that forwards each click to the onZoomIn callback it captured. ZoomInOut remembers
 * it and builds a new one only when that callback changes.
 */
package app.ui;

final class ZoomInClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 onZoomIn;

    ZoomInClick(kotlin.jvm.functions.Function0 onZoomIn) {
        super(0);
        this.onZoomIn = onZoomIn;
    }

    @Override
    public Object invoke() {
        click();
        return kotlin.Unit.INSTANCE;
    }

    public final void click() {
        this.onZoomIn.invoke();
    }
}
