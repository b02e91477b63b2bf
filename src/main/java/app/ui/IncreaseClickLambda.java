/*
 * Click handler that TimeIncreaseDecrease remembers for its increase button; each invocation is
 * forwarded to the stored callback.
 */
package app.ui;

final class IncreaseClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 onClick;

    IncreaseClickLambda(kotlin.jvm.functions.Function0 onClick) {
        super(0);
        this.onClick = onClick;
    }

    /**
     * With a null callback the click does nothing instead of throwing.
     */
    public final void performClick() {
        kotlin.jvm.functions.Function0 callback = this.onClick;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public Object invoke() {
        performClick();
        return kotlin.Unit.INSTANCE;
    }
}
