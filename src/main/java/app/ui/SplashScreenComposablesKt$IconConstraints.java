package app.ui;

/**
 * Places the logo 250 dp below the parent top and centres it horizontally between the parent start
 * and end.
 */
final class SplashScreenComposablesKt$IconConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SplashScreenComposablesKt$IconConstraints INSTANCE = new SplashScreenComposablesKt$IconConstraints();

    SplashScreenComposablesKt$IconConstraints() {
        super(1);
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeWrappers.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 250.0F, 0.0F);
        ComposeWrappers.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ComposeWrappers.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return kotlin.Unit.INSTANCE;
    }
}
