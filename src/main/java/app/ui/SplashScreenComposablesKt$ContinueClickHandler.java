package app.ui;

/**
 * Wraps the caller's callback so it can be remembered as a stable click handler. A click runs the
 * callback exactly once.
 */
final class SplashScreenComposablesKt$ContinueClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 onContinueButtonClick;

    SplashScreenComposablesKt$ContinueClickHandler(kotlin.jvm.functions.Function0 onContinueButtonClick) {
        super(0);
        this.onContinueButtonClick = onContinueButtonClick;
    }

    public final void click() {
        this.onContinueButtonClick.invoke();
    }

    @Override
    public Object invoke() {
        click();
        return kotlin.Unit.INSTANCE;
    }
}
