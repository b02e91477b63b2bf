package app.ui;

/**
 * Places the title 24 dp below the logo's bottom edge and aligns its horizontal span with the
 * logo's start and end.
 */
final class SplashScreenComposablesKt$TitleConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final androidx.constraintlayout.compose.ConstrainedLayoutReference logoRef;

    SplashScreenComposablesKt$TitleConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference logoRef) {
        super(1);
        this.logoRef = logoRef;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeWrappers.linkTo(constrainAs.getTop(), this.logoRef.getBottom(), 24.0F, 0.0F);
        ComposeWrappers.linkTo(constrainAs.getStart(), this.logoRef.getStart(), 0.0F, 0.0F);
        ComposeWrappers.linkTo(constrainAs.getEnd(), this.logoRef.getEnd(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return kotlin.Unit.INSTANCE;
    }
}
