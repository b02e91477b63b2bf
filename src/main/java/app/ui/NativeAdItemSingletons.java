package app.ui;

import android.content.Context;
import android.view.View;

import com.lannolin.messagetonesfreedownload.R;

import k0.m2_2;
import k0.p3_2;

import app.ads.ViewProvider;

/**
 * Holds the native ad card lambdas so they are built once and shared.
 */
public final class NativeAdItemSingletons {
    public static final NativeAdItemSingletons INSTANCE = new NativeAdItemSingletons();

    public static yb.q_2 lambda_1_System = r0.c_2.c(566230861, false, NativeAdItemSingletons$lambda_1_System$1.INSTANCE);
    public static yb.p_2 lambda_2_System = r0.c_2.c(-196883112, false, NativeAdItemSingletons$lambda_2_System$1.INSTANCE);

    // Factory that creates the native ad view from its layout
    static final class NativeAdItemSingletons$lambda_1_System$1$1$adView$1 extends zb.r_2 implements yb.l_2 {
        public static final NativeAdItemSingletons$lambda_1_System$1$1$adView$1 INSTANCE = new NativeAdItemSingletons$lambda_1_System$1$1$adView$1();

        NativeAdItemSingletons$lambda_1_System$1$1$adView$1() {
            super(1);
        }

        public final View invoke(Context context) {
            zb.p_2.h(context, "context");
            // Each call inflates a new view; the result is not cached here.
            return ViewProvider.INSTANCE.createView(context, R.layout.item_ad_native);
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((Context) obj);
        }
    }

    static final class NativeAdItemSingletons$lambda_1_System$1 extends zb.r_2 implements yb.q_2 {
        public static final NativeAdItemSingletons$lambda_1_System$1 INSTANCE = new NativeAdItemSingletons$lambda_1_System$1();

        NativeAdItemSingletons$lambda_1_System$1() {
            super(3);
        }

        @Override
        public Object Q(Object obj, Object obj2, Object obj3) {
            invoke((v.h_2) obj, (k0.l_2) obj2, ((Number) obj3).intValue());
            return lb.w_2.a;
        }

        /**
         * Hosts the ad view inside a full-width, vertically centered row in the card.
         */
        public final void invoke(v.h_2 columnScope, k0.l_2 composer, int i) {
            zb.p_2.h(columnScope, "$this$Card");
            // skip when nothing changed since the last composition
            if ((i & 81) != 16 || !composer.t()) {
                if (k0.n_2.I()) {
                    k0.n_2.T(566230861, i, -1, "com.eldaza.apps.ui.ComposableSingletons$NativeAdItemKt.lambda-1.<anonymous> (NativeAdItem.kt:29)");
                }
                androidx.compose.ui.e_2 fillMaxWidth$default = androidx.compose.foundation.layout.m_2.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
                w0.b_2.c_2 centerVertically = w0.b_2.a.f();
                // Each group opened here is closed by the four end calls after the ad view, in
                // reverse order.
                composer.e(693286680);
                o1.f0_2 rowMeasurePolicy = v.c0_2.a(v.b_2.a.g(), centerVertically, composer, 48);
                composer.e(-1323940314);
                int currentCompositeKeyHash = k0.j_2.a(composer, 0);
                k0.v_2 currentCompositionLocalMap = composer.F();
                q1.g_2.a_2 companion = q1.g_2.Y0;
                yb.a_2 constructor = companion.a();
                yb.q_2 materializerOf = o1.w_2.c(fillMaxWidth$default);
                // The row node may only be emitted into the expected applier type.
                if (!(composer.v() instanceof k0.f_2)) {
                    k0.j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.y(constructor);
                } else {
                    composer.H();
                }
                k0.l_2 nodeComposer = p3_2.a(composer);
                p3_2.c(nodeComposer, rowMeasurePolicy, companion.e());
                p3_2.c(nodeComposer, currentCompositionLocalMap, companion.g());
                yb.p_2 setCompositeKeyHash = companion.b();
                // Writes the key hash only on first insert or when it differs.
                if (nodeComposer.m() || !zb.p_2.c(nodeComposer.f(), currentCompositeKeyHash)) {
                    nodeComposer.I(currentCompositeKeyHash);
                    nodeComposer.n(currentCompositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.Q(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                v.f0_2 rowScope = v.f0_2.a;
                // Zero padding keeps the ad view flush with the card edges; flag 54 marks the
                // factory and modifier as static.
                androidx.compose.ui.viewinterop.e_2.a(NativeAdItemSingletons$lambda_1_System$1$1$adView$1.INSTANCE, androidx.compose.foundation.layout.j_2.h(androidx.compose.ui.e_2.a_5, i2.h_2.o(0)), null, composer, 54, 4);
                composer.M();
                composer.N();
                composer.M();
                composer.M();
                if (k0.n_2.I()) {
                    k0.n_2.S();
                }
            } else {
                composer.B();
            }
        }
    }

    static final class NativeAdItemSingletons$lambda_2_System$1 extends zb.r_2 implements yb.p_2 {
        public static final NativeAdItemSingletons$lambda_2_System$1 INSTANCE = new NativeAdItemSingletons$lambda_2_System$1();

        NativeAdItemSingletons$lambda_2_System$1() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((k0.l_2) obj, ((Number) obj2).intValue());
            return lb.w_2.a;
        }

        public final void invoke(k0.l_2 composer, int i) {
            // With an unchanged composer argument and skipping allowed, the previous ad item is
            // kept.
            if ((i & 11) != 2 || !composer.t()) {
                if (k0.n_2.I()) {
                    k0.n_2.T(-196883112, i, -1, "com.eldaza.apps.ui.ComposableSingletons$NativeAdItemKt.lambda-2.<anonymous> (NativeAdItem.kt:45)");
                }
                // Renders the complete native ad item with no changed flags.
                NativeAdItemKt.NativeAdItem(composer, 0);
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
