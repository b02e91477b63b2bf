package app.ui;

import androidx.compose.material3.n0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.r1_2;

import com.lannolin.messagetonesfreedownload.R;

import k0.m2_2;
import k0.p3_2;

/**
 * Holds the fixed composable lambdas for the more-apps card so each is built once and reused
 * across compositions.
 */
public final class MoreAppsItemSingletons {
    public static final MoreAppsItemSingletons INSTANCE = new MoreAppsItemSingletons();

    /**
     * Card body taking a column scope, composer and change flags; the integer key must stay unique
     * and stable so recomposition finds the same group.
     */
    public static yb.q_2 lambda_1_System = r0.c_2.c(-284986067, false, MoreAppsItemSingletons$lambda_1_System$1.INSTANCE);
    /**
     * Parameterless entry that renders the whole more-apps item; it ignores its change flags
     * beyond the skip check.
     */
    public static yb.p_2 lambda_2_System = r0.c_2.c(-1844599240, false, MoreAppsItemSingletons$lambda_2_System$1.INSTANCE);

    static final class MoreAppsItemSingletons$lambda_1_System$1 extends zb.r_2 implements yb.q_2 {
        public static final MoreAppsItemSingletons$lambda_1_System$1 INSTANCE = new MoreAppsItemSingletons$lambda_1_System$1();

        MoreAppsItemSingletons$lambda_1_System$1() {
            super(3);
        }

        @Override
        public Object Q(Object obj, Object obj2, Object obj3) {
            invoke((v.h_2) obj, (k0.l_2) obj2, ((Number) obj3).intValue());
            return lb.w_2.a;
        }

        /**
         * Draws a full-width row: 8 dp spacer, 50 dp themed icon, 16 dp spacer, then the label
         * text.
         */
        public final void invoke(v.h_2 columnScope, k0.l_2 composer, int i) {
            zb.p_2.h(columnScope, "$this$Card");
            // skip when nothing changed since the last composition
            if ((i & 81) != 16 || !composer.t()) {
                if (k0.n_2.I()) {
                    k0.n_2.T(-284986067, i, -1, "com.eldaza.apps.ui.ComposableSingletons$MoreAppsItemKt.lambda-1.<anonymous> (MoreAppsItem.kt:35)");
                }
                w0.b_2.c_2 centerVertically = w0.b_2.a.f();
                androidx.compose.ui.e_2 fillMaxWidth$default = androidx.compose.foundation.layout.m_2.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
                // Every group opened here must be closed in reverse order by the matching end
                // calls further down, or the slot table gets out of step.
                composer.e(693286680);
                o1.f0_2 rowMeasurePolicy = v.c0_2.a(v.b_2.a.g(), centerVertically, composer, 48);
                composer.e(-1323940314);
                int currentCompositeKeyHash = k0.j_2.a(composer, 0);
                k0.v_2 currentCompositionLocalMap = composer.F();
                q1.g_2.a_2 companion = q1.g_2.Y0;
                yb.a_2 constructor = companion.a();
                yb.q_2 materializerOf = o1.w_2.c(fillMaxWidth$default);
                // The row node can only be emitted into the expected applier type; anything else
                // is reported as an error before inserting.
                if (!(composer.v() instanceof k0.f_2)) {
                    k0.j_2.c();
                }
                composer.s();
                // While inserting, a new row node is created; otherwise the existing node is
                // reused.
                if (composer.m()) {
                    composer.y(constructor);
                } else {
                    composer.H();
                }
                k0.l_2 nodeComposer = p3_2.a(composer);
                p3_2.c(nodeComposer, rowMeasurePolicy, companion.e());
                p3_2.c(nodeComposer, currentCompositionLocalMap, companion.g());
                yb.p_2 setCompositeKeyHash = companion.b();
                // The key hash is written only on first insert or when it differs, which avoids
                // rewriting it on every recomposition.
                if (nodeComposer.m() || !zb.p_2.c(nodeComposer.f(), currentCompositeKeyHash)) {
                    nodeComposer.I(currentCompositeKeyHash);
                    nodeComposer.n(currentCompositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.Q(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                v.f0_2 rowScope = v.f0_2.a;
                v.h0_2.a(androidx.compose.foundation.layout.m_2.q(androidx.compose.ui.e_2.a_5, i2.h_2.o((float) 8)), composer, 6);
                f1.f_2 icon = g0.b_2.a(f0.a_2.a.a());
                q0_2 materialTheme = q0_2.a;
                int stable = q0_2.b;
                long onSurface = materialTheme.a(composer, stable).v();
                // Flag 432 tells the callee that the null description and the fixed size modifier
                // are static arguments.
                n0_2.b(icon, null, androidx.compose.foundation.layout.m_2.m(androidx.compose.ui.e_2.a_5, i2.h_2.o((float) 50)), onSurface, composer, 432, 0);
                v.h0_2.a(androidx.compose.foundation.layout.m_2.q(androidx.compose.ui.e_2.a_5, i2.h_2.o((float) 16)), composer, 6);
                // The final mask marks which trailing text parameters take their defaults; only
                // text and color are passed.
                r1_2.b(t1.e_2.a(R.string.moreapps, composer, 6), null, materialTheme.a(composer, stable).v(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                // Closes the row content, node, node group and row group opened above, in that
                // order.
                composer.M();
                composer.N();
                composer.M();
                composer.M();
                if (k0.n_2.I()) {
                    k0.n_2.S();
                }
            } else {
                // Nothing changed, so the previous output is kept as is.
                composer.B();
            }
        }
    }

    static final class MoreAppsItemSingletons$lambda_2_System$1 extends zb.r_2 implements yb.p_2 {
        public static final MoreAppsItemSingletons$lambda_2_System$1 INSTANCE = new MoreAppsItemSingletons$lambda_2_System$1();

        MoreAppsItemSingletons$lambda_2_System$1() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((k0.l_2) obj, ((Number) obj2).intValue());
            return lb.w_2.a;
        }

        public final void invoke(k0.l_2 composer, int i) {
            // Mask 11 checks the composer argument's change bits; 2 means unchanged and the call
            // may be skipped.
            if ((i & 11) != 2 || !composer.t()) {
                if (k0.n_2.I()) {
                    k0.n_2.T(-1844599240, i, -1, "com.eldaza.apps.ui.ComposableSingletons$MoreAppsItemKt.lambda-2.<anonymous> (MoreAppsItem.kt:62)");
                }
                MoreAppsItemKt.MoreAppsItem(composer, 0);
                if (k0.n_2.I()) {
                    k0.n_2.S();
                }
            } else {
                composer.B();
            }
        }
    }

    public final yb.q_2 getLambda_1_System() {
        return lambda_1_System;
    }
}
