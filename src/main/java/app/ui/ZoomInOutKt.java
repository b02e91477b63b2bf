package app.ui;

import androidx.compose.material3.q0_2;

import b1.n1_2;

import k0.c3_2;
import k0.d2_2;
import k0.j1_2;
import k0.k2_2;

/**
 * Composable that draws a rounded, bordered pill holding a zoom-out icon, a vertical divider and a
 * zoom-in icon, each icon clickable, laid out with a constraint layout.
 */
public abstract class ZoomInOutKt {
    public static final void ZoomInOut(androidx.compose.ui.e_2 modifier, final yb.a_2 onZoomIn, final yb.a_2 onZoomOut, k0.l_2 parentComposer, final int changedFlags, final int defaultFlags) {
        int dirty;
        androidx.compose.ui.e_2 currentModifier;
        zb.p_2.h(onZoomIn, "onZoomIn");
        zb.p_2.h(onZoomOut, "onZoomOut");
        k0.l_2 composer = parentComposer.q(1330916750);
        // Each parameter owns a slot in the dirty mask: modifier bits 0-3 (mask 14), onZoomIn bits
        // 4-6 (mask 112), onZoomOut bits 7-9 (mask 896). A default flag marks the slot as static,
        // so no comparison is made.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
            currentModifier = modifier;
        } else if ((changedFlags & 14) == 0) {
            currentModifier = modifier;
            // 4 means the modifier changed since the last composition, 2 means it is the same; the
            // caller's own bits are kept by OR-ing them in.
            dirty = (composer.Q(modifier) ? 4 : 2) | changedFlags;
        } else {
            currentModifier = modifier;
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= composer.l(onZoomIn) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 896) == 0) {
            dirty |= composer.l(onZoomOut) ? 256 : 128;
        }
        // 731 masks the "changed" bit of all three slots; 146 (2+16+128) means every argument is
        // known unchanged, so the whole body can be skipped if the composer allows it.
        if ((dirty & 731) == 146 && composer.t()) {
            composer.B();
        } else {
            // The default modifier is only substituted when the body actually runs, so a skipped
            // pass keeps whatever modifier was passed in.
            if ((defaultFlags & 1) != 0) {
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (k0.n_2.I()) {
                k0.n_2.T(1330916750, dirty, -1, "com.example.apps.ui.ZoomInOut (ZoomInOut.kt:25)");
            }
            // Background at half alpha, a 1dp border in the theme colour and a shape of 50
            // (percent) give the pill look; the border and clip share that shape so the corners
            // match.
            androidx.compose.ui.e_2 framedModifier = s.e_2.e(androidx.compose.foundation.layout.m_2.c(androidx.compose.foundation.c_2.b(currentModifier, n1_2.b.d(), null, 2, null), 0.50f), s.h_2.a(i2.h_2.o(1), q0_2.a.a(composer, q0_2.b).v()), a0.g_2.a(50));
            composer.e(-270267587);
            composer.e(-3687241);
            // The measurer, the constraint scope and the boolean state are each remembered once
            // per slot; recreating them on every recomposition would lose measured state and force
            // a fresh layout.
            Object rememberedMeasurer = composer.f();
            k0.l_2.a_2 composerCompanion = k0.l_2.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new k2.w_2();
                composer.I(rememberedMeasurer);
            }
            composer.M();
            final k2.w_2 layoutMeasurer = (k2.w_2) rememberedMeasurer;
            composer.e(-3687241);
            Object rememberedScope = composer.f();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new k2.l_2();
                composer.I(rememberedScope);
            }
            composer.M();
            final k2.l_2 layoutScope = (k2.l_2) rememberedScope;
            composer.e(-3687241);
            Object rememberedState = composer.f();
            if (rememberedState == composerCompanion.a()) {
                rememberedState = c3_2.j(Boolean.FALSE, null, 2, null);
                composer.I(rememberedState);
            }
            composer.M();
            // Returns the measure policy plus a callback that must run when helper content
            // changes, so layout is redone after the children below are emitted.
            lb.m_2 measureResult = k2.j_2.f(257, layoutScope, (j1_2) rememberedState, layoutMeasurer, composer, 4544);
            o1.f0_2 measurePolicy = (o1.f0_2) measureResult.a();
            final yb.a_2 onHelpersChanged = (yb.a_2) measureResult.b();
            // Semantics carry the measurer so tooling can inspect the constraint layout; the
            // remaining arguments are defaults.
            o1.w_2.a(u1.m_2.d(framedModifier, false, new yb.l_2() {
                public final void invoke(u1.v_2 semantics) {
                    zb.p_2.h(semantics, "$this$semantics");
                    k2.y_2.a(semantics, layoutMeasurer);
                }

                @Override // yb.l_2
                public Object invoke(Object obj) {
                    invoke((u1.v_2) obj);
                    return lb.w_2.a;
                }
            }, 1, null), r0.c_2.b(composer, -819894182, true, new yb.p_2() {
                public final void invoke(k0.l_2 innerComposer, int innerChanged) {
                    // Skip the content when its inputs are unchanged and the composer permits
                    // skipping.
                    if ((((innerChanged & 11) ^ 2) == 0) && innerComposer.t()) {
                        innerComposer.B();
                        return;
                    }
                    // Hash is read before the scope is reset so a change in helpers during this
                    // pass can be detected at the end.
                    int helpersHash = layoutScope.b();
                    layoutScope.c();
                    k2.l_2 scope = layoutScope;
                    k2.l_2.b_2 refs = scope.f();
                    final k2.f_2 zoomOutRef = refs.a();
                    final k2.f_2 dividerRef = refs.b();
                    final k2.f_2 zoomInRef = refs.c();
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                    innerComposer.e(1157296644);
                    // The click wrapper is recreated only when onZoomOut changes, keeping the
                    // clickable modifier stable otherwise.
                    boolean zoomOutChanged = innerComposer.Q(onZoomOut);
                    Object zoomOutClick = innerComposer.f();
                    if (zoomOutChanged || zoomOutClick == k0.l_2.a.a()) {
                        zoomOutClick = new ZoomOutClick(onZoomOut);
                        innerComposer.I(zoomOutClick);
                    }
                    innerComposer.M();
                    androidx.compose.ui.e_2 zoomOutClickable = androidx.compose.foundation.f_2.e(companion, false, null, null, (yb.a_2) zoomOutClick, 7, null);
                    innerComposer.e(1157296644);
                    boolean dividerRefChanged = innerComposer.Q(dividerRef);
                    Object zoomOutConstraints = innerComposer.f();
                    if (dividerRefChanged || zoomOutConstraints == k0.l_2.a.a()) {
                        // The zoom-out icon is anchored to the left edge and to the start of the
                        // divider; the class name here does not match its role.
                        zoomOutConstraints = new ZoomInConstraints(dividerRef);
                        innerComposer.I(zoomOutConstraints);
                    }
                    innerComposer.M();
                    androidx.compose.ui.e_2 zoomOutModifier = scope.d(zoomOutClickable, zoomOutRef, (yb.l_2) zoomOutConstraints);
                    f0.a_2 icons = f0.a_2.a;
                    f1.f_2 zoomOutIcon = g0.k_2.a(icons.a());
                    q0_2 theme = q0_2.a;
                    int themeKey = q0_2.b;
                    e0.i_2.b(zoomOutIcon, "", zoomOutModifier, theme.a(innerComposer, themeKey).v(), innerComposer, 48, 0);
                    long dividerColor = theme.a(innerComposer, themeKey).v();
                    // Divider uses a shared constraints instance since it captures nothing;
                    // thickness 0 with flag 2 means the default thickness applies.
                    androidx.compose.material3.v_2.a(scope.d(companion, dividerRef, IconConstraints.instance), 0.0f, dividerColor, innerComposer, 0, 2);
                    innerComposer.e(1157296644);
                    boolean zoomInChanged = innerComposer.Q(onZoomIn);
                    Object zoomInClick = innerComposer.f();
                    if (zoomInChanged || zoomInClick == k0.l_2.a.a()) {
                        zoomInClick = new ZoomInClick(onZoomIn);
                        innerComposer.I(zoomInClick);
                    }
                    innerComposer.M();
                    androidx.compose.ui.e_2 zoomInClickable = androidx.compose.foundation.f_2.e(companion, false, null, null, (yb.a_2) zoomInClick, 7, null);
                    innerComposer.e(1157296644);
                    boolean dividerRefChangedAgain = innerComposer.Q(dividerRef);
                    Object zoomInConstraints = innerComposer.f();
                    if (dividerRefChangedAgain || zoomInConstraints == k0.l_2.a.a()) {
                        // The zoom-in icon is anchored to the right edge and to the end of the
                        // divider.
                        zoomInConstraints = new ZoomOutConstraints(dividerRef);
                        innerComposer.I(zoomInConstraints);
                    }
                    innerComposer.M();
                    androidx.compose.ui.e_2 zoomInModifier = scope.d(zoomInClickable, zoomInRef, (yb.l_2) zoomInConstraints);
                    e0.i_2.b(g0.j_2.a(icons.a()), "", zoomInModifier, theme.a(innerComposer, themeKey).v(), innerComposer, 48, 0);
                    // Only when helpers changed during this pass is the layout told to redo its
                    // measurement; calling it every time would force needless relayouts.
                    if (layoutScope.b() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }

                @Override // yb.p_2
                public Object invoke(Object obj, Object obj2) {
                    invoke((k0.l_2) obj, ((Number) obj2).intValue());
                    return lb.w_2.a;
                }
            }), measurePolicy, composer, 48, 0);
            composer.M();
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        }
        // Registers a restart lambda so Compose can recompose this function alone; the | 1 forces
        // the restart to run instead of skipping.
        k2_2 scopeUpdater = composer.x();
        if (scopeUpdater != null) {
            final androidx.compose.ui.e_2 restartModifier = currentModifier;
            scopeUpdater.a(new yb.p_2() {
                public final void invoke(k0.l_2 restartComposer, int restartChanged) {
                    ZoomInOut(restartModifier, onZoomIn, onZoomOut, restartComposer, d2_2.a(changedFlags | 1), defaultFlags);
                }

                @Override // yb.p_2
                public Object invoke(Object obj, Object obj2) {
                    invoke((k0.l_2) obj, ((Number) obj2).intValue());
                    return lb.w_2.a;
                }
            });
        }
    }
}
