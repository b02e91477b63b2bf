package app.ui;

/**
 * Same bottom and side anchoring as the button constraints (24 dp each). Only the width is set to
 * fill the span; the height is left at its default.
 */
final class SplashScreenComposablesKt$FooterConstraints extends zb.r_2 implements yb.l_2 {
    public static final SplashScreenComposablesKt$FooterConstraints INSTANCE = new SplashScreenComposablesKt$FooterConstraints();

    SplashScreenComposablesKt$FooterConstraints() {
        super(1);
    }

    public final void constrain(k2.e_2 constrainAs) {
        zb.p_2.h(constrainAs, "$this$constrainAs");
        k2.u_2 bottomAnchor = constrainAs.b();
        k2.i_2.b_2 parentBottom = constrainAs.e().a();
        float margin = 24;
        k2.u_2.a_2.a(bottomAnchor, parentBottom, i2.h_2.o(margin), 0.0F, 4, null);
        k2.z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), i2.h_2.o(margin), 0.0F, 4, null);
        k2.z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), i2.h_2.o(margin), 0.0F, 4, null);
        constrainAs.i(k2.s_2.a_5.a());
    }

    @Override
    public Object invoke(Object o) {
        constrain((k2.e_2) o);
        return lb.w_2.a;
    }
}
