package app.ui;

import androidx.compose.material3.q0_2;
import androidx.compose.material3.r1_2;

import b1.c1_2;
import b1.n1_2;

import k0.c3_2;
import k0.d2_2;
import k0.j1_2;
import k0.k2_2;

public abstract class TimeIncreaseDecreaseKt {
    /**
     * Draws a borderless-padded button showing only an icon; bit 4 of defaults makes modifier fall
     * back to the empty modifier.
     */
    public static final void RoundedButton(f1.f_2 icon, yb.a_2 onClick, androidx.compose.ui.e_2 modifier, k0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        final androidx.compose.ui.e_2 currentModifier;
        zb.p_2.h(icon, "icon");
        zb.p_2.h(onClick, "onClick");
        k0.l_2 group = composer.q(4615900);
        // Each parameter takes three bits of the flags; 6 or 48 or 384 means static, 4 or 32 or
        // 256 changed, 2 or 16 or 128 unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (group.Q(icon) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.l(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.Q(modifier) ? 256 : 128;
        }
        final int flags = dirty;
        // 731 masks the change bits of all three parameters; 146 means every one reported
        // unchanged, so the body can be skipped.
        if ((flags & 731) != 146 || !group.t()) {
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
            if (k0.n_2.I()) {
                k0.n_2.T(4615900, flags, -1, "com.eldaza.apps.ui.RoundedButton (TimeIncreaseDecrease.kt:87)");
            }
            a0.f_2 shape = a0.g_2.f();
            v.w_2 contentPadding = androidx.compose.foundation.layout.j_2.c(0.0f, 0.0f, 3, null);
            androidx.compose.material3.c_2 buttonDefaults = androidx.compose.material3.c_2.a;
            long containerColor = n1_2.b.d();
            int buttonDefaultsKey = androidx.compose.material3.c_2.o;
            androidx.compose.material3.b_2 colors = buttonDefaults.k(containerColor, 0L, 0L, 0L, group, (buttonDefaultsKey << 12) | 6, 14);
            s.g_2 defaultBorder = buttonDefaults.f(group, buttonDefaultsKey);
            c1_2.a_2 brushFactory = c1_2.b;
            n1_2[] gradientColors = new n1_2[2];
            q0_2 theme = q0_2.a;
            int themeKey = q0_2.b;
            // Both gradient stops use the same theme color, so the border brush is effectively a
            // solid color.
            gradientColors[0] = n1_2.g(theme.a(group, themeKey).v());
            gradientColors[1] = n1_2.g(theme.a(group, themeKey).v());
            s.g_2 border = s.g_2.b(defaultBorder, 0.0f, c1_2.a_2.b(brushFactory, mb.r_2.m(gradientColors), 0L, 0L, 0, 14, null), 1, null);
            final class ButtonContent extends zb.r_2 implements yb.q_2 {
                ButtonContent() {
                    super(3);
                }

                @Override
                public Object Q(Object rowScope, Object composer2, Object changed2) {
                    invoke((v.e0_2) rowScope, (k0.l_2) composer2, ((Number) changed2).intValue());
                    return lb.w_2.a;
                }

                public final void invoke(v.e0_2 $this$Button, k0.l_2 composer2, int changed2) {
                    zb.p_2.h($this$Button, "$this$Button");
                    // 81 covers the row scope and changed bits; 16 means nothing changed and the
                    // content can be skipped.
                    if ((changed2 & 81) == 16 && composer2.t()) {
                        composer2.B();
                        return;
                    }
                    if (k0.n_2.I()) {
                        k0.n_2.T(-2031918388, changed2, -1, "com.eldaza.apps.ui.RoundedButton.<anonymous> (TimeIncreaseDecrease.kt:96)");
                    }
                    // Bits 14 of the outer flags carry the icon's change state through to the
                    // inner icon call.
                    e0.i_2.b(icon, "", null, q0_2.a.a(composer2, q0_2.b).v(), composer2, (flags & 14) | 48, 4);
                    if (k0.n_2.I()) {
                        k0.n_2.S();
                    }
                }
            }
            r0.a_2 content = r0.c_2.b(group, -2031918388, true, new ButtonContent());
            // Shifting by 3 lines up onClick's bits at 14 and modifier's bits at 112 for the
            // button's own parameter layout.
            int shifted = flags >> 3;
            androidx.compose.material3.e_2.a(onClick, currentModifier, false, shape, colors, null, border, contentPadding, null, content, group, (shifted & 14) | 817889280 | (shifted & 112), 292);
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        } else {
            // On skip the previous composition stays, and the caller's modifier is kept for the
            // restart lambda.
            group.B();
            currentModifier = modifier;
        }
        // A restart scope exists only when the body read state; it re-invokes with changed forced
        // to include bit 1.
        k2_2 scope = group.x();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartRoundedButton extends zb.r_2 implements yb.p_2 {
                RestartRoundedButton() {
                    super(2);
                }

                public final void invoke(k0.l_2 composer2, int changed2) {
                    TimeIncreaseDecreaseKt.RoundedButton(icon, onClick, currentModifier, composer2, d2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((k0.l_2) composer2, ((Number) changed2).intValue());
                    return lb.w_2.a;
                }
            }
            scope.a(new RestartRoundedButton());
        }
    }

    /**
     * Shows the time text between a decrease and an increase button; defaults bit 1 makes modifier
     * empty, bit 2 makes text read "00:00:00".
     */
    public static final void TimeIncreaseDecrease(androidx.compose.ui.e_2 modifier, String text, yb.a_2 onDecrease, yb.a_2 onIncrease, k0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.ui.e_2 currentModifier = modifier;
        String currentText = text;
        k0.l_2 group = composer.q(-2091331365);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.Q(modifier) ? 4 : 2) | changed;
        }
        int textDefault = defaults & 2;
        if (textDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.Q(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.l(onDecrease) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= group.l(onIncrease) ? 2048 : 1024;
        }
        // 5851 masks the change bits of all four parameters; 1170 means all unchanged, allowing a
        // skip.
        if ((dirty & 5851) != 1170 || !group.t()) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (textDefault != 0) {
                currentText = "00:00:00";
            }
            if (k0.n_2.I()) {
                k0.n_2.T(-2091331365, dirty, -1, "com.eldaza.apps.ui.TimeIncreaseDecrease (TimeIncreaseDecrease.kt:33)");
            }
            androidx.compose.ui.e_2 boxModifier = s.e_2.e(androidx.compose.foundation.layout.m_2.c(androidx.compose.foundation.c_2.b(currentModifier, n1_2.b.d(), null, 2, null), 0.6f), s.h_2.a(i2.h_2.o(1), q0_2.a.a(group, q0_2.b).v()), a0.g_2.a(50));
            group.e(-270267587);
            // The measurer, layout scope and state are created once and then reused from the slot
            // table on later passes.
            group.e(-3687241);
            Object measurerSlot = group.f();
            k0.l_2.a_2 composerCompanion = k0.l_2.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new k2.w_2();
                group.I(measurerSlot);
            }
            group.M();
            final k2.w_2 measurer = (k2.w_2) measurerSlot;
            group.e(-3687241);
            Object scopeSlot = group.f();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new k2.l_2();
                group.I(scopeSlot);
            }
            group.M();
            final k2.l_2 constraintScope = (k2.l_2) scopeSlot;
            group.e(-3687241);
            Object stateSlot = group.f();
            if (stateSlot == composerCompanion.a()) {
                stateSlot = c3_2.j(Boolean.FALSE, null, 2, null);
                group.I(stateSlot);
            }
            group.M();
            // Returns the measure policy and a callback to rerun when the layout's helpers change
            // between passes.
            lb.m_2 measurePolicyPair = k2.j_2.f(257, constraintScope, (j1_2) stateSlot, measurer, group, 4544);
            o1.f0_2 measurePolicy = (o1.f0_2) measurePolicyPair.a();
            final yb.a_2 onHelpersChanged = (yb.a_2) measurePolicyPair.b();
            final String displayText = currentText;
            final class SemanticsBlock extends zb.r_2 implements yb.l_2 {
                public SemanticsBlock() {
                    super(1);
                }

                public final void invoke(u1.v_2 $this$semantics) {
                    zb.p_2.h($this$semantics, "$this$semantics");
                    k2.y_2.a($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((u1.v_2) receiver);
                    return lb.w_2.a;
                }
            }
            final class ConstraintContent extends zb.r_2 implements yb.p_2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void invoke(k0.l_2 composer3, int changed3) {
                    if ((changed3 & 11) == 2 && composer3.t()) {
                        composer3.B();
                        return;
                    }
                    // The scope hash is taken before the children are placed so added or removed
                    // helpers can be detected afterwards.
                    int helpersHash = constraintScope.b();
                    constraintScope.c();
                    k2.l_2 layoutScope = constraintScope;
                    k2.l_2.b_2 refs = layoutScope.f();
                    k2.f_2 decreaseRef = refs.a();
                    k2.f_2 textRef = refs.b();
                    k2.f_2 increaseRef = refs.c();
                    f0.a_2 icons = f0.a_2.a;
                    f1.f_2 decreaseIcon = g0.i_2.a(icons.a());
                    // The click wrapper is rebuilt only when onDecrease changes, keeping the same
                    // instance across recompositions.
                    composer3.e(1157296644);
                    boolean decreaseChanged = composer3.Q(onDecrease);
                    Object decreaseSlot = composer3.f();
                    if (decreaseChanged || decreaseSlot == k0.l_2.a.a()) {
                        decreaseSlot = new DecreaseClickLambda(onDecrease);
                        composer3.I(decreaseSlot);
                    }
                    composer3.M();
                    yb.a_2 decreaseClick = (yb.a_2) decreaseSlot;
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                    TimeIncreaseDecreaseKt.RoundedButton(decreaseIcon, decreaseClick, layoutScope.d(companion, decreaseRef, IconConstraints.INSTANCE), composer3, 0, 0);
                    String shownText = displayText;
                    // A null text still shows "00:00:00", even when the caller passed null
                    // explicitly.
                    if (shownText == null) {
                        shownText = "00:00:00";
                    }
                    androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.j_2.j(companion, i2.h_2.o(4), 0.0f, 2, null);
                    composer3.e(511388516);
                    // Text constraints depend on both button refs, so the cached constraint block
                    // is rebuilt if either ref changes.
                    boolean refsChanged = composer3.Q(decreaseRef) | composer3.Q(increaseRef);
                    Object textConstraintsSlot = composer3.f();
                    if (refsChanged || textConstraintsSlot == k0.l_2.a.a()) {
                        textConstraintsSlot = new TextConstraints(decreaseRef, increaseRef);
                        composer3.I(textConstraintsSlot);
                    }
                    composer3.M();
                    androidx.compose.ui.e_2 textModifier = layoutScope.d(paddedModifier, textRef, (yb.l_2) textConstraintsSlot);
                    long textColor = q0_2.a.a(composer3, q0_2.b).v();
                    b2.q_2 fontWeight = b2.q_2.b.a();
                    r1_2.b(shownText, textModifier, textColor, EditRingtoneScreenKt.getFontSize(composer3, 0), null, fontWeight, null, 0L, null, h2.i_2.g(h2.i_2.b.a()), 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 130512);
                    f1.f_2 increaseIcon = g0.a_2.a(icons.a());
                    composer3.e(1157296644);
                    boolean increaseChanged = composer3.Q(onIncrease);
                    Object increaseSlot = composer3.f();
                    if (increaseChanged || increaseSlot == k0.l_2.a.a()) {
                        increaseSlot = new IncreaseClickLambda(onIncrease);
                        composer3.I(increaseSlot);
                    }
                    composer3.M();
                    TimeIncreaseDecreaseKt.RoundedButton(increaseIcon, (yb.a_2) increaseSlot, layoutScope.d(companion, increaseRef, SecondIconConstraints.INSTANCE), composer3, 0, 0);
                    // A different hash after placing children means the helpers changed, so the
                    // measure policy must recompute.
                    if (constraintScope.b() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }

                @Override
                public Object invoke(Object composer3, Object changed3) {
                    invoke((k0.l_2) composer3, ((Number) changed3).intValue());
                    return lb.w_2.a;
                }
            }
            o1.w_2.a(u1.m_2.d(boxModifier, false, new SemanticsBlock(), 1, null), r0.c_2.b(group, -819894182, true, new ConstraintContent()), measurePolicy, group, 48, 0);
            group.M();
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        } else {
            group.B();
        }
        k2_2 scope = group.x();
        if (scope != null) {
            // Captures the resolved modifier and text so a restart reuses the values already
            // applied by default handling.
            final androidx.compose.ui.e_2 restartModifier = currentModifier;
            final String restartText = currentText;
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartTimeIncreaseDecrease extends zb.r_2 implements yb.p_2 {
                RestartTimeIncreaseDecrease() {
                    super(2);
                }

                public final void invoke(k0.l_2 composer4, int changed4) {
                    TimeIncreaseDecreaseKt.TimeIncreaseDecrease(restartModifier, restartText, onDecrease, onIncrease, composer4, d2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer4, Object changed4) {
                    invoke((k0.l_2) composer4, ((Number) changed4).intValue());
                    return lb.w_2.a;
                }
            }
            scope.a(new RestartTimeIncreaseDecrease());
        }
    }
}
