package app.ui;

/**
 * Constraints for the divider: centred between parent start and end, 4dp inset top and bottom,
 * width fixed at 1dp.
 */
final class IconConstraints extends zb.r_2 implements yb.l_2 {
    public static final IconConstraints instance = new IconConstraints();

    IconConstraints() {
        super(1);
    }

    @Override // yb.l_2
    public Object invoke(Object obj) {
        invoke((k2.e_2) obj);
        return lb.w_2.a;
    }

    public final void invoke(k2.e_2 constrainAs) {
        zb.p_2.h(constrainAs, "$this$constrainAs");
        // Margins are left at their defaults (mask 6), so the divider is centred horizontally.
        k2.z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        k2.z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        k2.u_2 horizontalAnchor = constrainAs.g();
        k2.i_2.b_2 parentHorizontalAnchor = constrainAs.e().e();
        float verticalMargin = 4;
        k2.u_2.a_2.a(horizontalAnchor, parentHorizontalAnchor, i2.h_2.o(verticalMargin), 0.0f, 4, null);
        k2.u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), i2.h_2.o(verticalMargin), 0.0f, 4, null);
        constrainAs.h(k2.s_2.a_5.a());
        // Width fixed at 1dp; height stays filled between the top and bottom anchors.
        constrainAs.i(k2.s_2.a_5.e(i2.h_2.o(1)));
    }
}
