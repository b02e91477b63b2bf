/*
 * Constraint block for the zoom-out icon inside ZoomInOut's ConstraintLayout. It places the icon
 * between the parent's start edge and a given reference (ZoomInOut passes the divider), and makes
 * the icon a square that fills the parent's height minus margins.
 */
package app.ui;

final class ZoomOutIconConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef;

    ZoomOutIconConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef) {
        super(1);
        this.iconRef = iconRef;
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) receiver);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The icon's start sits 12 dp inside the parent's start and its end 12 dp before the
     * reference's start. Vertically it keeps 4 dp from top and bottom. A fill-to-constraints
     * height plus a 1:1 width ratio make it square, so in a 30 dp tall parent it is 22 dp by 22
     * dp.
     */
    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.VerticalAnchorable verticalAnchor = constrainAs.getStart();
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor parentVerticalAnchor = constrainAs.getParent().getStart();
        float horizontalMargin = 12;
        ComposeWrappers.linkTo(verticalAnchor, parentVerticalAnchor, ComposeWrappers.Dp(horizontalMargin), 0.0f);
        ComposeWrappers.linkTo(constrainAs.getEnd(), this.iconRef.getStart(), ComposeWrappers.Dp(horizontalMargin), 0.0f);
        androidx.constraintlayout.compose.HorizontalAnchorable horizontalAnchor = constrainAs.getTop();
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor parentHorizontalAnchor = constrainAs.getParent().getTop();
        float verticalMargin = 4;
        ComposeWrappers.linkTo(horizontalAnchor, parentHorizontalAnchor, ComposeWrappers.Dp(verticalMargin), 0.0f);
        ComposeWrappers.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), ComposeWrappers.Dp(verticalMargin), 0.0f);
        constrainAs.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.ratio("1:1"));
    }
}
