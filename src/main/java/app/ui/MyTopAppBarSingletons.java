package app.ui;

import androidx.compose.material3.n0_2;

/**
 * Holds the two icon lambdas used by the top app bar so they are created once.
 */
public final class MyTopAppBarSingletons {
    public static final MyTopAppBarSingletons INSTANCE = new MyTopAppBarSingletons();

    public static yb.p_2 lambda_1_System = r0.c_2.c(988650819, false, MyTopAppBarSingletons$lambda_1_System$1.INSTANCE);
    public static yb.p_2 lambda_2_System = r0.c_2.c(-1721222150, false, MyTopAppBarSingletons$lambda_2_System$1.INSTANCE);

    static final class MyTopAppBarSingletons$lambda_1_System$1 extends zb.r_2 implements yb.p_2 {
        public static final MyTopAppBarSingletons$lambda_1_System$1 INSTANCE = new MyTopAppBarSingletons$lambda_1_System$1();

        MyTopAppBarSingletons$lambda_1_System$1() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((k0.l_2) obj, ((Number) obj2).intValue());
            return lb.w_2.a;
        }

        public final void invoke(k0.l_2 composer, int i) {
            // With unchanged inputs and a composer that allows skipping, the icon is not redrawn.
            if ((i & 11) != 2 || !composer.t()) {
                if (k0.n_2.I()) {
                    k0.n_2.T(988650819, i, -1, "com.eldaza.apps.ui.ComposableSingletons$MyTopAppBarKt.lambda-1.<anonymous> (MyTopAppBar.kt:110)");
                }
                // Flag 48 marks the null description as static; mask 12 leaves modifier and tint
                // at their defaults.
                n0_2.b(h0.l_2.a(f0.a_2.b_2.a), null, null, 0L, composer, 48, 12);
                if (k0.n_2.I()) {
                    k0.n_2.S();
                }
            } else {
                composer.B();
            }
        }
    }

    static final class MyTopAppBarSingletons$lambda_2_System$1 extends zb.r_2 implements yb.p_2 {
        public static final MyTopAppBarSingletons$lambda_2_System$1 INSTANCE = new MyTopAppBarSingletons$lambda_2_System$1();

        MyTopAppBarSingletons$lambda_2_System$1() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((k0.l_2) obj, ((Number) obj2).intValue());
            return lb.w_2.a;
        }

        public final void invoke(k0.l_2 composer, int i) {
            if ((i & 11) != 2 || !composer.t()) {
                if (k0.n_2.I()) {
                    k0.n_2.T(-1721222150, i, -1, "com.eldaza.apps.ui.ComposableSingletons$MyTopAppBarKt.lambda-2.<anonymous> (MyTopAppBar.kt:117)");
                }
                // Same icon call as the first lambda, differing only in the icon it draws.
                n0_2.b(h0.f_2.a(f0.a_2.b_2.a), null, null, 0L, composer, 48, 12);
                if (k0.n_2.I()) {
                    k0.n_2.S();
                }
            } else {
                composer.B();
            }
        }
    }

    public final yb.p_2 getLambda_1_System() {
        return lambda_1_System;
    }

    public final yb.p_2 getLambda_2_System() {
        return lambda_2_System;
    }
}
