/*
 * Two composables: a circular icon button, and a time-adjust control that lays out a minus button,
 * a text and a plus button in a ConstraintLayout. Each function opens a restart group and builds a
 * dirty bitmask from the caller's changed flags and the composer's own comparisons. It then either
 * skips or emits its UI, and finally registers a lambda that calls itself again with the captured
 * arguments. TimeIncreaseDecrease remembers a Measurer, a ConstraintLayoutScope and a Boolean
 * state across compositions and shares them between the layout content and the measure policy.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TimeIncreaseDecreaseKt {
    /**
     * Emits a Material3 Button with a circular shape, a transparent container, zero padding and a
     * primary-coloured gradient border, holding the icon tinted in the primary colour. Defaults
     * bits 0, 1 and 2 mark icon, onClick and modifier; only the modifier gets a fallback,
     * Modifier.Companion.
     */
    public static final void RoundedButton(androidx.compose.ui.graphics.vector.ImageVector icon, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        final Modifier currentModifier;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // This group is closed by endRestartGroup below on both the compose path and the skip
        // path; dropping either call would leave the composer's groups unbalanced.
        Composer group = composer.startRestartGroup(4615900);
        // Each parameter owns three bits of dirty, and the icon uses bits 1-3 (mask 14). A
        // defaulted value gets 6. If the caller left the slot at 0, the composer compares the
        // value and writes 4 when it changed or 2 when it is the same; bits the caller supplied
        // are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (group.changed(icon) ? 4 : 2);
        }
        // onClick uses bits 4-6 (mask 112) with the same values shifted left by 3 (48, 32, 16). It
        // is compared by instance rather than by equality.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        // The modifier uses bits 7-9 (mask 896) with 384, 256 and 128. modifierDefault is kept so
        // Modifier.Companion can be chosen once composing starts.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.changed(modifier) ? 256 : 128;
        }
        final int flags = dirty;
        // Mask 731 keeps bit 0 and the outer two bits of every slot, and 146 is 2|16|128, meaning
        // all three parameters are unchanged. A changed icon gives 4|16|128 = 148, and 148 & 731 =
        // 144, so the body runs. A defaulted modifier (384) masks to 128 and still allows the
        // skip.
        if ((flags & 731) != 146 || !group.getSkipping()) {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(4615900, flags, -1, "com.eldaza.apps.ui.RoundedButton (TimeIncreaseDecrease.kt:87)");
            }
            // The circle shape and zero content padding keep the round button tight around the
            // icon.
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            androidx.compose.foundation.layout.PaddingValues contentPadding = ComposeWrappers.PaddingValues(0.0f, 0.0f);
            androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
            // With a transparent container colour, only the border and the icon are visible.
            long containerColor = ComposeWrappers.getTransparent();
            int buttonDefaultsKey = androidx.compose.material3.ButtonDefaults.$stable;
            androidx.compose.material3.ButtonColors colors = ComposeWrappers.buttonColors(buttonDefaults, containerColor, 0L, 0L, 0L, group, (buttonDefaultsKey << 12) | 6, 14);
            androidx.compose.foundation.BorderStroke defaultBorder = buttonDefaults.getOutlinedButtonBorder(group, buttonDefaultsKey);
            Brush.Companion brushFactory = Brush.Companion;
            // Both gradient stops are the same theme primary colour. The linear gradient is
            // combined with the default outlined-button border through ComposeWrappers.copy to
            // form the final border.
            Color[] gradientColors = new Color[2];
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            gradientColors[0] = ComposeWrappers.boxColor(ComposeWrappers.getPrimary(theme.getColorScheme(group, themeKey)));
            gradientColors[1] = ComposeWrappers.boxColor(ComposeWrappers.getPrimary(theme.getColorScheme(group, themeKey)));
            androidx.compose.foundation.BorderStroke border = ComposeWrappers.copy(defaultBorder, ComposeWrappers.linearGradient(kotlin.collections.CollectionsKt.listOf(gradientColors)));
            // Button content draws the icon tinted in the primary colour with an empty content
            // description. It captures flags so the icon's change bits travel with it.
            final class ButtonContent extends Lambda implements Function3 {
                ButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object rowScope, Object buttonComposer, Object buttonChanged) {
                    invoke((androidx.compose.foundation.layout.RowScope) rowScope, (Composer) buttonComposer, ((Number) buttonChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.foundation.layout.RowScope $this$Button, Composer buttonComposer, int buttonChanged) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // Mask 81 keeps bit 0 and the outer bits of the second slot. A result of 16
                    // means not forced and unchanged, so the row content is skipped when the
                    // composer allows.
                    if ((buttonChanged & 81) == 16 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2031918388, buttonChanged, -1, "com.eldaza.apps.ui.RoundedButton.<anonymous> (TimeIncreaseDecrease.kt:96)");
                    }
                    // flags & 14 forwards the icon's own change bits into the first slot. 48 is
                    // the marker 6 moved into the second slot (6 << 3), for the constant empty
                    // description.
                    ComposeWrappers.IconM2(icon, "", null, ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(buttonComposer, MaterialTheme.$stable)), buttonComposer, (flags & 14) | 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Wrapping the content with composableLambda, under the key its trace event uses, lets
            // the composer keep and update one lambda instance across recompositions.
            Function3 content = (Function3) ComposableLambdaKt.composableLambda(group, -2031918388, true, new ButtonContent());
            // Button takes onClick and modifier as its first two parameters. Shifting by 3 moves
            // onClick's bits 4-6 into bits 1-3 and the modifier's bits 7-9 into bits 4-6; for
            // example, a changed onClick (32) becomes 4 after the shift and & 14.
            int shifted = flags >> 3;
            androidx.compose.material3.ButtonKt.Button(onClick, currentModifier, false, shape, colors, null, border, contentPadding, null, content, group, (shifted & 14) | 817889280 | (shifted & 112), 292);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the unresolved modifier is captured; because the restart call sends
            // the same defaults, it is resolved again there.
            group.skipToGroupEnd();
            currentModifier = modifier;
        }
        // endRestartGroup returns null when no restart scope is needed, and in that case nothing
        // is registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartRoundedButton extends Lambda implements Function2 {
                RestartRoundedButton() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Sends the original changed flags with bit 0 set, passed through
                    // updateChangedFlags, along with the original defaults; nextChanged is not
                    // used.
                    TimeIncreaseDecreaseKt.RoundedButton(icon, onClick, currentModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartRoundedButton());
        }
    }

    /**
     * Emits a pill-shaped outline at 60% of the available height, holding a decrease button, the
     * text and an increase button. Defaults bits 0-3 mark modifier, text, onDecrease and
     * onIncrease; the modifier falls back to Modifier.Companion and the text to "00:00:00".
     */
    public static final void TimeIncreaseDecrease(Modifier modifier, String text, Function0 onDecrease, Function0 onIncrease, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Modifier currentModifier = modifier;
        String currentText = text;
        Composer group = composer.startRestartGroup(-2091331365);
        // Slot bits are: modifier 1-3 (mask 14), text 4-6 (112), onDecrease 7-9 (896) and
        // onIncrease 10-12 (7168). Each slot takes the 6/4/2 values shifted by 3 per slot, so
        // onIncrease uses 3072, 2048 and 1024.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        }
        int textDefault = defaults & 2;
        if (textDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The text is compared by equality, while both callbacks below are compared by
            // instance identity.
            dirty |= group.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.changedInstance(onDecrease) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= group.changedInstance(onIncrease) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, meaning all four parameters are unchanged, and 5851 keeps bit 0
        // and the outer bits of each slot. With only the text changed, 32 replaces 16 and gives
        // 1186. That masks to 1154, so the content is rebuilt.
        if ((dirty & 5851) != 1170 || !group.getSkipping()) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (textDefault != 0) {
                currentText = "00:00:00";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2091331365, dirty, -1, "com.eldaza.apps.ui.TimeIncreaseDecrease (TimeIncreaseDecrease.kt:33)");
            }
            // The caller's modifier gets a transparent rectangular background, then
            // fillMaxHeight(0.6f), so a 100 dp tall slot yields 60 dp. A 1 dp primary border
            // follows, using RoundedCornerShape(50), whose 50 percent corners give semicircular
            // ends.
            Modifier boxModifier = androidx.compose.foundation.BorderKt.border(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(ComposeWrappers.background(currentModifier, ComposeWrappers.getTransparent(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0.6f), ComposeWrappers.BorderStroke(ComposeWrappers.Dp(1), ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable))), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50));
            // This outer replaceable group spans the whole ConstraintLayout setup and is closed
            // right after MultiMeasureLayout.
            group.startReplaceableGroup(-270267587);
            // Each remember follows the same pattern: read the slot, then create and store a value
            // only when the slot holds Composer.Empty, otherwise reuse it. The Measurer is
            // therefore built with the LocalDensity current at the first composition.
            group.startReplaceableGroup(-3687241);
            Object measurerSlot = group.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerSlot == composerCompanion.getEmpty()) {
                measurerSlot = new Measurer(group.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                group.updateRememberedValue(measurerSlot);
            }
            group.endReplaceableGroup();
            final Measurer measurer = (Measurer) measurerSlot;
            // One ConstraintLayoutScope persists across recompositions. ConstraintContent resets
            // and refills it on each pass, and the measure policy receives the same instance.
            group.startReplaceableGroup(-3687241);
            Object scopeSlot = group.rememberedValue();
            if (scopeSlot == composerCompanion.getEmpty()) {
                scopeSlot = new ConstraintLayoutScope();
                group.updateRememberedValue(scopeSlot);
            }
            group.endReplaceableGroup();
            final ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
            // A Boolean snapshot state, false at first, is created once and handed only to the
            // measure policy wrapper.
            group.startReplaceableGroup(-3687241);
            Object stateSlot = group.rememberedValue();
            if (stateSlot == composerCompanion.getEmpty()) {
                stateSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(stateSlot);
            }
            group.endReplaceableGroup();
            // The wrapper returns a pair: the MeasurePolicy for MultiMeasureLayout, and a callback
            // that ConstraintContent invokes when the helpers hash changes.
            kotlin.Pair measurePolicyPair = ComposeWrappers.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) stateSlot, measurer, group, 4544);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) measurePolicyPair.getFirst();
            final Function0 onHelpersChanged = (Function0) measurePolicyPair.getSecond();
            // The text is copied into a final local so the content lambda sees the resolved text,
            // including the default.
            final String displayText = currentText;
            // Stores the remembered Measurer in the layout's semantics through
            // setDesignInfoProvider.
            final class SemanticsBlock extends Lambda implements Function1 {
                public SemanticsBlock() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }
            }
            // Layout content: recreates the three references, emits both buttons and the text with
            // their constraint modifiers, then reports whether the helpers changed during the
            // pass.
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void invoke(Composer layoutComposer, int layoutChanged) {
                    // With mask 11 and a result of 2 (not forced, unchanged), the whole content is
                    // skipped when the composer allows.
                    if ((layoutChanged & 11) == 2 && layoutComposer.getSkipping()) {
                        layoutComposer.skipToGroupEnd();
                        return;
                    }
                    // The helpers hash is read before reset so the end of the pass can compare
                    // against it.
                    int helpersHash = constraintScope.getHelpersHashCode();
                    // Clears the scope's state from the previous pass before the references are
                    // created again.
                    constraintScope.reset();
                    // The references are destructured in order: the first is for the decrease
                    // button, the second for the text, the third for the increase button.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.createRefs();
                    ConstrainedLayoutReference decreaseRef = refs.component1();
                    ConstrainedLayoutReference textRef = refs.component2();
                    ConstrainedLayoutReference increaseRef = refs.component3();
                    Icons icons = Icons.INSTANCE;
                    androidx.compose.ui.graphics.vector.ImageVector decreaseIcon = RemoveKt.getRemove(icons.getDefault());
                    // Remembers the click wrapper keyed on onDecrease; it is rebuilt only when
                    // onDecrease differs from the last composition or the slot is still empty.
                    layoutComposer.startReplaceableGroup(1157296644);
                    boolean decreaseChanged = layoutComposer.changed(onDecrease);
                    Object decreaseSlot = layoutComposer.rememberedValue();
                    if (decreaseChanged || decreaseSlot == Composer.Companion.getEmpty()) {
                        decreaseSlot = new DecreaseClickLambda(onDecrease);
                        layoutComposer.updateRememberedValue(decreaseSlot);
                    }
                    layoutComposer.endReplaceableGroup();
                    Function0 decreaseClick = (Function0) decreaseSlot;
                    Modifier.Companion companion = Modifier.Companion;
                    // Passing changed and defaults of 0 leaves RoundedButton to compare all three
                    // arguments itself.
                    TimeIncreaseDecreaseKt.RoundedButton(decreaseIcon, decreaseClick, constraintScope.constrainAs(companion, decreaseRef, DecreaseButtonConstraints.INSTANCE), layoutComposer, 0, 0);
                    String shownText = displayText;
                    // An explicit null text, with its default bit clear, also shows "00:00:00".
                    if (shownText == null) {
                        shownText = "00:00:00";
                    }
                    Modifier paddedModifier = ComposeWrappers.padding(companion, ComposeWrappers.Dp(4), 0.0f);
                    layoutComposer.startReplaceableGroup(511388516);
                    // The non-short-circuit | makes both changed calls run every time, and each
                    // one records its argument in the slot table. With ||, a changed decrease
                    // reference would skip the second call and misalign the slots.
                    boolean refsChanged = layoutComposer.changed(decreaseRef) | layoutComposer.changed(increaseRef);
                    Object textConstraintsSlot = layoutComposer.rememberedValue();
                    if (refsChanged || textConstraintsSlot == Composer.Companion.getEmpty()) {
                        textConstraintsSlot = new TextConstraints(decreaseRef, increaseRef);
                        layoutComposer.updateRememberedValue(textConstraintsSlot);
                    }
                    layoutComposer.endReplaceableGroup();
                    // Places the padded text between the decrease button's end and the increase
                    // button's start.
                    Modifier textModifier = constraintScope.constrainAs(paddedModifier, textRef, (Function1) textConstraintsSlot);
                    long textColor = ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(layoutComposer, MaterialTheme.$stable));
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                    // The text is centred, normal-weight and in the primary colour, with its size
                    // taken from EditRingtoneScreenKt.getFontSize.
                    ComposeWrappers.Text(shownText, textModifier, textColor, EditRingtoneScreenKt.getFontSize(layoutComposer, 0), null, fontWeight, null, 0L, null, ComposeWrappers.getTextAlignCenter(), 0L, 0, false, 0, 0, null, null, layoutComposer, 196608, 0, 130512);
                    androidx.compose.ui.graphics.vector.ImageVector increaseIcon = AddKt.getAdd(icons.getDefault());
                    // Same keyed remember as for the decrease button, here keyed on onIncrease, at
                    // a later position in the content.
                    layoutComposer.startReplaceableGroup(1157296644);
                    boolean increaseChanged = layoutComposer.changed(onIncrease);
                    Object increaseSlot = layoutComposer.rememberedValue();
                    if (increaseChanged || increaseSlot == Composer.Companion.getEmpty()) {
                        increaseSlot = new IncreaseClickLambda(onIncrease);
                        layoutComposer.updateRememberedValue(increaseSlot);
                    }
                    layoutComposer.endReplaceableGroup();
                    TimeIncreaseDecreaseKt.RoundedButton(increaseIcon, (Function0) increaseSlot, constraintScope.constrainAs(companion, increaseRef, IncreaseButtonConstraints.INSTANCE), layoutComposer, 0, 0);
                    // Only when the helpers hash differs from the value read before reset is the
                    // callback from the measure policy wrapper invoked.
                    if (constraintScope.getHelpersHashCode() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }

                @Override
                public Object invoke(Object layoutComposer, Object layoutChanged) {
                    invoke((Composer) layoutComposer, ((Number) layoutChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The semantics block is attached to the outlined box modifier, and the content is
            // wrapped with composableLambda and measured by the remembered policy.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(boxModifier, false, new SemanticsBlock()), (Function2) ComposableLambdaKt.composableLambda(group, -819894182, true, new ConstraintContent()), measurePolicy, group, 48, 0);
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, currentModifier and currentText keep the values passed in; the restart
            // call sends the same defaults, so they are resolved again there.
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Copied into final locals because currentModifier and currentText may have been
            // reassigned above and so cannot be captured directly.
            final Modifier restartModifier = currentModifier;
            final String restartText = currentText;
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartTimeIncreaseDecrease extends Lambda implements Function2 {
                RestartTimeIncreaseDecrease() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Sends the captured arguments with the original changed flags, bit 0 set,
                    // through updateChangedFlags, along with the original defaults.
                    TimeIncreaseDecreaseKt.TimeIncreaseDecrease(restartModifier, restartText, onDecrease, onIncrease, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartTimeIncreaseDecrease());
        }
    }
}
