package app.ui;

/**
 * Constraints for an icon at the right: 12dp from the parent end and from the reference's end, 4dp
 * top and bottom, square.
 */
final class ZoomOutConstraints extends zb.r_2 implements yb.l_2 {
    final k2.f_2 iconRef;

    ZoomOutConstraints(k2.f_2 iconRef) {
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
        k2.z_2 verticalAnchor = constrainAs.c();
        k2.i_2.c_2 parentVerticalAnchor = constrainAs.e().b();
        float horizontalMargin = 12;
        k2.z_2.a_2.a(verticalAnchor, parentVerticalAnchor, i2.h_2.o(horizontalMargin), 0.0f, 4, null);
        // Start is tied to the reference's end, placing this icon right of the divider.
        k2.z_2.a_2.a(constrainAs.f(), this.iconRef.b(), i2.h_2.o(horizontalMargin), 0.0f, 4, null);
        k2.u_2 horizontalAnchor = constrainAs.g();
        k2.i_2.b_2 parentHorizontalAnchor = constrainAs.e().e();
        float verticalMargin = 4;
        k2.u_2.a_2.a(horizontalAnchor, parentHorizontalAnchor, i2.h_2.o(verticalMargin), 0.0f, 4, null);
        k2.u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), i2.h_2.o(verticalMargin), 0.0f, 4, null);
        constrainAs.h(k2.s_2.a_5.a());
        constrainAs.i(k2.s_2.a_5.d("1:1"));
    }
}
