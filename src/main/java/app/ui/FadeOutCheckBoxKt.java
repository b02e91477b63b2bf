/*
 * Draws a row that holds a Material 3 checkbox and a rotated filter-list icon, with a checked flag
 * kept in remembered snapshot state that starts false. Tapping the row flips the flag, while the
 * checkbox sets the flag to the value it reports. Both paths write the state first and then pass
 * the new value to onFadeOutClicked. The two handlers are remembered and rebuilt only when the
 * state object or the callback changes. The restart lambda at the end lets the runtime re-run the
 * whole function with the same callback.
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable for a checkbox row whose checked flag lives in remembered state. Every toggle is
 * reported to onFadeOutClicked with the new value.
 */
public abstract class FadeOutCheckBoxKt {
    /**
     * Every group opened in the body is closed before endRestartGroup, and the starts and ends
     * must stay balanced, so an early return added inside the body would leave the composer in a
     * broken state.
     */
    public static final void FadeOutCheckBox(final Function1 onFadeOutClicked, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onFadeOutClicked, "onFadeInClicked");
        Composer group = composer.startRestartGroup(-697628392);
        // Bits 1-3 of changed describe onFadeOutClicked. If the caller left them unset, the
        // parameter is compared here: 4 means changed and 2 means unchanged.
        if ((changed & 14) == 0) {
            dirty = (group.changedInstance(onFadeOutClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the callback is recorded as unchanged and the composer
        // allows skipping. For example, changed 0 with the same callback instance gives dirty 2,
        // and 2 & 11 is 2, so the previous output is kept.
        if ((dirty & 11) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-697628392, dirty, -1, "com.eldaza.apps.ui.FadeOutCheckBox (FadeOutCheckBox.kt:25)");
            }
            // On first composition rememberedValue returns the Empty marker, so the state is
            // created once. The same MutableState comes back on every later pass, which lets
            // toggles survive recomposition.
            group.startReplaceableGroup(-492369756);
            Object stateHolder = group.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (stateHolder == composerCompanion.getEmpty()) {
                stateHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(stateHolder);
            }
            group.endReplaceableGroup();
            final MutableState checkedState = (MutableState) stateHolder;
            final Modifier.Companion modifier = Modifier.Companion;
            group.startReplaceableGroup(511388516);
            // The non-short-circuit | makes changed run for both keys, so the composer records
            // both slots on each pass. The toggle lambda is rebuilt when either the state object
            // or onFadeOutClicked differs, so it never holds an older callback.
            boolean invalid = group.changed(checkedState) | group.changed(onFadeOutClicked);
            Object onRowClick = group.rememberedValue();
            if (invalid || onRowClick == composerCompanion.getEmpty()) {
                // Clicking the row toggles the state and reports the new value
                onRowClick = (Function0) () -> {
                    // The state is read again after the write, so the callback gets the flipped
                    // value: starting from false, the state becomes true and true is reported.
                    setChecked(checkedState, !isChecked(checkedState));
                    onFadeOutClicked.invoke(Boolean.valueOf(isChecked(checkedState)));
                    return kotlin.Unit.INSTANCE;
                };
                group.updateRememberedValue(onRowClick);
            }
            group.endReplaceableGroup();
            // The optional click arguments keep their default values (enabled, no label, no role).
            // Only the handler is supplied.
            Modifier rowModifier = ComposeWrappers.clickable(modifier, true, null, null, (Function0) onRowClick);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            group.startReplaceableGroup(693286680);
            // The row places its children from the start edge and centers them vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, group, 48);
            group.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            Function3 materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
            // The layout node is created only while the composer is inserting, on first
            // composition, and is reused afterwards. After that the measure policy, composition
            // locals and key hash are written through the updater.
            if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer updater = ComposeWrappers.updater(group);
            ComposeWrappers.set(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeWrappers.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so passes where it is unchanged skip the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            // Applies rowModifier, which carries the row click handler, to the node before the
            // children are composed.
            materializer.invoke(ComposeWrappers.skippableUpdater(group), group, 0);
            group.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // This read is done during composition, so the checkbox shows the current flag and
            // this scope recomposes when a toggle writes the state.
            boolean checked = getCheckedValue(checkedState);
            group.startReplaceableGroup(511388516);
            boolean checkboxInvalid = group.changed(checkedState) | group.changed(onFadeOutClicked);
            Object onCheckedChange = group.rememberedValue();
            if (checkboxInvalid || onCheckedChange == composerCompanion.getEmpty()) {
                // Unlike the row handler, this one stores the value the checkbox supplies instead
                // of negating the current state. The reported value is then read back from the
                // state after the write.
                onCheckedChange = (Function1) (Object value) -> {
                    setChecked(checkedState, ((Boolean) value).booleanValue());
                    onFadeOutClicked.invoke(Boolean.valueOf(isChecked(checkedState)));
                    return kotlin.Unit.INSTANCE;
                };
                group.updateRememberedValue(onCheckedChange);
            }
            group.endReplaceableGroup();
            Function1 checkedChangeHandler = (Function1) onCheckedChange;
            androidx.compose.material3.CheckboxDefaults checkboxDefaults = androidx.compose.material3.CheckboxDefaults.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Checked and checkmark colors both use the theme's primary color, and the unchecked
            // border uses its surface color. The fourth argument true keeps the box enabled.
            androidx.compose.material3.CheckboxKt.Checkbox(checked, checkedChangeHandler, null, true, ComposeWrappers.checkboxColors(checkboxDefaults, ComposeWrappers.getPrimary(theme.getColorScheme(group, themeStable)), ComposeWrappers.getPrimary(theme.getColorScheme(group, themeStable)), ComposeWrappers.getSurface(theme.getColorScheme(group, themeStable)), 0L, 0L, 0L, group, androidx.compose.material3.CheckboxDefaults.$stable << 18, 56), null, group, 3072, 36);
            // Modifiers apply in order: the icon is rotated by -90 degrees, then padded with
            // Dp(16) and 0, then sized to 24 dp.
            Modifier iconModifier = ComposeWrappers.size(ComposeWrappers.padding(androidx.compose.ui.draw.RotateKt.rotate(modifier, -90.0f), ComposeWrappers.Dp(16), 0.0f), ComposeWrappers.Dp(24));
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.FilterListKt.getFilterList(androidx.compose.material.icons.Icons.INSTANCE.getDefault());
            // The branch only chooses which group key surrounds the tint lookup. Both branches
            // compute the same primary color, so the icon tint does not follow the checked flag.
            if (getCheckedValue(checkedState)) {
                group.startReplaceableGroup(-1613282238);
            } else {
                group.startReplaceableGroup(-1613282199);
            }
            long tint = ComposeWrappers.getPrimary(theme.getColorScheme(group, themeStable));
            group.endReplaceableGroup();
            ComposeWrappers.IconM2(icon, "", iconModifier, tint, group, 432, 0);
            group.endReplaceableGroup();
            // endNode closes the row node started by startReusableNode. The two groups closed
            // after it match the two opened before the node setup.
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this pass can invalidate the scope,
        // and then no restart lambda is registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // On recomposition, the restart lambda re-invokes with the same callback. It forces
            // the changed bit via changed | 1.
            scope.updateScope((Function2) (nestedComposer, flags) -> {
                FadeOutCheckBox(onFadeOutClicked, (Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The cast requires the state to hold a Boolean: any other type throws ClassCastException, and
     * null throws NullPointerException on unboxing.
     */
    private static final boolean getCheckedValue(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void setCheckedValue(MutableState state, boolean checked) {
        state.setValue(Boolean.valueOf(checked));
    }

    /**
     * isChecked and setChecked are the accessors the two click handlers use, and they only forward
     * to the private helpers above.
     */
    public static final boolean isChecked(MutableState state) {
        return getCheckedValue(state);
    }

    public static final void setChecked(MutableState state, boolean checked) {
        setCheckedValue(state, checked);
    }
}
