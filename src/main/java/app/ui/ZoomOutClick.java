/*
 * Click handler that forwards each click to the onZoomOut callback it captured. ZoomInOut
 * remembers it and builds a new one only when that callback changes.
 */
package app.ui;

final class ZoomOutClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 onZoomOut;

    ZoomOutClick(kotlin.jvm.functions.Function0 onZoomOut) {
        super(0);
        this.onZoomOut = onZoomOut;
    }

    @Override
    public Object invoke() {
        click();
        return kotlin.Unit.INSTANCE;
    }

    public final void click() {
        this.onZoomOut.invoke();
    }
}
