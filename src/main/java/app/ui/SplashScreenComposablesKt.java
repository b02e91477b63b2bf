package app.ui;

import androidx.compose.material3.q0_2;
import androidx.compose.material3.v0_2;

import com.lannolin.messagetonesfreedownload.R;

import app.ringtones.player.UiState;

import k0.c3_2;
import k0.d2_2;
import k0.j1_2;
import k0.k2_2;

/**
 * Composable screens for the splash flow: a start screen whose content depends on the current
 * UiState, and a blank filler screen.
 */
public abstract class SplashScreenComposablesKt {
    /**
     * The defaults bitmask marks parameters the caller omitted: bit 1 uses the default modifier,
     * bit 2 uses UiState.Home. The changed bits record, per parameter, whether the caller already
     * knows it is unchanged.
     */
    public static final void StartScreen(androidx.compose.ui.e_2 modifier, UiState uiState, yb.a_2 onContinueButtonClick, k0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        zb.p_2.h(onContinueButtonClick, "onContinueButtonClick");
        k0.l_2 currentComposer = composer.q(-1503697883);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = changed | (currentComposer.Q(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
        }
        int uiStateDefault = defaults & 2;
        UiState uiState2;
        if (uiStateDefault != 0) {
            dirty |= 48;
            uiState2 = uiState;
        } else if ((changed & 112) == 0) {
            uiState2 = uiState;
            dirty |= currentComposer.Q(uiState) ? 32 : 16;
        } else {
            uiState2 = uiState;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.l(onContinueButtonClick) ? 256 : 128;
        }
        // 731 masks the "changed" bit of all three slots, and 146 means all three are unchanged.
        // Only then, and only if the composer allows it, is the body skipped.
        if ((dirty & 731) == 146 && currentComposer.t()) {
            currentComposer.B();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.e_2.a_5;
            }
            if (uiStateDefault != 0) {
                uiState2 = UiState.Home.INSTANCE;
            }
            if (k0.n_2.I()) {
                k0.n_2.T(-1503697883, dirty, -1, "com.eldaza.apps.ui.StartScreen (SplashScreenComposables.kt:97)");
            }
            currentComposer.e(-1697309270);
            // Selection and Reset render only a blank screen. This path ends its own group and
            // registers its own restart scope before returning early, so the group nesting stays
            // balanced.
            if (zb.p_2.c(uiState2, UiState.Selection.INSTANCE) || zb.p_2.c(uiState2, UiState.Reset.INSTANCE)) {
                blankScreen(currentComposer, 0);
                currentComposer.M();
                if (k0.n_2.I()) {
                    k0.n_2.S();
                }
                k2_2 scope = currentComposer.x();
                if (scope != null) {
                    androidx.compose.ui.e_2 modifier3 = modifier2;
                    UiState uiState3 = uiState2;
                    // Re-invokes this composable when the scope is recomposed
                    final class RestartAfterBlank extends zb.r_2 implements yb.p_2 {
                        RestartAfterBlank() {
                            super(2);
                        }

                        public final void restart(k0.l_2 composer2, int changed2) {
                            SplashScreenComposablesKt.StartScreen(
                                    modifier3,
                                    uiState3,
                                    onContinueButtonClick,
                                    composer2,
                                    d2_2.a(changed | 1),
                                    defaults);
                        }

                        @Override
                        public Object invoke(Object o, Object o2) {
                            restart((k0.l_2) o, ((Number) o2).intValue());
                            return lb.w_2.a;
                        }
                    }
                    scope.a(new RestartAfterBlank());
                }
                return;
            }
            currentComposer.M();
            androidx.compose.ui.e_2 background = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.m_2.f(modifier2,
                    0.0F, 1, null), q0_2.a.a(currentComposer, q0_2.b).c(), null, 2, null);
            currentComposer.e(-270267587);
            currentComposer.e(-3687241);
            // The measurer, the constraint scope and the boolean state are each created once and
            // kept across recompositions through the composer slot table. Recreating them would
            // reset the layout.
            Object measurerValue = currentComposer.f();
            k0.l_2.a_2 composerCompanion = k0.l_2.a;
            if (measurerValue == composerCompanion.a()) {
                measurerValue = new k2.w_2();
                currentComposer.I(measurerValue);
            }
            currentComposer.M();
            k2.w_2 measurer = (k2.w_2) measurerValue;
            currentComposer.e(-3687241);
            Object scopeValue = currentComposer.f();
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new k2.l_2();
                currentComposer.I(scopeValue);
            }
            currentComposer.M();
            k2.l_2 constraintScope = (k2.l_2) scopeValue;
            currentComposer.e(-3687241);
            Object stateValue = currentComposer.f();
            if (stateValue == composerCompanion.a()) {
                stateValue = c3_2.j(Boolean.FALSE, null, 2, null);
                currentComposer.I(stateValue);
            }
            currentComposer.M();
            // Builds the measure policy from the shared scope and also returns a callback. The
            // Content block invokes that callback when the helper set changes, so the layout
            // re-measures.
            lb.m_2 policyPair = k2.j_2.f(257, constraintScope, (j1_2) stateValue, measurer, currentComposer, 4544);
            o1.f0_2 measurePolicy = (o1.f0_2) policyPair.a();
            yb.a_2 onHelpersChanged = (yb.a_2) policyPair.b();
            UiState shownState = uiState2;
            final class SemanticsBlock extends zb.r_2 implements yb.l_2 {
                SemanticsBlock() {
                    super(1);
                }

                public final void apply(u1.v_2 semantics) {
                    zb.p_2.h(semantics, "$this$semantics");
                    k2.y_2.a(semantics, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    apply((u1.v_2) o);
                    return lb.w_2.a;
                }
            }
            final class Content extends zb.r_2 implements yb.p_2 {
                Content() {
                    super(2);
                }

                public final void render(k0.l_2 composer2, int changed2) {
                    if ((changed2 & 11 ^ 2) == 0 && composer2.t()) {
                        composer2.B();
                    } else {
                        // The helper hash is read before any constraints are declared, so the
                        // comparison at the end can detect a change in the helper set.
                        int helpersHashCode = constraintScope.b();
                        constraintScope.c();
                        k2.l_2.b_2 refs = constraintScope.f();
                        k2.f_2 images6logoRef = refs.a();
                        k2.f_2 titleRef = refs.b();
                        k2.f_2 icon72Ref = refs.c();
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                        androidx.compose.ui.e_2 logoModifier = constraintScope.d(androidx.compose.foundation.layout.m_2.m(modifierCompanion, i2.h_2.o(125)),
                                images6logoRef, SplashScreenComposablesKt$IconConstraints.INSTANCE);
                        // The empty content description marks the logo as decorative for
                        // accessibility services.
                        s.u_2.a(t1.c_2.d(R.drawable.app_icon, composer2, 6), "", logoModifier, null, null, 0.0F, null, composer2, 56, 120);
                        String appName = t1.e_2.a(R.string.app_name, composer2, 6);
                        q0_2 theme = q0_2.a;
                        int themeKey = q0_2.b;
                        long textColor = theme.a(composer2, themeKey).i();
                        int textAlign = h2.i_2.b.a();
                        long fontSize = i2.t_2.d(18);
                        composer2.e(1157296644);
                        boolean logoRefChanged = composer2.Q(images6logoRef);
                        Object titleConstraints = composer2.f();
                        // The title constraints are rebuilt only when the logo reference changes,
                        // because they anchor to that reference.
                        if (logoRefChanged || titleConstraints == k0.l_2.a.a()) {
                            titleConstraints = new SplashScreenComposablesKt$TitleConstraints(images6logoRef);
                            composer2.I(titleConstraints);
                        }
                        composer2.M();
                        e0.l_2.a(appName, constraintScope.d(modifierCompanion, titleRef, (yb.l_2) titleConstraints), textColor, fontSize, null, null, null, 0L, null, h2.i_2.g(textAlign), 0L,
                                0, false, 0, 0, null, null, composer2, 3072, 0, 130544);
                        composer2.e(1718763966);
                        // A progress indicator is shown while the state is Home or Intro. The
                        // Continue button is shown only in Settings. Both use the same reference,
                        // so at most one of them is placed there.
                        if (zb.p_2.c(shownState, UiState.Home.INSTANCE) || zb.p_2.c(shownState, UiState.Intro.INSTANCE)) {
                            v0_2.c(constraintScope.d(modifierCompanion, icon72Ref, SplashScreenComposablesKt$ButtonConstraints.INSTANCE), 0L, 0L, 0, composer2, 0, 14);
                        }
                        composer2.M();
                        composer2.e(-1697307527);
                        if (zb.p_2.c(shownState, UiState.Settings.INSTANCE)) {
                            s.g_2 border = s.h_2.a(i2.h_2.o(1), theme.a(composer2, themeKey).v());
                            androidx.compose.material3.b_2 buttonColors = androidx.compose.material3.c_2.a.k(theme.a(composer2, themeKey).v(),
                                    0L, 0L, 0L, composer2, androidx.compose.material3.c_2.o << 12, 14);
                            androidx.compose.ui.e_2 buttonModifier = constraintScope.d(modifierCompanion, icon72Ref, SplashScreenComposablesKt$FooterConstraints.INSTANCE);
                            composer2.e(1157296644);
                            boolean clickChanged = composer2.Q(onContinueButtonClick);
                            Object onClick = composer2.f();
                            // The click lambda is remembered per callback instance, so the button
                            // does not see a new lambda on every recomposition.
                            if (clickChanged || onClick == k0.l_2.a.a()) {
                                onClick = new SplashScreenComposablesKt$ContinueClickHandler(onContinueButtonClick);
                                composer2.I(onClick);
                            }
                            composer2.M();
                            androidx.compose.material3.e_2.a((yb.a_2) onClick, buttonModifier, false, null, buttonColors, null, border, null, null,
                                    ComposableSingletons$SplashScreenComposablesKt.INSTANCE.getContinueButtonContent(), composer2, 805306368, 428);
                        }
                        composer2.M();
                        // If constraints added or removed helpers during this pass, the layout is
                        // asked to re-measure.
                        if (constraintScope.b() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    render((k0.l_2) o, ((Number) o2).intValue());
                    return lb.w_2.a;
                }
            }
            o1.w_2.a(u1.m_2.d(background, false, new SemanticsBlock(), 1, null), r0.c_2.b(currentComposer, -819894182, true, new Content()), measurePolicy, currentComposer, 48,
                    0);
            currentComposer.M();
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        }
        k2_2 scope = currentComposer.x();
        if (scope != null) {
            androidx.compose.ui.e_2 modifier4 = modifier2;
            UiState uiState4 = uiState2;
            // Re-invokes this composable when the scope is recomposed
            final class RestartStartScreen extends zb.r_2 implements yb.p_2 {
                RestartStartScreen() {
                    super(2);
                }

                public final void restart(k0.l_2 composer2, int changed2) {
                    SplashScreenComposablesKt.StartScreen(
                            modifier4,
                            uiState4,
                            onContinueButtonClick,
                            composer2,
                            d2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    restart((k0.l_2) o, ((Number) o2).intValue());
                    return lb.w_2.a;
                }
            }
            scope.a(new RestartStartScreen());
        }
    }

    /**
     * A full-size surface with the blank content. When changed is 0 and the composer allows it,
     * composition is skipped.
     */
    public static final void blankScreen(k0.l_2 composer, int changed) {
        k0.l_2 currentComposer = composer.q(-160588424);
        if (changed != 0 || !currentComposer.t()) {
            if (k0.n_2.I()) {
                k0.n_2.T(-160588424, changed, -1, "com.eldaza.apps.ui.blankScreen (SplashScreenComposables.kt:84)");
            }
            e0.k_2.a(androidx.compose.foundation.layout.m_2.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), null, 0L, 0L, null, 0.0F,
                    ComposableSingletons$SplashScreenComposablesKt.INSTANCE.getBlankScreenContent(), currentComposer, 1572870, 62);
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        } else {
            currentComposer.B();
        }
        k2_2 scope = currentComposer.x();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            final class RestartBlankScreen extends zb.r_2 implements yb.p_2 {
                RestartBlankScreen() {
                    super(2);
                }

                public final void restart(k0.l_2 composer2, int changed2) {
                    SplashScreenComposablesKt.blankScreen(composer2, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    restart((k0.l_2) o, ((Number) o2).intValue());
                    return lb.w_2.a;
                }
            }
            scope.a(new RestartBlankScreen());
        }
    }
}
