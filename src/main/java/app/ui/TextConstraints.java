/*
 * Constraint block that places a view horizontally between two other references and links its top
 * and bottom to the parent. TimeIncreaseDecrease builds it with the decrease and increase button
 * references and remembers it while both references stay equal.
 */
package app.ui;

final class TextConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final androidx.constraintlayout.compose.ConstrainedLayoutReference endRef;
    final androidx.constraintlayout.compose.ConstrainedLayoutReference startRef;

    TextConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference startRef, androidx.constraintlayout.compose.ConstrainedLayoutReference endRef) {
        super(1);
        this.startRef = startRef;
        this.endRef = endRef;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Start follows startRef's end and end follows endRef's start with no margin, which holds
        // the text in the gap between the two buttons.
        ComposeWrappers.linkTo($this$constrainAs.getStart(), this.startRef.getEnd(), 0.0f, 0.0f);
        ComposeWrappers.linkTo($this$constrainAs.getEnd(), this.endRef.getStart(), 0.0f, 0.0f);
        // Top and bottom both link to the parent and no height is set, so the view keeps its own
        // height and is centred vertically.
        ComposeWrappers.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ComposeWrappers.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0f, 0.0f);
    }

    @Override
    public final Object invoke(Object receiver) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) receiver);
        return kotlin.Unit.INSTANCE;
    }
}
