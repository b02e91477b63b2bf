package app.ui;

/**
 * Wraps the caller's callback so it can be remembered as a stable click handler. A click runs the
 * callback exactly once.
 */
final class SplashScreenComposablesKt$ContinueClickHandler extends zb.r_2 implements yb.a_2 {
    final yb.a_2 onContinueButtonClick;

    SplashScreenComposablesKt$ContinueClickHandler(yb.a_2 onContinueButtonClick) {
        super(0);
        this.onContinueButtonClick = onContinueButtonClick;
    }

    public final void click() {
        this.onContinueButtonClick.invoke();
    }

    @Override
    public Object invoke() {
        click();
        return lb.w_2.a;
    }
}
