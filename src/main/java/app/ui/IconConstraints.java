package app.ui;

/**
 * Pins the first button to the parent's start, top and bottom with a 4 dp margin, height filling
 * the parent and width matching it at 1:1.
 */
final class IconConstraints extends zb.r_2 implements yb.l_2 {
    public static final IconConstraints INSTANCE = new IconConstraints();

    IconConstraints() {
        super(1);
    }

    public final void invoke(k2.e_2 $this$constrainAs) {
        zb.p_2.h($this$constrainAs, "$this$constrainAs");
        k2.z_2 startAnchor = $this$constrainAs.f();
        k2.z_2.a_2.a(startAnchor, $this$constrainAs.e().d(), i2.h_2.o(4), 0.0f, 4, null);
        k2.u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), i2.h_2.o(4), 0.0f, 4, null);
        k2.u_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), i2.h_2.o(4), 0.0f, 4, null);
        k2.s_2.b_2 dimension = k2.s_2.a_5;
        $this$constrainAs.h(dimension.a());
        // The 1:1 ratio turns the parent-filled height into an equal width, so a 40 dp row gives a
        // 40 dp square button.
        $this$constrainAs.i(dimension.d("1:1"));
    }

    @Override
    public final Object invoke(Object receiver) {
        invoke((k2.e_2) receiver);
        return lb.w_2.a;
    }
}
