package app.ui;

import android.content.Context;

import androidx.compose.material3.h1_2;
import androidx.compose.material3.n0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.r1_2;
import androidx.compose.material3.v0_2;
import androidx.compose.ui.platform.j0_2;
import androidx.compose.ui.platform.m1_2;

import b1.c1_2;
import b1.n1_2;

import com.lannolin.messagetonesfreedownload.R;

import java.util.Iterator;
import java.util.Map;

import k0.Composer;
import k0.ComposerKt;
import k0.d2_2;
import k0.k2_2;
import k0.m2_2;
import k0.p3_2;

import lb.Unit;

import mb.m0_2;

import app.ringtones.player.LoadState;
import model.OptionsViewModel;
import app.ringtones.player.RingtoneCategory;
import app.ringtones.player.SharedViewModel;

import se.CoroutineScope;

import theme.ThemeColors;

import yb.Function0;
import yb.Function1;
import yb.Function2;
import yb.Function3;

import zb.Intrinsics;

public abstract class DetailsScreenKt {
    public static final void DetailsScreen(androidx.compose.ui.e_2 modifier, Function1 onUserAction, boolean hideWidget, h1_2 snackbarHostState, SharedViewModel sharedViewModel, OptionsViewModel optionsViewModel, Composer composer, final int changed, final int defaults) {
        Intrinsics.h(onUserAction, "onUserAction");
        Intrinsics.h(snackbarHostState, "snackbarHostState");
        Intrinsics.h(sharedViewModel, "sharedViewModel");
        Intrinsics.h(optionsViewModel, "optionsViewModel");
        Composer $composer3 = composer.q(780496326);
        // A null modifier is replaced by the empty modifier only when bit 0 of defaults is set,
        // meaning the caller omitted the argument.
        androidx.compose.ui.e_2 modifier2 = (defaults & 1) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
        if (ComposerKt.I()) {
            ComposerKt.T(780496326, changed, -1, "com.eldaza.apps.ui.DetailsScreen (DetailsScreen.kt:40)");
        }
        // Reads the selected ringtone as observed state, so a change of selection recomposes this
        // screen.
        s0.a_2.b(sharedViewModel.getSelectedRingtone(), $composer3, 8);
        androidx.compose.foundation.x_2 scrollState = androidx.compose.foundation.w_2.a(0, $composer3, 0, 1);
        ((Boolean) $composer3.A(m1_2.a())).booleanValue();
        Context context = (Context) $composer3.A(j0_2.g());
        $composer3.e(773894976);
        $composer3.e(-492369756);
        // The coroutine scope is created once and kept in the slot table, so every recomposition
        // reuses the same scope instead of creating a new one.
        Object it$iv$iv = $composer3.f();
        if (it$iv$iv == Composer.a.a()) {
            CoroutineScope coroutineScope = k0.h0_2.h(pb.h_2.a, $composer3);
            it$iv$iv = new k0.x_2(coroutineScope);
            $composer3.I(it$iv$iv);
        }
        $composer3.M();
        ((k0.x_2) it$iv$iv).a();
        $composer3.M();
        // The map keeps insertion order, so buttons appear in this order: ringtone, contact
        // ringtone, notification, alarm, timer, widget, edit. Each value pairs an icon with its
        // label, and labels are resolved on every composition so a locale change takes effect.
        Map categoryMap = m0_2.l(new lb.m_2(RingtoneCategory.RINGTONE, new lb.m_2(h0.k_2.a(f0.a_2.b_2.a), t1.e_2.a(R.string.set_as_ringtone, $composer3, 6))), new lb.m_2(RingtoneCategory.CONTACT_RINGTONE, new lb.m_2(h0.j_2.a(f0.a_2.b_2.a), t1.e_2.a(R.string.set_as_contact_ringtone, $composer3, 6))), new lb.m_2(RingtoneCategory.NOTIFICATION, new lb.m_2(h0.i_2.a(f0.a_2.b_2.a), t1.e_2.a(R.string.set_as_notification, $composer3, 6))), new lb.m_2(RingtoneCategory.ALARM, new lb.m_2(h0.a_2.a(f0.a_2.b_2.a), t1.e_2.a(R.string.set_as_alarm, $composer3, 6))), new lb.m_2(RingtoneCategory.TIMER, new lb.m_2(h0.n_2.a(f0.a_2.b_2.a), t1.e_2.a(R.string.set_timer, $composer3, 6))), new lb.m_2(RingtoneCategory.WIDGET, new lb.m_2(h0.o_2.a(f0.a_2.b_2.a), t1.e_2.a(R.string.set_as_widget, $composer3, 6))), new lb.m_2(RingtoneCategory.EDIT_RINGTONE, new lb.m_2(h0.d_2.a(f0.a_2.b_2.a), t1.e_2.a(R.string.edit_ringtone, $composer3, 6))));
        // The widget entry is removed before iteration, so with hideWidget set the screen shows
        // six buttons instead of seven.
        if (hideWidget) {
            categoryMap.remove(RingtoneCategory.WIDGET);
        }
        // The outer box fills the whole screen, so the loading overlay drawn later can cover all
        // of it.
        androidx.compose.ui.e_2 modifier3 = androidx.compose.foundation.layout.m_2.f(modifier2, 0.0f, 1, null);
        $composer3.e(733328855);
        w0.b_2.a_2 alignment = w0.b_2.a;
        o1.f0_2 multiMeasurePolicy = androidx.compose.foundation.layout.d_2.h(alignment.j(), false, $composer3, 0);
        $composer3.e(-1323940314);
        int compositeKeyHash = k0.j_2.a($composer3, 0);
        k0.v_2 localMap = $composer3.F();
        q1.g_2.a_2 nodeCompanion = q1.g_2.Y0;
        Function0 factory$iv = nodeCompanion.a();
        Function3 materializerOf = o1.w_2.c(modifier3);
        if (!($composer3.v() instanceof k0.f_2)) {
            k0.j_2.c();
        }
        $composer3.s();
        if ($composer3.m()) {
            $composer3.y(factory$iv);
        } else {
            $composer3.H();
        }
        Composer boxUpdater = p3_2.a($composer3);
        p3_2.c(boxUpdater, multiMeasurePolicy, nodeCompanion.e());
        p3_2.c(boxUpdater, localMap, nodeCompanion.g());
        Function2 d$iv = nodeCompanion.b();
        // The composite key hash is written to the node only when it is inserted or changed, which
        // avoids redundant updates on recomposition.
        if (boxUpdater.m() || !Intrinsics.c(boxUpdater.f(), Integer.valueOf(compositeKeyHash))) {
            boxUpdater.I(Integer.valueOf(compositeKeyHash));
            boxUpdater.n(Integer.valueOf(compositeKeyHash), d$iv);
        }
        materializerOf.Q(m2_2.a(m2_2.b($composer3)), $composer3, 0);
        $composer3.e(2058660585);
        v.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
        // Scrolling is applied before the 16 dp padding, so the padding scrolls together with the
        // buttons.
        androidx.compose.ui.e_2 modifier4 = androidx.compose.foundation.layout.j_2.h(androidx.compose.foundation.w_2.d(androidx.compose.ui.e_2.a_5, scrollState, false, null, false, 14, null), i2.h_2.o(16));
        $composer3.e(-483455358);
        o1.f0_2 columnMeasurePolicy = v.f_2.a(v.b_2.a.h(), alignment.h(), $composer3, 0);
        $composer3.e(-1323940314);
        int compositeKeyHash2 = k0.j_2.a($composer3, 0);
        k0.v_2 localMap2 = $composer3.F();
        Function0 factory$iv2 = nodeCompanion.a();
        Function3 materializerOf2 = o1.w_2.c(modifier4);
        if (!($composer3.v() instanceof k0.f_2)) {
            k0.j_2.c();
        }
        $composer3.s();
        if ($composer3.m()) {
            $composer3.y(factory$iv2);
        } else {
            $composer3.H();
        }
        Composer columnUpdater = p3_2.a($composer3);
        p3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
        p3_2.c(columnUpdater, localMap2, nodeCompanion.g());
        Function2 d$iv2 = nodeCompanion.b();
        if (columnUpdater.m() || !Intrinsics.c(columnUpdater.f(), Integer.valueOf(compositeKeyHash2))) {
            columnUpdater.I(Integer.valueOf(compositeKeyHash2));
            columnUpdater.n(Integer.valueOf(compositeKeyHash2), d$iv2);
        }
        materializerOf2.Q(m2_2.a(m2_2.b($composer3)), $composer3, 0);
        $composer3.e(2058660585);
        v.i_2 columnScope = v.i_2.a;
        $composer3.e(143260157);
        // One outlined button is emitted per remaining map entry. An empty map still leaves an
        // empty scrollable column.
        Iterator it = categoryMap.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry next = (Map.Entry) it.next();
            final RingtoneCategory category = (RingtoneCategory) next.getKey();
            lb.m_2 value = (lb.m_2) next.getValue();
            final f1.f_2 icon = (f1.f_2) value.a();
            final String label = (String) value.b();
            $composer3.e(-1752211283);
            // Only the edit button gets the theme gradient border. Every other button uses a
            // two-stop brush of the same colour, which draws as a solid border.
            c1_2 brush = category == RingtoneCategory.EDIT_RINGTONE ? c1_2.a_2.b(c1_2.b, mb.r_2.m(new n1_2[]{(n1_2) ThemeColors.gradientStart().invoke(), (n1_2) ThemeColors.gradientEnd().invoke()}), 0L, 0L, 0, 14, null) : c1_2.a_2.b(c1_2.b, mb.r_2.m(new n1_2[]{n1_2.g(q0_2.a.a($composer3, q0_2.b).v()), n1_2.g(q0_2.a.a($composer3, q0_2.b).v())}), 0L, 0L, 0, 14, null);
            $composer3.M();
            androidx.compose.ui.e_2 modifier5 = androidx.compose.foundation.layout.m_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
            androidx.compose.material3.c_2 buttonDefaults = androidx.compose.material3.c_2.a;
            androidx.compose.material3.b_2 colors = buttonDefaults.k(q0_2.a.a($composer3, q0_2.b).A(), 0L, 0L, 0L, $composer3, androidx.compose.material3.c_2.o << 12, 14);
            s.g_2 border = s.g_2.b(buttonDefaults.f($composer3, androidx.compose.material3.c_2.o), 0.0f, brush, 1, null);
            $composer3.e(511388516);
            // The click lambda is rebuilt only when the callback or category changes, so buttons
            // keep a stable handler across recompositions.
            boolean invalid$iv = $composer3.Q(onUserAction) | $composer3.Q(category);
            Object it$iv$iv2 = $composer3.f();
            if (invalid$iv || it$iv$iv2 == Composer.a.a()) {
                it$iv$iv2 = new Function0() {
                    @Override
                    public Object invoke() {
                        // The category is the only value passed to the caller; handling the chosen
                        // action is left to onUserAction.
                        onUserAction.invoke(category);
                        return Unit.a;
                    }
                };
                $composer3.I(it$iv$iv2);
            }
            $composer3.M();
            androidx.compose.material3.e_2.a((Function0) it$iv$iv2, modifier5, false, null, colors, null, border, null, null, r0.c_2.b($composer3, 149827661, true, new Function3() {
                @Override
                public Object Q(Object obj, Object obj2, Object obj3) {
                    invoke((v.e0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }

                public final void invoke(v.e0_2 $this$Button, Composer $composer, int $changed) {
                    Intrinsics.h($this$Button, "$this$Button");
                    // When neither the scope nor the parameters changed and skipping is allowed,
                    // the button content is skipped entirely.
                    if (($changed & 81) == 16 && $composer.t()) {
                        $composer.B();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.T(149827661, $changed, -1, "com.eldaza.apps.ui.DetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailsScreen.kt:199)");
                        }
                        w0.b_2.c_2 vertical = w0.b_2.a.f();
                        $composer.e(693286680);
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                        o1.f0_2 rowMeasurePolicy = v.c0_2.a(v.b_2.a.g(), vertical, $composer, 48);
                        $composer.e(-1323940314);
                        int compositeKeyHash = k0.j_2.a($composer, 0);
                        k0.v_2 localMap = $composer.F();
                        q1.g_2.a_2 nodeCompanion = q1.g_2.Y0;
                        Function0 factory$iv = nodeCompanion.a();
                        Function3 materializerOf = o1.w_2.c(modifier);
                        if (!($composer.v() instanceof k0.f_2)) {
                            k0.j_2.c();
                        }
                        $composer.s();
                        if ($composer.m()) {
                            $composer.y(factory$iv);
                        } else {
                            $composer.H();
                        }
                        Composer rowUpdater = p3_2.a($composer);
                        p3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
                        p3_2.c(rowUpdater, localMap, nodeCompanion.g());
                        Function2 d$iv = nodeCompanion.b();
                        if (rowUpdater.m() || !Intrinsics.c(rowUpdater.f(), Integer.valueOf(compositeKeyHash))) {
                            rowUpdater.I(Integer.valueOf(compositeKeyHash));
                            rowUpdater.n(Integer.valueOf(compositeKeyHash), d$iv);
                        }
                        materializerOf.Q(m2_2.a(m2_2.b($composer)), $composer, 0);
                        $composer.e(2058660585);
                        v.f0_2 rowScope = v.f0_2.a;
                        long iconTint;
                        // The group keys differ per branch so the composer can tell which colour
                        // branch ran and keep the slot table consistent.
                        if (category == RingtoneCategory.EDIT_RINGTONE) {
                            $composer.e(-1427527108);
                            iconTint = q0_2.a.a($composer, q0_2.b).y();
                        } else {
                            $composer.e(-1427527067);
                            iconTint = q0_2.a.a($composer, q0_2.b).v();
                        }
                        $composer.M();
                        n0_2.b(icon, "", null, iconTint, $composer, 48, 4);
                        // A 16 dp spacer separates the icon from the label.
                        v.h0_2.a(androidx.compose.foundation.layout.m_2.q(modifier, i2.h_2.o(16)), $composer, 6);
                        long textColor;
                        if (category == RingtoneCategory.EDIT_RINGTONE) {
                            $composer.e(-1427526797);
                            textColor = q0_2.a.a($composer, q0_2.b).y();
                        } else {
                            $composer.e(-1427526756);
                            textColor = q0_2.a.a($composer, q0_2.b).v();
                        }
                        $composer.M();
                        r1_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                        $composer.M();
                        $composer.N();
                        $composer.M();
                        $composer.M();
                        if (ComposerKt.I()) {
                            ComposerKt.S();
                        }
                    }
                }
            }), $composer3, 805306416, 428);
        }
        // These end calls must mirror the start calls for the column, in reverse order, before the
        // overlay is added to the outer box.
        $composer3.M();
        $composer3.M();
        $composer3.N();
        $composer3.M();
        $composer3.M();
        $composer3.e(-1037222686);
        // The overlay is a sibling of the column inside the same box and is drawn after it, so it
        // sits on top only while loading.
        if (optionsViewModel.getLoadState() == LoadState.LOADING) {
            // Overlay that swallows clicks on the content while options are loading.
            androidx.compose.ui.e_2 modifier6 = androidx.compose.foundation.f_2.e(boxScope.b(androidx.compose.ui.e_2.a_5), false, null, null, NoOpAction.INSTANCE, 7, null);
            $composer3.e(733328855);
            o1.f0_2 multiMeasurePolicy2 = androidx.compose.foundation.layout.d_2.h(alignment.j(), false, $composer3, 0);
            $composer3.e(-1323940314);
            int compositeKeyHash3 = k0.j_2.a($composer3, 0);
            k0.v_2 localMap3 = $composer3.F();
            Function0 factory$iv3 = nodeCompanion.a();
            Function3 materializerOf3 = o1.w_2.c(modifier6);
            if (!($composer3.v() instanceof k0.f_2)) {
                k0.j_2.c();
            }
            $composer3.s();
            if ($composer3.m()) {
                $composer3.y(factory$iv3);
            } else {
                $composer3.H();
            }
            Composer overlayUpdater = p3_2.a($composer3);
            p3_2.c(overlayUpdater, multiMeasurePolicy2, nodeCompanion.e());
            p3_2.c(overlayUpdater, localMap3, nodeCompanion.g());
            Function2 d$iv3 = nodeCompanion.b();
            if (overlayUpdater.m() || !Intrinsics.c(overlayUpdater.f(), Integer.valueOf(compositeKeyHash3))) {
                overlayUpdater.I(Integer.valueOf(compositeKeyHash3));
                overlayUpdater.n(Integer.valueOf(compositeKeyHash3), d$iv3);
            }
            materializerOf3.Q(m2_2.a(m2_2.b($composer3)), $composer3, 0);
            $composer3.e(2058660585);
            // The progress indicator is centred within the overlay.
            v0_2.b(androidx.compose.foundation.layout.e_2.a.a(androidx.compose.ui.e_2.a_5, alignment.b()), q0_2.a.a($composer3, q0_2.b).v(), 0.0f, 0L, 0, $composer3, 0, 28);
            $composer3.M();
            $composer3.N();
            $composer3.M();
            $composer3.M();
        }
        $composer3.M();
        $composer3.M();
        $composer3.N();
        $composer3.M();
        $composer3.M();
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        // The restart lambda re-invokes this screen with the same arguments. Bit 0 is forced into
        // the changed flags so the call recomposes instead of skipping.
        k2_2 endRestartGroup = $composer3.x();
        if (endRestartGroup != null) {
            endRestartGroup.a(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer, int $force) {
                    DetailsScreen(modifier2, onUserAction, hideWidget, snackbarHostState, sharedViewModel, optionsViewModel, $composer, d2_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
