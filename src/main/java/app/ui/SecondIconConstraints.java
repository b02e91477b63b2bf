package app.ui;

/**
 * Mirrors IconConstraints on the end side: 4 dp from the parent's end, top and bottom, height from
 * parent, square by the 1:1 ratio.
 */
final class SecondIconConstraints extends zb.r_2 implements yb.l_2 {
    public static final SecondIconConstraints INSTANCE = new SecondIconConstraints();

    SecondIconConstraints() {
        super(1);
    }

    public final void invoke(k2.e_2 $this$constrainAs) {
        zb.p_2.h($this$constrainAs, "$this$constrainAs");
        k2.z_2 endAnchor = $this$constrainAs.c();
        k2.z_2.a_2.a(endAnchor, $this$constrainAs.e().b(), i2.h_2.o(4), 0.0f, 4, null);
        k2.u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), i2.h_2.o(4), 0.0f, 4, null);
        k2.u_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), i2.h_2.o(4), 0.0f, 4, null);
        k2.s_2.b_2 dimension = k2.s_2.a_5;
        $this$constrainAs.h(dimension.a());
        $this$constrainAs.i(dimension.d("1:1"));
    }

    @Override
    public final Object invoke(Object receiver) {
        invoke((k2.e_2) receiver);
        return lb.w_2.a;
    }
}
