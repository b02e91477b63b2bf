package app.ui;

/**
 * Pins the element 24 dp above the parent bottom with 24 dp side margins. The width fills the
 * constrained span and the height wraps its content.
 */
final class SplashScreenComposablesKt$ButtonConstraints extends zb.r_2 implements yb.l_2 {
    public static final SplashScreenComposablesKt$ButtonConstraints INSTANCE = new SplashScreenComposablesKt$ButtonConstraints();

    SplashScreenComposablesKt$ButtonConstraints() {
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
        k2.s_2.b_2 dimensions = k2.s_2.a_5;
        constrainAs.i(dimensions.a());
        constrainAs.h(dimensions.c(i2.h_2.b.a()));
    }

    @Override
    public Object invoke(Object o) {
        constrain((k2.e_2) o);
        return lb.w_2.a;
    }
}
