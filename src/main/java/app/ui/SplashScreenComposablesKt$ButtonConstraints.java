package app.ui;

/**
 * Pins the element 24 dp above the parent bottom with 24 dp side margins. The width fills the
 * constrained span and the height wraps its content.
 */
final class SplashScreenComposablesKt$ButtonConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SplashScreenComposablesKt$ButtonConstraints INSTANCE = new SplashScreenComposablesKt$ButtonConstraints();

    SplashScreenComposablesKt$ButtonConstraints() {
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
        androidx.constraintlayout.compose.Dimension.Companion dimensions = androidx.constraintlayout.compose.Dimension.Companion;
        constrainAs.setWidth(dimensions.getFillToConstraints());
        constrainAs.setHeight(ComposeWrappers.preferredValue(dimensions, ComposeWrappers.getHairline(androidx.compose.ui.unit.Dp.Companion)));
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return kotlin.Unit.INSTANCE;
    }
}
