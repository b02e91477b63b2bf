/*
 * Constraint block that pins a button to the parent's start, top and bottom with a 4 dp gap on
 * each side and makes it square, sized from the parent's height.
 */
package app.ui;

final class DecreaseButtonConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DecreaseButtonConstraints INSTANCE = new DecreaseButtonConstraints();

    DecreaseButtonConstraints() {
        super(1);
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        // A null receiver is rejected before any link is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.VerticalAnchorable startAnchor = $this$constrainAs.getStart();
        ComposeWrappers.linkTo(startAnchor, $this$constrainAs.getParent().getStart(), ComposeWrappers.Dp(4), 0.0f);
        ComposeWrappers.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), ComposeWrappers.Dp(4), 0.0f);
        ComposeWrappers.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), ComposeWrappers.Dp(4), 0.0f);
        androidx.constraintlayout.compose.Dimension.Companion dimension = androidx.constraintlayout.compose.Dimension.Companion;
        // Fill-to-constraints makes the height span the top and bottom links less both 4 dp gaps.
        // The 1:1 ratio then copies that height to the width, so in a 48 dp parent the button is
        // 40 by 40 dp.
        $this$constrainAs.setHeight(dimension.getFillToConstraints());
        $this$constrainAs.setWidth(dimension.ratio("1:1"));
    }

    @Override
    public final Object invoke(Object receiver) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) receiver);
        return kotlin.Unit.INSTANCE;
    }
}
