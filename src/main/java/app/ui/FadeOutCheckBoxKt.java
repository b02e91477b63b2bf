package app.ui;

import androidx.compose.material3.q0_2;

import k0.c3_2;
import k0.d2_2;
import k0.j1_2;
import k0.k2_2;
import k0.m2_2;
import k0.p3_2;

/**
 * Composable for a checkbox row whose checked flag lives in remembered state. Every toggle is
 * reported to onFadeInClicked with the new value.
 */
public abstract class FadeOutCheckBoxKt {
    public static final void FadeOutCheckBox(final yb.l_2 onFadeInClicked, k0.l_2 composer, final int n) {
        int dirty;
        zb.p_2.h(onFadeInClicked, "onFadeInClicked");
        k0.l_2 group = composer.q(-697628392);
        // Bits 1-3 of n describe onFadeInClicked. If the caller left them unset, the parameter is
        // compared here: 4 means changed and 2 means unchanged.
        if ((n & 14) == 0) {
            dirty = (group.l(onFadeInClicked) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        // The body is skipped only when the callback is unchanged and the composer allows
        // skipping.
        if ((dirty & 11) == 2 && group.t()) {
            group.B();
        } else {
            if (k0.n_2.I()) {
                k0.n_2.T(-697628392, dirty, -1, "com.eldaza.apps.ui.FadeOutCheckBox (FadeOutCheckBox.kt:25)");
            }
            group.e(-492369756);
            Object stateHolder = group.f();
            k0.l_2.a_2 composerCompanion = k0.l_2.a;
            // The state is created once, on first composition, and starts unchecked. Later
            // recompositions reuse the same holder.
            if (stateHolder == composerCompanion.a()) {
                stateHolder = c3_2.j(Boolean.FALSE, null, 2, null);
                group.I(stateHolder);
            }
            group.M();
            final j1_2 checkedState = (j1_2) stateHolder;
            final androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            group.e(511388516);
            // The row's click lambda is rebuilt whenever the state holder or the callback changes.
            // This keeps it from invoking a stale callback.
            boolean invalid = group.Q(checkedState) | group.Q(onFadeInClicked);
            Object onRowClick = group.f();
            if (invalid || onRowClick == composerCompanion.a()) {
                // Clicking the row toggles the state and reports the new value
                onRowClick = (yb.a_2) () -> {
                    j1_2 state = checkedState;
                    setChecked(state, !isChecked(state));
                    // The callback reads the state again after writing it, so it always receives
                    // the toggled value rather than the old one.
                    onFadeInClicked.invoke(Boolean.valueOf(isChecked(checkedState)));
                    return lb.w_2.a;
                };
                group.I(onRowClick);
            }
            group.M();
            // The trailing 7 leaves the first three optional click arguments at their defaults.
            // Only the handler is supplied.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.f_2.e(modifier, false, null, null, (yb.a_2) onRowClick, 7, null);
            w0.b_2.c_2 verticalAlignment = w0.b_2.a.f();
            group.e(693286680);
            o1.f0_2 measurePolicy = v.c0_2.a(v.b_2.a.g(), verticalAlignment, group, 48);
            group.e(-1323940314);
            int compositeKeyHash = k0.j_2.a(group, 0);
            k0.v_2 localMap = group.F();
            q1.g_2.a_2 node = q1.g_2.Y0;
            yb.a_2 nodeFactory = node.a();
            yb.q_2 materializer = o1.w_2.c(rowModifier);
            if (!(group.v() instanceof k0.f_2)) {
                k0.j_2.c();
            }
            group.s();
            if (group.m()) {
                group.y(nodeFactory);
            } else {
                group.H();
            }
            k0.l_2 updater = p3_2.a(group);
            p3_2.c(updater, measurePolicy, node.e());
            p3_2.c(updater, localMap, node.g());
            yb.p_2 setKeyHash = node.b();
            // The key hash is written on node creation or when it differs from the stored one.
            // This avoids redundant updates on recomposition.
            if (updater.m() || !zb.p_2.c(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.n(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.Q(m2_2.a(m2_2.b(group)), group, 0);
            group.e(2058660585);
            v.f0_2 rowScope = v.f0_2.a;
            // The value is read during composition, so a change to the state recomposes this row.
            boolean checked = getCheckedValue(checkedState);
            group.e(511388516);
            // The checkbox handler has the same cache keys as the row click, so both always see
            // the current callback.
            boolean invalid2 = group.Q(checkedState) | group.Q(onFadeInClicked);
            Object onCheckedChange = group.f();
            if (invalid2 || onCheckedChange == composerCompanion.a()) {
                onCheckedChange = (yb.l_2) (Object value) -> {
                    setChecked(checkedState, ((Boolean) value).booleanValue());
                    onFadeInClicked.invoke(Boolean.valueOf(isChecked(checkedState)));
                    return lb.w_2.a;
                };
                group.I(onCheckedChange);
            }
            group.M();
            yb.l_2 checkedChangeHandler = (yb.l_2) onCheckedChange;
            androidx.compose.material3.l_2 checkboxDefaults = androidx.compose.material3.l_2.a;
            q0_2 theme = q0_2.a;
            int themeChanged = q0_2.b;
            // Checked and checkmark colors both use the theme slot v, and the unchecked border
            // uses slot A. The fourth argument true keeps the box enabled.
            androidx.compose.material3.m_2.a(checked, checkedChangeHandler, null, true, checkboxDefaults.a(theme.a(group, themeChanged).v(), theme.a(group, themeChanged).v(), theme.a(group, themeChanged).A(), 0L, 0L, 0L, group, androidx.compose.material3.l_2.b << 18, 56), null, group, 3072, 36);
            // The icon is turned by -90 degrees, padded 16 dp horizontally and sized at 24 dp.
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.m_2.m(androidx.compose.foundation.layout.j_2.j(y0.j_2.a(modifier, -90.0f), i2.h_2.o(16), 0.0f, 2, null), i2.h_2.o(24));
            f1.f_2 icon = g0.g_2.a(f0.a_2.a.a());
            // The two branches open groups with different keys, depending on whether the box is
            // checked. Both paths still resolve the same tint, so the icon color does not change
            // with the state.
            if (getCheckedValue(checkedState)) {
                group.e(-1613282238);
            } else {
                group.e(-1613282199);
            }
            long tint = theme.a(group, themeChanged).v();
            group.M();
            e0.i_2.b(icon, "", iconModifier, tint, group, 432, 0);
            group.M();
            group.N();
            group.M();
            group.M();
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        }
        k2_2 scope = group.x();
        if (scope != null) {
            // On recomposition, the restart lambda re-invokes with the same callback. It forces
            // the changed bit via n | 1.
            scope.a((yb.p_2) (nestedComposer, flags) -> {
                FadeOutCheckBox(onFadeInClicked, (k0.l_2) nestedComposer, d2_2.a(n | 1));
                return lb.w_2.a;
            });
        }
    }

    private static final boolean getCheckedValue(j1_2 state) {
        return ((Boolean) state.getValue_2()).booleanValue();
    }

    private static final void setCheckedValue(j1_2 state, boolean checked) {
        state.setValue(Boolean.valueOf(checked));
    }

    public static final boolean isChecked(j1_2 state) {
        return getCheckedValue(state);
    }

    public static final void setChecked(j1_2 state, boolean checked) {
        setCheckedValue(state, checked);
    }
}
