package app.ui;

import android.content.Context;

import androidx.compose.material3.q0_2;
import androidx.compose.ui.platform.j0_2;

import b1.c1_2;
import b1.n1_2;

import com.lannolin.messagetonesfreedownload.R;

import k0.d2_2;
import k0.k2_2;
import k0.m2_2;
import k0.p3_2;

import m7.DialogShapes;

/**
 * Content of the widget guide dialog: a title bar, formatted guide text and a full-width dismiss
 * button.
 */
public abstract class WidgetDialog {
    /**
     * Bit 1 of the defaults mask means no modifier was passed; bit 2 covers the dismiss callback.
     */
    public static final void showWidgetDialog(androidx.compose.ui.e_2 modifier, yb.a_2 onDismissRequest, k0.l_2 composer, int i, int i2) {
        androidx.compose.ui.e_2 modifier2;
        int i3;
        zb.p_2.h(onDismissRequest, "onDismissRequest");
        k0.l_2 startRestartGroup = composer.q(2080949500);
        // Each argument takes 3 change bits; when the caller has not settled them, the value is
        // compared here to set "changed" (4 or 32) or "same" (2 or 16).
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            i3 = (startRestartGroup.Q(modifier2) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.l(onDismissRequest) ? 32 : 16;
        }
        // Mask 91 keeps the change bits of both arguments; 18 means both are unchanged, allowing
        // the whole body to be skipped.
        if ((i3 & 91) != 18 || !startRestartGroup.t()) {
            if (i4 != 0) {
                // The default modifier is applied only after the skip check, so a skipped call
                // keeps the caller's value.
                modifier2 = androidx.compose.ui.e_2.a_5;
            }
            if (k0.n_2.I()) {
                k0.n_2.T(2080949500, i3, -1, "com.eldaza.apps.ui.WidgetDialog (WidgetDialog.kt:42)");
            }
            Context context = (Context) startRestartGroup.A(j0_2.g());
            long surface = q0_2.a.a(startRestartGroup, q0_2.b).c();
            // The surface is clipped to the dialog shape before the background color is drawn.
            androidx.compose.ui.e_2 clippedModifier = y0.e_2.a(modifier2, DialogShapes.getShape());
            // Flag 1572864 marks the content lambda as stable; mask 58 leaves the other surface
            // options at their defaults.
            e0.k_2.a(clippedModifier, null, surface, 0L, null, 0.0F, r0.c_2.b(startRestartGroup, 543325248, true, new WidgetDialog$showWidgetDialog$1(onDismissRequest, i3)), startRestartGroup, 1572864, 58);
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        } else {
            startRestartGroup.B();
        }
        // The restart scope re-invokes this function with the same arguments when state it read
        // changes; it is null when nothing was read.
        k2_2 endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            endRestartGroup.a(new WidgetDialog$showWidgetDialog$2(modifier2, onDismissRequest, i, i2));
        }
    }

    // Dialog content: title bar, guide text and a row with the dismiss button
    static final class WidgetDialog$showWidgetDialog$1 extends zb.r_2 implements yb.p_2 {
        private final yb.a_2 onDismissRequest;
        private final int changed;

        WidgetDialog$showWidgetDialog$1(yb.a_2 onDismissRequest, int changed) {
            super(2);
            this.onDismissRequest = onDismissRequest;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((k0.l_2) obj, ((Number) obj2).intValue());
            return lb.w_2.a;
        }

        public final void invoke(k0.l_2 composer, int i) {
            if ((i & 11) != 2 || !composer.t()) {
                if (k0.n_2.I()) {
                    k0.n_2.T(543325248, i, -1, "com.eldaza.apps.ui.WidgetDialog.<anonymous> (WidgetDialog.kt:51)");
                }
                w0.b_2.a_2 alignment = w0.b_2.a;
                w0.b_2.b_3 centerHorizontally = alignment.d();
                yb.a_2 onClick = onDismissRequest;
                int dialogChanged = changed;
                composer.e(-483455358);
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                v.b_2 arrangement = v.b_2.a;
                o1.f0_2 columnMeasurePolicy = v.f_2.a(arrangement.h(), centerHorizontally, composer, 48);
                composer.e(-1323940314);
                int columnKeyHash = k0.j_2.a(composer, 0);
                k0.v_2 columnLocalMap = composer.F();
                q1.g_2.a_2 nodeCompanion = q1.g_2.Y0;
                yb.a_2 columnConstructor = nodeCompanion.a();
                yb.q_2 columnMaterializer = o1.w_2.c(modifierCompanion);
                if (!(composer.v() instanceof k0.f_2)) {
                    k0.j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.y(columnConstructor);
                } else {
                    composer.H();
                }
                k0.l_2 columnComposer = p3_2.a(composer);
                p3_2.c(columnComposer, columnMeasurePolicy, nodeCompanion.e());
                p3_2.c(columnComposer, columnLocalMap, nodeCompanion.g());
                yb.p_2 columnSetKeyHash = nodeCompanion.b();
                if (columnComposer.m() || !zb.p_2.c(columnComposer.f(), columnKeyHash)) {
                    columnComposer.I(columnKeyHash);
                    columnComposer.n(columnKeyHash, columnSetKeyHash);
                }
                columnMaterializer.Q(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                v.i_2 columnScope = v.i_2.a;
                // Title bar spans the full width at 48 dp tall with a themed background.
                androidx.compose.ui.e_2 titleBarModifier = androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.layout.m_2.h(modifierCompanion,
                        0.0F, 1, null), i2.h_2.o(48));
                q0_2 materialTheme = q0_2.a;
                int stable = q0_2.b;
                androidx.compose.ui.e_2 titleBarBackground = androidx.compose.foundation.c_2.b(titleBarModifier, materialTheme.a(composer, stable).v(), null, 2,
                        null);
                w0.b_2.c_2 centerVertically = alignment.f();
                v.b_2.e_2 titleArrangement = arrangement.b();
                composer.e(693286680);
                // Centered row with flag 54 marking both arrangement and alignment as static.
                o1.f0_2 titleRowPolicy = v.c0_2.a(titleArrangement, centerVertically, composer, 54);
                composer.e(-1323940314);
                int titleRowKeyHash = k0.j_2.a(composer, 0);
                k0.v_2 titleRowLocalMap = composer.F();
                yb.a_2 titleRowConstructor = nodeCompanion.a();
                yb.q_2 titleRowMaterializer = o1.w_2.c(titleBarBackground);
                if (!(composer.v() instanceof k0.f_2)) {
                    k0.j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.y(titleRowConstructor);
                } else {
                    composer.H();
                }
                k0.l_2 titleRowComposer = p3_2.a(composer);
                p3_2.c(titleRowComposer, titleRowPolicy, nodeCompanion.e());
                p3_2.c(titleRowComposer, titleRowLocalMap, nodeCompanion.g());
                yb.p_2 titleRowSetKeyHash = nodeCompanion.b();
                if (titleRowComposer.m() || !zb.p_2.c(titleRowComposer.f(), titleRowKeyHash)) {
                    titleRowComposer.I(titleRowKeyHash);
                    titleRowComposer.n(titleRowKeyHash, titleRowSetKeyHash);
                }
                titleRowMaterializer.Q(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                v.f0_2 rowScope = v.f0_2.a;
                String title = t1.e_2.a(R.string.widget_title_guide, composer, 6);
                int textAlign = h2.i_2.b.a();
                e0.l_2.a(title, null, materialTheme.a(composer, stable).l(), 0L, null, null, null, 0L, null, h2.i_2.g(textAlign), 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130554);
                // Ends the title row groups before the column continues, in reverse order of
                // opening.
                composer.M();
                composer.N();
                composer.M();
                composer.M();
                v.h0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, i2.h_2.o(18)), composer, 6);
                // The guide string takes the app name as its single format argument.
                String guideText = t1.e_2.b(R.string.widget_text_guide,
                        new Object[]{t1.e_2.a(R.string.app_name, composer, 6)}, composer, 70);
                long textColor = materialTheme.a(composer, stable).v();
                androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null);
                float padding = 16;
                // 8388611 is Gravity.START
                StyledTextKt.StyledText(androidx.compose.foundation.layout.j_2.h(textModifier, i2.h_2.o(padding)), guideText, textColor, 0L, 8388611, composer,
                        24582, 8);
                androidx.compose.ui.e_2 buttonRowModifier = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null);
                composer.e(693286680);
                o1.f0_2 buttonRowPolicy = v.c0_2.a(arrangement.g(), alignment.i(), composer, 0);
                composer.e(-1323940314);
                int buttonRowKeyHash = k0.j_2.a(composer, 0);
                k0.v_2 buttonRowLocalMap = composer.F();
                yb.a_2 buttonRowConstructor = nodeCompanion.a();
                yb.q_2 buttonRowMaterializer = o1.w_2.c(buttonRowModifier);
                if (!(composer.v() instanceof k0.f_2)) {
                    k0.j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.y(buttonRowConstructor);
                } else {
                    composer.H();
                }
                k0.l_2 buttonRowComposer = p3_2.a(composer);
                p3_2.c(buttonRowComposer, buttonRowPolicy, nodeCompanion.e());
                p3_2.c(buttonRowComposer, buttonRowLocalMap, nodeCompanion.g());
                yb.p_2 buttonRowSetKeyHash = nodeCompanion.b();
                if (buttonRowComposer.m() || !zb.p_2.c(buttonRowComposer.f(), buttonRowKeyHash)) {
                    buttonRowComposer.I(buttonRowKeyHash);
                    buttonRowComposer.n(buttonRowKeyHash, buttonRowSetKeyHash);
                }
                buttonRowMaterializer.Q(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                v.h0_2.a(androidx.compose.foundation.layout.m_2.q(modifierCompanion, i2.h_2.o(padding)), composer, 6);
                // Weight 1 lets the button take all width left between the two padding spacers.
                androidx.compose.ui.e_2 buttonModifier = v.d0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
                androidx.compose.material3.c_2 buttonDefaults = androidx.compose.material3.c_2.a;
                long containerColor = materialTheme.a(composer, stable).A();
                int buttonDefaultsStable = androidx.compose.material3.c_2.o;
                androidx.compose.material3.b_2 buttonColors = buttonDefaults.k(containerColor, 0L, 0L, 0L, composer, buttonDefaultsStable << 12, 14);
                s.g_2 border = buttonDefaults.f(composer, buttonDefaultsStable);
                c1_2.a_2 brushCompanion = c1_2.b;
                // Both gradient stops use the same theme color, so the border renders as a solid
                // stroke.
                n1_2[] gradientColors = new n1_2[2];
                gradientColors[0] = n1_2.g(materialTheme.a(composer, stable).v());
                gradientColors[1] = n1_2.g(materialTheme.a(composer, stable).v());
                androidx.compose.material3.e_2.b(onClick, buttonModifier, false, null, buttonColors, null,
                        s.g_2.b(border, 0.0F, c1_2.a_2.b(brushCompanion, mb.r_2.m(gradientColors), 0L, 0L, 0, 14, null), 1, null), null,
                        null, WidgetDialogSingletons.INSTANCE.getLambda_1_System(), composer, dialogChanged >> 3 & 0xe | 0x30000000, 428);
                v.h0_2.a(androidx.compose.foundation.layout.m_2.q(modifierCompanion, i2.h_2.o(padding)), composer, 6);
                composer.M();
                composer.N();
                composer.M();
                composer.M();
                // Closes the button row, then adds bottom spacing before the outer column closes.
                v.h0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, i2.h_2.o(8)), composer, 6);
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

    // Recomposes the dialog with the same arguments when its scope is invalidated
    static final class WidgetDialog$showWidgetDialog$2 extends zb.r_2 implements yb.p_2 {
        private final androidx.compose.ui.e_2 modifier;
        private final yb.a_2 onDismissRequest;
        private final int changed;
        private final int defaults;

        WidgetDialog$showWidgetDialog$2(androidx.compose.ui.e_2 modifier, yb.a_2 onDismissRequest, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.onDismissRequest = onDismissRequest;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((k0.l_2) obj, ((Number) obj2).intValue());
            return lb.w_2.a;
        }

        public final void invoke(k0.l_2 composer, int i) {
            // The changed flags are forced by setting bit 1 so the rerun always recomposes instead
            // of skipping.
            showWidgetDialog(modifier, onDismissRequest, composer, d2_2.a(changed | 1), defaults);
        }
    }
}
