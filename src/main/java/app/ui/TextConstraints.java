package app.ui;

/**
 * Places the text between the two button refs, its start at the first's end and its end at the
 * second's start, centered vertically with no margins.
 */
final class TextConstraints extends zb.r_2 implements yb.l_2 {
    final k2.f_2 endRef;
    final k2.f_2 startRef;

    TextConstraints(k2.f_2 startRef, k2.f_2 endRef) {
        super(1);
        this.startRef = startRef;
        this.endRef = endRef;
    }

    public final void invoke(k2.e_2 $this$constrainAs) {
        zb.p_2.h($this$constrainAs, "$this$constrainAs");
        k2.z_2.a_2.a($this$constrainAs.f(), this.startRef.b(), 0.0f, 0.0f, 6, null);
        k2.z_2.a_2.a($this$constrainAs.c(), this.endRef.d(), 0.0f, 0.0f, 6, null);
        k2.u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        k2.u_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public final Object invoke(Object receiver) {
        invoke((k2.e_2) receiver);
        return lb.w_2.a;
    }
}
