package app.ui;

/**
 * Same bottom and side anchoring as the button constraints (24 dp each). Only the width is set to
 * fill the span; the height is left at its default.
 */
final class SplashScreenComposablesKt$FooterConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SplashScreenComposablesKt$FooterConstraints INSTANCE = new SplashScreenComposablesKt$FooterConstraints();

    SplashScreenComposablesKt$FooterConstraints() {
        super(1);
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.HorizontalAnchorable bottomAnchor = constrainAs.getBottom();
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor parentBottom = constrainAs.getParent().getBottom();
        float margin = 24;
        ComposeWrappers.linkTo(bottomAnchor, parentBottom, margin, 0.0F);
        ComposeWrappers.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), margin, 0.0F);
        ComposeWrappers.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), margin, 0.0F);
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return kotlin.Unit.INSTANCE;
    }
}
