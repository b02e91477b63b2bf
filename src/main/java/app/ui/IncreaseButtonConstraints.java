/*
 * Constraint block for the increase button in TimeIncreaseDecrease. It is applied through
 * constrainAs to the third reference, opposite the decrease button.
 */
package app.ui;

/**
 * Mirrors DecreaseButtonConstraints on the end side: 4 dp from the parent's end, top and bottom, height from
 * parent, square by the 1:1 ratio.
 */
final class IncreaseButtonConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IncreaseButtonConstraints INSTANCE = new IncreaseButtonConstraints();

    IncreaseButtonConstraints() {
        super(1);
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Links the end anchor rather than start, so the button follows the layout direction and
        // lands on the left in a right-to-left layout.
        androidx.constraintlayout.compose.VerticalAnchorable endAnchor = $this$constrainAs.getEnd();
        ComposeWrappers.linkTo(endAnchor, $this$constrainAs.getParent().getEnd(), ComposeWrappers.Dp(4), 0.0f);
        ComposeWrappers.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), ComposeWrappers.Dp(4), 0.0f);
        ComposeWrappers.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), ComposeWrappers.Dp(4), 0.0f);
        androidx.constraintlayout.compose.Dimension.Companion dimension = androidx.constraintlayout.compose.Dimension.Companion;
        // The height spans the parent's top and bottom links less both 4 dp gaps, and the ratio
        // forces the width to match; for example, a 38 dp parent gives a 30 by 30 dp button.
        $this$constrainAs.setHeight(dimension.getFillToConstraints());
        $this$constrainAs.setWidth(dimension.ratio("1:1"));
    }

    @Override
    public final Object invoke(Object receiver) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) receiver);
        return kotlin.Unit.INSTANCE;
    }
}
