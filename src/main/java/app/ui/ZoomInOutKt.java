/*
 * Draws a bordered, pill-shaped control that holds a zoom-out icon, a divider and a zoom-in icon
 * placed by ConstraintLayout, and calls onZoomOut or onZoomIn when the matching icon is clicked.
 * ZoomInOut first works out change flags to decide whether it may skip. It then builds the framed
 * modifier, remembers a Measurer, a ConstraintLayoutScope and a Boolean state, and hands
 * MultiMeasureLayout a content lambda that declares the three children. Finally it registers a
 * restart lambda so the function can be recomposed on its own.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ZoomInKt;
import androidx.compose.material.icons.filled.ZoomOutKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ZoomInOutKt {
    /**
     * changedFlags holds a force bit (bit 0) followed by three bits per parameter: modifier in
     * bits 1–3 (mask 14), onZoomIn in bits 4–6 (112) and onZoomOut in bits 7–9 (896). Bit 0 of
     * defaultFlags makes modifier fall back to Modifier.Companion. Both callbacks must be
     * non-null.
     */
    public static final void ZoomInOut(Modifier modifier, final Function0 onZoomIn, final Function0 onZoomOut, Composer parentComposer, final int changedFlags, final int defaultFlags) {
        int dirty;
        Modifier currentModifier;
        Intrinsics.checkNotNullParameter(onZoomIn, "onZoomIn");
        Intrinsics.checkNotNullParameter(onZoomOut, "onZoomOut");
        // This call opens the restart group that endRestartGroup closes below, on the skip path as
        // well as the drawing path.
        Composer composer = parentComposer.startRestartGroup(1330916750);
        // A parameter slot is taken from the caller when it is already known; otherwise the
        // composer compares it. A defaulted modifier counts as 6, and a compared one becomes 4 if
        // it differs from last time or 2 if it is the same.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
            currentModifier = modifier;
        } else if ((changedFlags & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            currentModifier = modifier;
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            // Callbacks are compared by instance. For example, a new onZoomIn lambda sets 32, the
            // same one sets 16, and a defaulted slot sets 48.
            dirty |= composer.changedInstance(onZoomIn) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 896) == 0) {
            dirty |= composer.changedInstance(onZoomOut) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and the low and high bits of each slot, and 146 = 2 + 16 + 128.
        // With all three parameters defaulted and changedFlags = 0, dirty is 438 and 438 & 731 =
        // 146, so the body can skip. If the modifier differed (slot value 4), bit 1 is clear, the
        // test fails and the body runs.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is resolved only here. When the body skips, currentModifier keeps the
            // caller's value, and that value is what the restart lambda passes on.
            if ((defaultFlags & 1) != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1330916750, dirty, -1, "com.example.apps.ui.ZoomInOut (ZoomInOut.kt:25)");
            }
            // The modifier chain applies a transparent rectangular background, then half the
            // available height (fraction 0.5), then a 1 dp primary-colour border with 50 percent
            // corners, which rounds each short end into a semicircle.
            Modifier framedModifier = androidx.compose.foundation.BorderKt.border(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(ComposeWrappers.background(currentModifier, ComposeWrappers.getTransparent(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0.50f), ComposeWrappers.BorderStroke(ComposeWrappers.Dp(1), ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50));
            // The three remembers below are read by position, so they must keep this order. Each
            // value is created only when rememberedValue returns the empty marker, that is on
            // first composition, and is reused afterwards.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedMeasurer == composerCompanion.getEmpty()) {
                // The Measurer keeps the LocalDensity that was current when it was first created.
                // The semantics block below also receives it.
                rememberedMeasurer = new Measurer(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(rememberedMeasurer);
            }
            composer.endReplaceableGroup();
            final Measurer layoutMeasurer = (Measurer) rememberedMeasurer;
            composer.startReplaceableGroup(-3687241);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == composerCompanion.getEmpty()) {
                rememberedScope = new ConstraintLayoutScope();
                composer.updateRememberedValue(rememberedScope);
            }
            composer.endReplaceableGroup();
            final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
            composer.startReplaceableGroup(-3687241);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == composerCompanion.getEmpty()) {
                // This state starts false and uses structural equality, so writing an equal value
                // counts as no change. It goes into the measure policy together with the scope and
                // the measurer.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            composer.endReplaceableGroup();
            // The call returns the MeasurePolicy used by MultiMeasureLayout and a callback that
            // the content invokes when its helpers change.
            kotlin.Pair measureResult = ComposeWrappers.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) rememberedState, layoutMeasurer, composer, 4544);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) measureResult.getFirst();
            final Function0 onHelpersChanged = (Function0) measureResult.getSecond();
            // The semantics block attaches the Measurer as design-info provider without merging
            // descendants.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(framedModifier, false, new Function1() {
                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, layoutMeasurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }
            }), (Function2) ComposableLambdaKt.composableLambda(composer, -819894182, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((((innerChanged & 11) ^ 2) == 0) && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    // The helpers hash is taken before reset so it can be compared after all three
                    // children have declared their constraints again. A different hash calls
                    // onHelpersChanged so the measure policy sees the new helpers.
                    int helpersHash = layoutScope.getHelpersHashCode();
                    layoutScope.reset();
                    // The references come out in order: first zoom-out, then divider, then
                    // zoom-in. Both icon constraint blocks hang off the divider's reference.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    final ConstrainedLayoutReference zoomOutRef = refs.component1();
                    final ConstrainedLayoutReference dividerRef = refs.component2();
                    final ConstrainedLayoutReference zoomInRef = refs.component3();
                    Modifier.Companion companion = Modifier.Companion;
                    // The handler is keyed on onZoomOut: a new ZoomOutClick is built only on first
                    // composition or when the callback instance changed, so the clickable
                    // otherwise keeps the same handler object.
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean zoomOutChanged = innerComposer.changed(onZoomOut);
                    Object zoomOutClick = innerComposer.rememberedValue();
                    if (zoomOutChanged || zoomOutClick == Composer.Companion.getEmpty()) {
                        zoomOutClick = new ZoomOutClick(onZoomOut);
                        innerComposer.updateRememberedValue(zoomOutClick);
                    }
                    innerComposer.endReplaceableGroup();
                    Modifier zoomOutClickable = ComposeWrappers.clickable(companion, true, null, null, (Function0) zoomOutClick);
                    innerComposer.startReplaceableGroup(1157296644);
                    // The constraint block captures only dividerRef, so it is rebuilt only when
                    // that reference changes.
                    boolean dividerRefChanged = innerComposer.changed(dividerRef);
                    Object zoomOutConstraints = innerComposer.rememberedValue();
                    if (dividerRefChanged || zoomOutConstraints == Composer.Companion.getEmpty()) {
                        // The zoom-out icon is anchored to the left edge and to the start of the
                        // divider.
                        zoomOutConstraints = new ZoomOutIconConstraints(dividerRef);
                        innerComposer.updateRememberedValue(zoomOutConstraints);
                    }
                    innerComposer.endReplaceableGroup();
                    Modifier zoomOutModifier = layoutScope.constrainAs(zoomOutClickable, zoomOutRef, (Function1) zoomOutConstraints);
                    Icons icons = Icons.INSTANCE;
                    androidx.compose.ui.graphics.vector.ImageVector zoomOutIcon = ZoomOutKt.getZoomOut(icons.getDefault());
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeKey = MaterialTheme.$stable;
                    ComposeWrappers.IconM2(zoomOutIcon, "", zoomOutModifier, ComposeWrappers.getPrimary(theme.getColorScheme(innerComposer, themeKey)), innerComposer, 48, 0);
                    long dividerColor = ComposeWrappers.getPrimary(theme.getColorScheme(innerComposer, themeKey));
                    // Divider uses a shared constraints instance since it captures nothing;
                    // thickness 0 with flag 2 means the default thickness applies. It stands
                    // upright between the icons, as its constraints (1 dp wide, full height) have it.
                    ComposeWrappers.VerticalDivider(layoutScope.constrainAs(companion, dividerRef, DividerConstraints.instance), 0.0f, dividerColor, innerComposer, 0, 2);
                    innerComposer.startReplaceableGroup(1157296644);
                    // Zoom-in mirrors zoom-out: its handler is keyed on onZoomIn and its
                    // constraint block on dividerRef, placing the icon after the divider's end.
                    boolean zoomInChanged = innerComposer.changed(onZoomIn);
                    Object zoomInClick = innerComposer.rememberedValue();
                    if (zoomInChanged || zoomInClick == Composer.Companion.getEmpty()) {
                        zoomInClick = new ZoomInClick(onZoomIn);
                        innerComposer.updateRememberedValue(zoomInClick);
                    }
                    innerComposer.endReplaceableGroup();
                    Modifier zoomInClickable = ComposeWrappers.clickable(companion, true, null, null, (Function0) zoomInClick);
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean dividerRefChangedAgain = innerComposer.changed(dividerRef);
                    Object zoomInConstraints = innerComposer.rememberedValue();
                    if (dividerRefChangedAgain || zoomInConstraints == Composer.Companion.getEmpty()) {
                        zoomInConstraints = new ZoomInIconConstraints(dividerRef);
                        innerComposer.updateRememberedValue(zoomInConstraints);
                    }
                    innerComposer.endReplaceableGroup();
                    Modifier zoomInModifier = layoutScope.constrainAs(zoomInClickable, zoomInRef, (Function1) zoomInConstraints);
                    ComposeWrappers.IconM2(ZoomInKt.getZoomIn(icons.getDefault()), "", zoomInModifier, ComposeWrappers.getPrimary(theme.getColorScheme(innerComposer, themeKey)), innerComposer, 48, 0);
                    if (layoutScope.getHelpersHashCode() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }
            }), measurePolicy, composer, 48, 0);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // registered here runs ZoomInOut again with the same modifier, callbacks and defaultFlags.
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            final Modifier restartModifier = currentModifier;
            scopeUpdater.updateScope(new Function2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Bit 0 is set on the caller's flags before they pass through
                    // updateChangedFlags, marking the rerun as forced. The unchanged defaultFlags
                    // make the modifier default resolve again.
                    ZoomInOut(restartModifier, onZoomIn, onZoomOut, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
