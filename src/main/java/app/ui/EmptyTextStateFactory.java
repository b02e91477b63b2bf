package app.ui;

import k0.c3_2;
import k0.j1_2;

/**
 * Creates the initial query state holding an empty string for the saveable holder.
 */
final class EmptyTextStateFactory extends zb.r_2 implements yb.a_2 {
    public static final EmptyTextStateFactory INSTANCE = new EmptyTextStateFactory();

    EmptyTextStateFactory() {
        super(0);
    }

    @Override
    public final j1_2 invoke() {
        return c3_2.j("", null, 2, null);
    }
}
