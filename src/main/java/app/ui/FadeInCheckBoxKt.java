/*
 * Shows a clickable row holding a rotated filter icon and a checkbox, both driven by a remembered
 * boolean that starts unchecked. Each change is reported to onFadeInClicked. Tapping anywhere on
 * the row flips the flag, while the checkbox's own callback sets it to the value the checkbox
 * supplies. Either path then reads the state back and passes it to the callback. The flag lives
 * only in this composition, so callers cannot preset it, and the small accessors at the end wrap
 * reads and writes of the MutableState holding it.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class FadeInCheckBoxKt {
    public static final void FadeInCheckBox(Function1 onFadeInClicked, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onFadeInClicked, "onFadeInClicked");
        Composer restartComposer = composer.startRestartGroup(-992604110);
        // If the caller's flags carry no information about onFadeInClicked, the instance is
        // compared directly. The result is 4 when it changed and 2 when it is the same.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onFadeInClicked) ? 4 : 2) | changed;
        }
        // The mask 11 covers the forced bit and the parameter's flags. A result of 2 means the
        // callback is unchanged and nothing forces a redraw, so the body can be skipped.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-992604110, dirty, -1, "com.eldaza.apps.ui.FadeInCheckBox (FadeInCheckBox.kt:25)");
            }
            restartComposer.startReplaceableGroup(-492369756);
            Object stateHolder = restartComposer.rememberedValue();
            // The state is created only on first composition, starting at false. Structural
            // equality means writing the same value again does not schedule a recomposition.
            if (stateHolder == Composer.Companion.getEmpty()) {
                Object newState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(newState);
                stateHolder = newState;
            }
            restartComposer.endReplaceableGroup();
            final MutableState checkedState = (MutableState) stateHolder;
            Modifier.Companion modifier = Modifier.Companion;
            restartComposer.startReplaceableGroup(511388516);
            // The row click lambda is rebuilt only when the state holder or the callback changes,
            // so it always captures the current pair.
            boolean invalid = restartComposer.changed(checkedState) | restartComposer.changed(onFadeInClicked);
            Object onRowClick = restartComposer.rememberedValue();
            if (invalid || onRowClick == Composer.Companion.getEmpty()) {
                onRowClick = new Function0() {
                    @Override
                    public Object invoke() {
                        // The row toggles the flag first and then reports the value read back. For
                        // example, an unchecked row becomes true and the callback receives true.
                        FadeInCheckBoxKt.setChecked(checkedState, !FadeInCheckBoxKt.isChecked(checkedState));
                        onFadeInClicked.invoke(Boolean.valueOf(FadeInCheckBoxKt.isChecked(checkedState)));
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(onRowClick);
            }
            restartComposer.endReplaceableGroup();
            // The whole row is clickable and enabled, so taps outside the checkbox toggle the flag
            // too.
            Modifier rowModifier = ComposeWrappers.clickable(modifier, true, null, null, (Function0) onRowClick);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeWrappers.updater(restartComposer);
            ComposeWrappers.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeWrappers.set(rowUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(ComposeWrappers.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The filter icon is rotated by 90 degrees, then padded and fixed at a 24dp size.
            Modifier iconModifier = ComposeWrappers.size(ComposeWrappers.padding(androidx.compose.ui.draw.RotateKt.rotate(modifier, 90.0f), ComposeWrappers.Dp(16), 0.0f), ComposeWrappers.Dp(24));
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.FilterListKt.getFilterList(androidx.compose.material.icons.Icons.INSTANCE.getDefault());
            // The group key depends on the checked state, so flipping the flag switches slots. The
            // tint read inside is the primary colour in either case.
            restartComposer.startReplaceableGroup(readChecked(checkedState) ? 1007945594 : 1007945633);
            long iconTint = ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            restartComposer.endReplaceableGroup();
            // The icon has an empty content description, so only the checkbox carries meaning for
            // accessibility.
            ComposeWrappers.IconM2(icon, "", iconModifier, iconTint, restartComposer, 432, 0);
            // Reading the state here subscribes this composable, so any change from either
            // callback recomposes it with the new checked value.
            boolean checked = readChecked(checkedState);
            restartComposer.startReplaceableGroup(511388516);
            boolean checkboxInvalid = restartComposer.changed(checkedState) | restartComposer.changed(onFadeInClicked);
            Object onCheckedChange = restartComposer.rememberedValue();
            // As with the row lambda, this callback is rebuilt only when the state holder or the
            // listener changes.
            if (checkboxInvalid || onCheckedChange == Composer.Companion.getEmpty()) {
                onCheckedChange = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        invoke(((Boolean) value).booleanValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(boolean it) {
                        // Unlike the row click, this handler stores the value the checkbox
                        // supplies instead of toggling, and then reports what was stored.
                        FadeInCheckBoxKt.setChecked(checkedState, it);
                        onFadeInClicked.invoke(Boolean.valueOf(FadeInCheckBoxKt.isChecked(checkedState)));
                    }
                };
                restartComposer.updateRememberedValue(onCheckedChange);
            }
            restartComposer.endReplaceableGroup();
            // Both primary-colour slots and the surface slot are given explicitly, and the other
            // colours are defaulted. The mask 36 leaves modifier and interaction source at their
            // defaults, while enabled is passed as true.
            androidx.compose.material3.CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, null, true, ComposeWrappers.checkboxColors(androidx.compose.material3.CheckboxDefaults.INSTANCE, ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)), ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)), ComposeWrappers.getSurface(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)), 0L, 0L, 0L, restartComposer, androidx.compose.material3.CheckboxDefaults.$stable << 18, 56), null, restartComposer, 3072, 36);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it re-invokes FadeInCheckBox with the same callback and sets
        // bit 0 of the changed flags so the restart is forced.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    FadeInCheckBox(onFadeInClicked, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * The value is unboxed from the state's Boolean, so a null stored through some other writer
     * would throw here.
     */
    private static final boolean readChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void writeChecked(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * These public accessors are what the two click lambdas call to read and write the flag.
     */
    public static final boolean isChecked(MutableState state) {
        return readChecked(state);
    }

    public static final void setChecked(MutableState state, boolean checked) {
        writeChecked(state, checked);
    }
}
