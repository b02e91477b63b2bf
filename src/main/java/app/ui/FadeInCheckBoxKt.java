package app.ui;

import androidx.compose.material3.q0_2;

import k0.Composer;
import k0.ComposerKt;
import k0.c3_2;
import k0.d2_2;
import k0.j1_2;
import k0.k2_2;
import k0.m2_2;
import k0.p3_2;

import lb.Unit;

import yb.Function0;
import yb.Function1;
import yb.Function2;
import yb.Function3;

import zb.Intrinsics;

public abstract class FadeInCheckBoxKt {
    /**
     * A row holding a rotated icon and a checkbox that share one remembered checked flag.
     * onFadeInClicked receives the new value after every toggle.
     */
    public static final void FadeInCheckBox(Function1 onFadeInClicked, Composer composer, final int changed) {
        int changed1 = changed;
        Intrinsics.h(onFadeInClicked, "onFadeInClicked");
        Composer $composer2 = composer.q(-992604110);
        // The callback is compared by identity; bit 4 means it changed and bit 2 means it is
        // unchanged since the last call.
        if ((changed & 14) == 0) {
            changed1 = ($composer2.l(onFadeInClicked) ? 4 : 2) | changed;
        }
        if ((changed1 & 11) == 2 && $composer2.t()) {
            $composer2.B();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-992604110, changed1, -1, "com.eldaza.apps.ui.FadeInCheckBox (FadeInCheckBox.kt:25)");
            }
            $composer2.e(-492369756);
            Object it$iv = $composer2.f();
            if (it$iv == Composer.a.a()) {
                // The state starts unchecked and is remembered across recompositions. It resets
                // when the composable leaves the composition.
                Object isChecked$delegate = c3_2.j(Boolean.FALSE, null, 2, null);
                $composer2.I(isChecked$delegate);
                it$iv = isChecked$delegate;
            }
            $composer2.M();
            final j1_2 checkedState = (j1_2) it$iv;
            androidx.compose.ui.e_2.a_2 modifier$iv$iv = androidx.compose.ui.e_2.a_5;
            $composer2.e(511388516);
            // Both handlers are rebuilt when the state holder or the callback changes, so they
            // never call a stale callback.
            boolean invalid$iv = $composer2.Q(checkedState) | $composer2.Q(onFadeInClicked);
            Object it$iv2 = $composer2.f();
            if (invalid$iv || it$iv2 == Composer.a.a()) {
                it$iv2 = new Function0() {
                    @Override
                    public Object invoke() {
                        // The state is flipped before the callback runs, so the callback sees the
                        // new value, for example false becomes true and true is passed on.
                        FadeInCheckBoxKt.setChecked(checkedState, !FadeInCheckBoxKt.isChecked(checkedState));
                        onFadeInClicked.invoke(Boolean.valueOf(FadeInCheckBoxKt.isChecked(checkedState)));
                        return Unit.a;
                    }
                };
                $composer2.I(it$iv2);
            }
            $composer2.M();
            // The whole row is clickable, so a tap anywhere toggles the same state as the
            // checkbox.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.f_2.e(modifier$iv$iv, false, null, null, (Function0) it$iv2, 7, null);
            w0.b_2.c_2 vertical$iv = w0.b_2.a.f();
            $composer2.e(693286680);
            o1.f0_2 rowMeasurePolicy = v.c0_2.a(v.b_2.a.g(), vertical$iv, $composer2, 48);
            $composer2.e(-1323940314);
            int compositeKeyHash = k0.j_2.a($composer2, 0);
            k0.v_2 localMap$iv = $composer2.F();
            q1.g_2.a_2 nodeCompanion = q1.g_2.Y0;
            Function0 factory$iv$iv = nodeCompanion.a();
            Function3 materializerOf$iv = o1.w_2.c(modifier);
            if (!($composer2.v() instanceof k0.f_2)) {
                k0.j_2.c();
            }
            $composer2.s();
            if ($composer2.m()) {
                $composer2.y(factory$iv$iv);
            } else {
                $composer2.H();
            }
            Composer rowUpdater = p3_2.a($composer2);
            p3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            p3_2.c(rowUpdater, localMap$iv, nodeCompanion.g());
            Function2 d$iv = nodeCompanion.b();
            if (rowUpdater.m() || !Intrinsics.c(rowUpdater.f(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.I(Integer.valueOf(compositeKeyHash));
                rowUpdater.n(Integer.valueOf(compositeKeyHash), d$iv);
            }
            materializerOf$iv.Q(m2_2.a(m2_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            v.f0_2 rowScope = v.f0_2.a;
            // The order matters: the icon is rotated 90 degrees, then padded 16 dp horizontally,
            // then sized to 24 dp.
            androidx.compose.ui.e_2 modifier2 = androidx.compose.foundation.layout.m_2.m(androidx.compose.foundation.layout.j_2.j(y0.j_2.a(modifier$iv$iv, 90.0f), i2.h_2.o(16), 0.0f, 2, null), i2.h_2.o(24));
            f1.f_2 checkIcon = g0.g_2.a(f0.a_2.a.a());
            // The group key depends on the checked value, so the icon tint group is keyed
            // separately for each state, although both branches currently produce the same tint.
            $composer2.e(readChecked(checkedState) ? 1007945594 : 1007945633);
            long iconTint = q0_2.a.a($composer2, q0_2.b).v();
            $composer2.M();
            e0.i_2.b(checkIcon, "", modifier2, iconTint, $composer2, 432, 0);
            boolean readChecked = readChecked(checkedState);
            $composer2.e(511388516);
            boolean invalid$iv2 = $composer2.Q(checkedState) | $composer2.Q(onFadeInClicked);
            Object it$iv4 = $composer2.f();
            if (invalid$iv2 || it$iv4 == Composer.a.a()) {
                it$iv4 = new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        invoke(((Boolean) p1).booleanValue());
                        return Unit.a;
                    }

                    public final void invoke(boolean it) {
                        // The checkbox passes in the target value, which is stored as is rather
                        // than toggled, keeping it in agreement with the row click.
                        FadeInCheckBoxKt.setChecked(checkedState, it);
                        onFadeInClicked.invoke(Boolean.valueOf(FadeInCheckBoxKt.isChecked(checkedState)));
                    }
                };
                $composer2.I(it$iv4);
            }
            $composer2.M();
            // Checked, checkmark and unchecked colours all come from the theme; the checkbox is
            // always enabled.
            androidx.compose.material3.m_2.a(readChecked, (Function1) it$iv4, null, true, androidx.compose.material3.l_2.a.a(q0_2.a.a($composer2, q0_2.b).v(), q0_2.a.a($composer2, q0_2.b).v(), q0_2.a.a($composer2, q0_2.b).A(), 0L, 0L, 0L, $composer2, androidx.compose.material3.l_2.b << 18, 56), null, $composer2, 3072, 36);
            $composer2.M();
            $composer2.N();
            $composer2.M();
            $composer2.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        k2_2 endRestartGroup = $composer2.x();
        if (endRestartGroup != null) {
            endRestartGroup.a(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer, int $force) {
                    FadeInCheckBox(onFadeInClicked, $composer, d2_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * Reads the Boolean held in the state holder. Reading it inside composition subscribes the
     * caller to changes.
     */
    private static final boolean readChecked(j1_2 $this$readChecked) {
        return (Boolean) $this$readChecked.getValue();
    }

    private static final void writeChecked(j1_2 $this$writeChecked, boolean value) {
        $this$writeChecked.setValue(Boolean.valueOf(value));
    }

    public static final boolean isChecked(j1_2 $this$isChecked$iv) {
        return readChecked($this$isChecked$iv);
    }

    public static final void setChecked(j1_2 $this$isChecked$iv, boolean z) {
        writeChecked($this$isChecked$iv, z);
    }
}
