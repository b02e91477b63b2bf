package app.ui;

/**
 * Places the logo 250 dp below the parent top and centres it horizontally between the parent start
 * and end.
 */
final class SplashScreenComposablesKt$IconConstraints extends zb.r_2 implements yb.l_2 {
    public static final SplashScreenComposablesKt$IconConstraints INSTANCE = new SplashScreenComposablesKt$IconConstraints();

    SplashScreenComposablesKt$IconConstraints() {
        super(1);
    }

    public final void constrain(k2.e_2 constrainAs) {
        zb.p_2.h(constrainAs, "$this$constrainAs");
        k2.u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), i2.h_2.o(250), 0.0F, 4, null);
        k2.z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        k2.z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        constrain((k2.e_2) o);
        return lb.w_2.a;
    }
}
