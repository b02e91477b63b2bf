/*
 * Constraints for a line one dp wide that spans its parent's height, inset 4 dp at top and bottom,
 * packaged as a stateless Function1 for ConstraintLayout's constrainAs. The shared instance serves
 * every call, and invoke(Object) casts its argument to ConstrainScope and returns Unit, so Kotlin
 * can call it as an ordinary lambda.
 */
package app.ui;

final class DividerConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DividerConstraints instance = new DividerConstraints();

    DividerConstraints() {
        // Arity 1: the block's only argument is the ConstrainScope.
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) scope);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeWrappers.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ComposeWrappers.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        androidx.constraintlayout.compose.HorizontalAnchorable horizontalAnchor = constrainAs.getTop();
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor parentHorizontalAnchor = constrainAs.getParent().getTop();
        float verticalMargin = 4;
        // Top and bottom both linked with 4 dp margins, plus a fillToConstraints height, make the
        // line the parent's height minus 8 dp, e.g. 48 dp gives 40 dp.
        ComposeWrappers.linkTo(horizontalAnchor, parentHorizontalAnchor, ComposeWrappers.Dp(verticalMargin), 0.0f);
        ComposeWrappers.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), ComposeWrappers.Dp(verticalMargin), 0.0f);
        constrainAs.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
        constrainAs.setWidth(ComposeWrappers.value(androidx.constraintlayout.compose.Dimension.Companion, ComposeWrappers.Dp(1)));
    }
}
