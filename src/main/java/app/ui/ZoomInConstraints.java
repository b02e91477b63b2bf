package app.ui;

/**
 * Constraints for an icon at the left: 12dp from the parent start and from the given reference's
 * start, 4dp from top and bottom, square.
 */
final class ZoomInConstraints extends zb.r_2 implements yb.l_2 {
    final k2.f_2 iconRef;

    ZoomInConstraints(k2.f_2 iconRef) {
        super(1);
        this.iconRef = iconRef;
    }

    @Override // yb.l_2
    public Object invoke(Object obj) {
        invoke((k2.e_2) obj);
        return lb.w_2.a;
    }

    public final void invoke(k2.e_2 constrainAs) {
        zb.p_2.h(constrainAs, "$this$constrainAs");
        k2.z_2 verticalAnchor = constrainAs.f();
        k2.i_2.c_2 parentVerticalAnchor = constrainAs.e().d();
        float horizontalMargin = 12;
        // Start is tied to the parent start with a 12dp margin.
        k2.z_2.a_2.a(verticalAnchor, parentVerticalAnchor, i2.h_2.o(horizontalMargin), 0.0f, 4, null);
        // End is tied to the reference's start, so the icon sits left of the divider.
        k2.z_2.a_2.a(constrainAs.c(), this.iconRef.d(), i2.h_2.o(horizontalMargin), 0.0f, 4, null);
        k2.u_2 horizontalAnchor = constrainAs.g();
        k2.i_2.b_2 parentHorizontalAnchor = constrainAs.e().e();
        float verticalMargin = 4;
        k2.u_2.a_2.a(horizontalAnchor, parentHorizontalAnchor, i2.h_2.o(verticalMargin), 0.0f, 4, null);
        k2.u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), i2.h_2.o(verticalMargin), 0.0f, 4, null);
        constrainAs.h(k2.s_2.a_5.a());
        // Ratio 1:1 keeps the icon square inside the height the parent gives it.
        constrainAs.i(k2.s_2.a_5.d("1:1"));
    }
}
