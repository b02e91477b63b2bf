package app.ui;

/**
 * Places the title 24 dp below the logo's bottom edge and aligns its horizontal span with the
 * logo's start and end.
 */
final class SplashScreenComposablesKt$TitleConstraints extends zb.r_2 implements yb.l_2 {
    final k2.f_2 logoRef;

    SplashScreenComposablesKt$TitleConstraints(k2.f_2 logoRef) {
        super(1);
        this.logoRef = logoRef;
    }

    public final void constrain(k2.e_2 constrainAs) {
        zb.p_2.h(constrainAs, "$this$constrainAs");
        k2.u_2.a_2.a(constrainAs.g(), this.logoRef.a(), i2.h_2.o(24), 0.0F, 4, null);
        k2.z_2.a_2.a(constrainAs.f(), this.logoRef.d(), 0.0F, 0.0F, 6, null);
        k2.z_2.a_2.a(constrainAs.c(), this.logoRef.b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        constrain((k2.e_2) o);
        return lb.w_2.a;
    }
}
