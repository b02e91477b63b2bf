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
    /**
     * A row holding a rotated icon and a checkbox that share one remembered checked flag.
     * onFadeInClicked receives the new value after every toggle.
     */
    public static final void FadeInCheckBox(Function1 onFadeInClicked, Composer composer, final int changed) {
        int changed1 = changed;
        Intrinsics.checkNotNullParameter(onFadeInClicked, "onFadeInClicked");
        Composer $composer2 = composer.startRestartGroup(-992604110);
        // The callback is compared by identity; bit 4 means it changed and bit 2 means it is
        // unchanged since the last call.
        if ((changed & 14) == 0) {
            changed1 = ($composer2.changedInstance(onFadeInClicked) ? 4 : 2) | changed;
        }
        if ((changed1 & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-992604110, changed1, -1, "com.eldaza.apps.ui.FadeInCheckBox (FadeInCheckBox.kt:25)");
            }
            $composer2.startReplaceableGroup(-492369756);
            Object it$iv = $composer2.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // The state starts unchecked and is remembered across recompositions. It resets
                // when the composable leaves the composition.
                Object isChecked$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(isChecked$delegate);
                it$iv = isChecked$delegate;
            }
            $composer2.endReplaceableGroup();
            final MutableState checkedState = (MutableState) it$iv;
            Modifier.Companion modifier$iv$iv = Modifier.Companion;
            $composer2.startReplaceableGroup(511388516);
            // Both handlers are rebuilt when the state holder or the callback changes, so they
            // never call a stale callback.
            boolean invalid$iv = $composer2.changed(checkedState) | $composer2.changed(onFadeInClicked);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new Function0() {
                    @Override
                    public Object invoke() {
                        // The state is flipped before the callback runs, so the callback sees the
                        // new value, for example false becomes true and true is passed on.
                        FadeInCheckBoxKt.setChecked(checkedState, !FadeInCheckBoxKt.isChecked(checkedState));
                        onFadeInClicked.invoke(Boolean.valueOf(FadeInCheckBoxKt.isChecked(checkedState)));
                        return Unit.INSTANCE;
                    }
                };
                $composer2.updateRememberedValue(it$iv2);
            }
            $composer2.endReplaceableGroup();
            // The whole row is clickable, so a tap anywhere toggles the same state as the
            // checkbox.
            Modifier modifier = ComposeWrappers.clickable(modifier$iv$iv, true, null, null, (Function0) it$iv2);
            androidx.compose.ui.Alignment.Vertical vertical$iv = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), vertical$iv, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory$iv$iv = nodeCompanion.getConstructor();
            Function3 materializerOf$iv = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = ComposeWrappers.updater($composer2);
            ComposeWrappers.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeWrappers.set(rowUpdater, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 d$iv = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), d$iv);
            }
            materializerOf$iv.invoke(ComposeWrappers.skippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The order matters: the icon is rotated 90 degrees, then padded 16 dp horizontally,
            // then sized to 24 dp.
            Modifier modifier2 = ComposeWrappers.size(ComposeWrappers.padding(androidx.compose.ui.draw.RotateKt.rotate(modifier$iv$iv, 90.0f), ComposeWrappers.Dp(16), 0.0f), ComposeWrappers.Dp(24));
            androidx.compose.ui.graphics.vector.ImageVector checkIcon = androidx.compose.material.icons.filled.FilterListKt.getFilterList(androidx.compose.material.icons.Icons.INSTANCE.getDefault());
            // The group key depends on the checked value, so the icon tint group is keyed
            // separately for each state, although both branches currently produce the same tint.
            $composer2.startReplaceableGroup(readChecked(checkedState) ? 1007945594 : 1007945633);
            long iconTint = ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable));
            $composer2.endReplaceableGroup();
            ComposeWrappers.IconM2(checkIcon, "", modifier2, iconTint, $composer2, 432, 0);
            boolean readChecked = readChecked(checkedState);
            $composer2.startReplaceableGroup(511388516);
            boolean invalid$iv2 = $composer2.changed(checkedState) | $composer2.changed(onFadeInClicked);
            Object it$iv4 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv4 == Composer.Companion.getEmpty()) {
                it$iv4 = new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        invoke(((Boolean) p1).booleanValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(boolean it) {
                        // The checkbox passes in the target value, which is stored as is rather
                        // than toggled, keeping it in agreement with the row click.
                        FadeInCheckBoxKt.setChecked(checkedState, it);
                        onFadeInClicked.invoke(Boolean.valueOf(FadeInCheckBoxKt.isChecked(checkedState)));
                    }
                };
                $composer2.updateRememberedValue(it$iv4);
            }
            $composer2.endReplaceableGroup();
            // Checked, checkmark and unchecked colours all come from the theme; the checkbox is
            // always enabled.
            androidx.compose.material3.CheckboxKt.Checkbox(readChecked, (Function1) it$iv4, null, true, ComposeWrappers.checkboxColors(androidx.compose.material3.CheckboxDefaults.INSTANCE, ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable)), ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable)), ComposeWrappers.getSurface(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable)), 0L, 0L, 0L, $composer2, androidx.compose.material3.CheckboxDefaults.$stable << 18, 56), null, $composer2, 3072, 36);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    FadeInCheckBox(onFadeInClicked, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Reads the Boolean held in the state holder. Reading it inside composition subscribes the
     * caller to changes.
     */
    private static final boolean readChecked(MutableState $this$readChecked) {
        return (Boolean) $this$readChecked.getValue();
    }

    private static final void writeChecked(MutableState $this$writeChecked, boolean value) {
        $this$writeChecked.setValue(Boolean.valueOf(value));
    }

    public static final boolean isChecked(MutableState $this$isChecked$iv) {
        return readChecked($this$isChecked$iv);
    }

    public static final void setChecked(MutableState $this$isChecked$iv, boolean z) {
        writeChecked($this$isChecked$iv, z);
    }
}
