package app.ui;

import android.content.Context;

import androidx.compose.material3.i0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.ui.platform.j0_2;
import androidx.compose.ui.platform.m1_2;

import b1.n1_2;

import java.util.ArrayList;
import java.util.List;

import k0.Composer;
import k0.ComposerKt;
import k0.d2_2;
import k0.k2_2;
import k0.k3_2;
import k0.m2_2;
import k0.p3_2;
import lb.Unit;
import model.Ringtone;
import app.ringtones.player.PlayerViewModel;
import w.a0_2;
import yb.Function0;
import yb.Function1;
import yb.Function2;
import yb.Function3;
import zb.Intrinsics;
import zb.Lambda;

/**
 * Shows the view model's ringtones, after filtering, in a lazy list on a rounded surface, with an
 * optional add button in the bottom-end corner.
 */
public abstract class RingtonesListKt {
    public static final void RingtonesList(final PlayerViewModel viewModel, androidx.compose.ui.e_2 modifier, final Function1 onRingtoneDetailsClick, final Function1 onRingtonePlayPauseClick, Function1 filter, Function0 onAddClick, Composer composer, final int changed, final int mask) {
        Intrinsics.h(viewModel, "viewModel");
        Intrinsics.h(onRingtoneDetailsClick, "onRingtoneDetailsClick");
        Intrinsics.h(onRingtonePlayPauseClick, "onRingtonePlayPauseClick");
        Composer listComposer = composer.q(1040441280);
        androidx.compose.ui.e_2 resolvedModifier;
        // Each mask bit marks an argument the caller omitted: bit 2 for the modifier, bit 16 for
        // the filter and bit 32 for the add click. Omitted arguments get their defaults.
        if ((mask & 2) != 0) {
            resolvedModifier = androidx.compose.ui.e_2.a_5;
        } else {
            resolvedModifier = modifier;
        }
        Function1 resolvedFilter = (mask & 16) != 0 ? RingtoneAcceptAllFilter.INSTANCE : filter;
        Function0 addClick;
        if ((mask & 32) != 0) {
            addClick = null;
        } else {
            addClick = onAddClick;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(1040441280, changed, -1, "com.example.app.ui.RingtonesList (RingtonesList.kt:40)");
        }
        Context context = (Context) listComposer.A(j0_2.g());
        ((Boolean) listComposer.A(m1_2.a())).booleanValue();
        final a0_2 listState = w.b0_2.a(0, 0, listComposer, 0, 3);
        // The list is read from observed state, so a new value from the view model recomposes this
        // function.
        List<Ringtone> ringtones = readList(s0.a_2.b(viewModel.getRingtones(), listComposer, 8));
        List<Ringtone> filtered = null;
        // A null source list stays null rather than empty; the lazy list content treats both the
        // same way and shows no ringtone rows.
        if (ringtones != null) {
            ArrayList matching = new ArrayList();
            for (Object item : ringtones) {
                if (((Boolean) resolvedFilter.invoke(item)).booleanValue()) {
                    matching.add(item);
                }
            }
            filtered = matching;
        }
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.m_2.f(resolvedModifier, 0.0f, 1, null);
        listComposer.e(733328855);
        w0.b_2.a_2 alignments = w0.b_2.a;
        o1.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.d_2.h(alignments.j(), false, listComposer, 0);
        listComposer.e(-1323940314);
        int compositeKeyHash = k0.j_2.a(listComposer, 0);
        k0.v_2 localMap = listComposer.F();
        q1.g_2.a_2 uiNode = q1.g_2.Y0;
        Function0 constructor = uiNode.a();
        Function3 materialized = o1.w_2.c(boxModifier);
        if (!(listComposer.v() instanceof k0.f_2)) {
            k0.j_2.c();
        }
        listComposer.s();
        if (listComposer.m()) {
            listComposer.y(constructor);
        } else {
            listComposer.H();
        }
        Composer updater = p3_2.a(listComposer);
        p3_2.c(updater, boxMeasurePolicy, uiNode.e());
        p3_2.c(updater, localMap, uiNode.g());
        Function2 setHash = uiNode.b();
        if (updater.m() || !Intrinsics.c(updater.f(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.n(compositeKeyHash, setHash);
        }
        materialized.Q(m2_2.a(m2_2.b(listComposer)), listComposer, 0);
        listComposer.e(2058660585);
        v.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
        float cornerRadius = i2.h_2.o(16);
        // Only the bottom corners are rounded, by 16 dp each; the top edge stays square.
        a0.f_2 shape = a0.g_2.e(0.0f, 0.0f, cornerRadius, cornerRadius, 3, null);
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 surfaceModifier = androidx.compose.foundation.layout.j_2.l(androidx.compose.foundation.layout.m_2.f(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, i2.h_2.o(8), 7, null);
        q0_2 theme = q0_2.a;
        int themeFlags = q0_2.b;
        // The surface uses the theme color at 10% alpha.
        long surfaceColor = n1_2.o(theme.a(listComposer, themeFlags).v(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null);
        final androidx.compose.ui.e_2 listModifier = resolvedModifier;
        final List<Ringtone> items = filtered;

        final class RingtonesListContent extends Lambda implements Function2 {
            RingtonesListContent() {
                super(2);
            }

            public final void content(Composer composer, int flags) {
                if ((flags & 11) == 2 && composer.t()) {
                    composer.B();
                    return;
                }
                if (ComposerKt.I()) {
                    ComposerKt.T(-1958848607, flags, -1, "com.example.app.ui.RingtonesList.<anonymous>.<anonymous> (RingtonesList.kt:56)");
                }
                w.b_2.a(androidx.compose.foundation.c_2.b(listModifier, n1_2.b.d(), null, 2, null), listState, androidx.compose.foundation.layout.j_2.b(i2.h_2.o(8), i2.h_2.o(12)), false, null, null, null, false, new RingtonesLazyColumnContent(items, onRingtonePlayPauseClick, onRingtoneDetailsClick, changed), composer, 384, 248);
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                content((Composer) p1, ((Number) p2).intValue());
                return Unit.a;
            }
        }

        r0.a_2 content = r0.c_2.b(listComposer, -1958848607, true, new RingtonesListContent());
        final androidx.compose.ui.e_2 recomposeModifier = resolvedModifier;
        final Function1 recomposeFilter = resolvedFilter;
        androidx.compose.material3.m1_2.a(surfaceModifier, shape, surfaceColor, 0L, 0.0f, 0.0f, null, content, listComposer, 12582918, 120);
        listComposer.e(730077755);
        // With no add callback, the floating button is left out entirely, but its surrounding
        // group is still opened and closed.
        if (addClick != null) {
            androidx.compose.ui.e_2 fabModifier = androidx.compose.foundation.layout.j_2.h(boxScope.a(modifierCompanion, alignments.a()), i2.h_2.o(16));
            long fabColor = theme.a(listComposer, themeFlags).y();
            i0_2.a(addClick, fabModifier, theme.b(listComposer, themeFlags).e().b(a0.c_2.a(50)), fabColor, 0L, null, null, RingtonesListLambdas.INSTANCE.getAddIconLambda(), listComposer, 12582912, 112);
        }
        listComposer.M();
        listComposer.M();
        listComposer.N();
        listComposer.M();
        listComposer.M();
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        k2_2 scope = listComposer.x();
        if (scope != null) {
            final Function0 recomposeAddClick = addClick;

            final class RingtonesListRecompose extends Lambda implements Function2 {
                RingtonesListRecompose() {
                    super(2);
                }

                public final void content(Composer composer, int flags) {
                    // Mask is passed through unchanged so that the defaults resolve the same way
                    // on a restart.
                    RingtonesList(viewModel, recomposeModifier, onRingtoneDetailsClick, onRingtonePlayPauseClick, recomposeFilter, recomposeAddClick, composer, d2_2.a(changed | 1), mask);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            scope.a(new RingtonesListRecompose());
        }
    }

    private static final List<Ringtone> readList(k3_2 state) {
        return (List) state.getValue_2();
    }
}
