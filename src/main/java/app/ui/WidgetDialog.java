/*
 * Draws a guide dialog: a surface clipped to DialogShape and filled with the theme background
 * color, holding a column with a 48 dp primary title bar, a guide text that inserts the app name,
 * and a full-width outlined button. showWidgetDialog folds the optional modifier and the
 * onDismissRequest callback into a dirty flag word, skips the body when neither changed, and
 * otherwise hands DialogContent to the surface. DialogContent captures the callback and the dirty
 * word, wires the callback to the button's click and forwards its change bits. RestartWidgetDialog
 * is registered afterwards, so recomposition calls showWidgetDialog again with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import com.lannolin.messagetonesfreedownload.R;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import theme.DialogShapeKt;

public abstract class WidgetDialog {
    /**
     * The low bit of defaults (defaults & 1) marks the modifier as omitted, and it is then
     * replaced by Modifier.Companion; changed carries what the caller already knows about each
     * argument's change.
     */
    public static final void showWidgetDialog(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier resolvedModifier;
        int dirty;
        // A null onDismissRequest fails here, before any group is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // Opens the restart group that endRestartGroup closes below; both the draw path and the
        // skip path must reach that call.
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(2080949500);
        int modifierDefault = defaults & 1;
        // Omitted modifier: 6 goes into dirty's modifier bits so it never counts as changed. For
        // example, changed 0, defaults 1 and an unchanged callback give dirty 6 | 16 = 22, and 22
        // & 91 = 18 still allows a skip.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = (currentComposer.changed(resolvedModifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // defaults & 2 marks the callback as omitted, adding 48. Otherwise changedInstance
        // compares the callback instance with the previous one and adds 32 if it differs or 16 if
        // it is the same.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        // The body is skipped only when dirty masks to 18 and the composer allows it. For example,
        // a new modifier gives dirty 4 | 16 = 20, and 20 & 91 = 16, so the dialog is redrawn.
        if ((dirty & 91) != 18 || !currentComposer.getSkipping()) {
            // The default is applied only on the drawing path; on the skip path resolvedModifier
            // stays as passed.
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2080949500, dirty, -1, "com.eldaza.apps.ui.WidgetDialog (WidgetDialog.kt:42)");
            }
            Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The surface fill comes from the color scheme's background color, whatever the
            // local's name says.
            long surface = ComposeWrappers.getBackground(MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable));
            // Clipping comes first, so the surface and everything inside it are cut to
            // DialogShape.
            androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(resolvedModifier, DialogShapeKt.getDialogShape());
            // The content lambda is created through this composer under key 543325248, the same
            // key DialogContent traces with. Tracking is on, and it captures onDismissRequest and
            // dirty for the button.
            ComposeWrappers.SurfaceM2(clippedModifier, null, surface, 0L, null, 0.0F, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(currentComposer, 543325248, true, new DialogContent(onDismissRequest, dirty)), currentComposer, 1572864, 58);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted. The restart lambda receives the
        // original changed and defaults, not the computed dirty word.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // resolvedModifier is Modifier.Companion here only if the body ran with the default
            // bit set; because defaults is passed unchanged, a restart resolves the modifier the
            // same way either time.
            scope.updateScope(new RestartWidgetDialog(resolvedModifier, onDismissRequest, changed, defaults));
        }
    }

    // Dialog content: title bar, guide text and a row with the dismiss button
    static final class DialogContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        /**
         * The callback that the outlined button invokes when clicked.
         */
        private final kotlin.jvm.functions.Function0 onDismissRequest;
        /**
         * The outer dirty word; only its onDismissRequest bits are used, when they are forwarded
         * to OutlinedButton.
         */
        private final int dialogChanged;

        DialogContent(kotlin.jvm.functions.Function0 onDismissRequest, int dialogChanged) {
            super(2);
            this.onDismissRequest = onDismissRequest;
            this.dialogChanged = dialogChanged;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
            // Worked example: changed = 2 gives 2 & 11 = 2, so the content can skip; changed = 3
            // redraws the whole column.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(543325248, changed, -1, "com.eldaza.apps.ui.WidgetDialog.<anonymous> (WidgetDialog.kt:51)");
                }
                androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                composer.startReplaceableGroup(-483455358);
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                // The column stacks the title bar, text and button row from the top, each centered
                // horizontally.
                androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
                // Opens the column's groups and node. They close only after the 8 dp bottom
                // spacer, in reverse order, and the title and button rows nest inside them.
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 columnConstructor = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3 columnMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(modifierCompanion);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // The first composition creates the column node; later passes reuse the existing
                // one.
                if (composer.getInserting()) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer columnComposer = ComposeWrappers.updater(composer);
                ComposeWrappers.set(columnComposer, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeWrappers.set(columnComposer, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (columnComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                    columnComposer.updateRememberedValue(columnKeyHash);
                    columnComposer.apply(columnKeyHash, columnSetKeyHash);
                }
                columnMaterializer.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // The title bar spans the full width at a fixed 48 dp height.
                androidx.compose.ui.Modifier titleBarModifier = ComposeWrappers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                        1.0F), ComposeWrappers.Dp(48));
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                // The background is added after sizing, so the primary rectangle fills exactly the
                // 48 dp bar.
                androidx.compose.ui.Modifier titleBarBackground = ComposeWrappers.background(titleBarModifier, ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, stable)),
                        androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleArrangement = arrangement.getCenter();
                composer.startReplaceableGroup(693286680);
                // The title row centers its child both horizontally and vertically within the bar.
                androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(titleArrangement, centerVertically, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int titleRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 titleRowConstructor = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3 titleRowMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(titleBarBackground);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // The title row node is created on first composition and reused afterwards.
                if (composer.getInserting()) {
                    composer.createNode(titleRowConstructor);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer titleRowComposer = ComposeWrappers.updater(composer);
                ComposeWrappers.set(titleRowComposer, titleRowPolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeWrappers.set(titleRowComposer, titleRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 titleRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // Same rule as the column: the hash is applied only when new or changed.
                if (titleRowComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(titleRowComposer.rememberedValue(), titleRowKeyHash)) {
                    titleRowComposer.updateRememberedValue(titleRowKeyHash);
                    titleRowComposer.apply(titleRowKeyHash, titleRowSetKeyHash);
                }
                titleRowMaterializer.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                // The title text comes from R.string.widget_title_guide.
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.widget_title_guide, composer, 6);
                androidx.compose.ui.text.style.TextAlign textAlign = ComposeWrappers.getTextAlignCenter();
                // The title is drawn in the scheme's onPrimary color over the primary bar, with
                // center alignment.
                ComposeWrappers.TextM2(title, null, ComposeWrappers.getOnPrimary(materialTheme.getColorScheme(composer, stable)), 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130554);
                // Closes the title row's content group, node and two replaceable groups, in
                // reverse order of opening.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // An 18 dp gap separates the title bar from the guide text.
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeWrappers.height(modifierCompanion, ComposeWrappers.Dp(18)), composer, 6);
                // widget_text_guide is formatted with the app_name string as its single format
                // argument.
                String guideText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.widget_text_guide,
                        new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.app_name, composer, 6)}, composer, 70);
                // The guide text uses the primary color.
                long textColor = ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, stable));
                androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // The value 16 is shared by the text padding and both button-row side spacers, so
                // changing it moves all three.
                float padding = 16;
                // 8388611 is Gravity.START
                TextWithHTMLSupportKt.TextWithHTMLSupport(ComposeWrappers.padding(textModifier, ComposeWrappers.Dp(padding)), guideText, textColor, 0L, 8388611, composer,
                        24582, 8);
                // The button row takes the full width; its children are start-arranged and aligned
                // to the top.
                androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                composer.startReplaceableGroup(693286680);
                androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int buttonRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 buttonRowConstructor = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3 buttonRowMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(buttonRowModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // The button row node is created on first composition and reused afterwards.
                if (composer.getInserting()) {
                    composer.createNode(buttonRowConstructor);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer buttonRowComposer = ComposeWrappers.updater(composer);
                ComposeWrappers.set(buttonRowComposer, buttonRowPolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeWrappers.set(buttonRowComposer, buttonRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 buttonRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is applied only when new or different from the remembered one.
                if (buttonRowComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(buttonRowComposer.rememberedValue(), buttonRowKeyHash)) {
                    buttonRowComposer.updateRememberedValue(buttonRowKeyHash);
                    buttonRowComposer.apply(buttonRowKeyHash, buttonRowSetKeyHash);
                }
                buttonRowMaterializer.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // Leading 16 dp spacer, mirrored by the trailing spacer after the button.
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeWrappers.width(modifierCompanion, ComposeWrappers.Dp(padding)), composer, 6);
                // Weight 1 with fill true stretches the button over all the width left between the
                // two spacers.
                androidx.compose.ui.Modifier buttonModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
                // The button's container color is the scheme's surface color.
                long containerColor = ComposeWrappers.getSurface(materialTheme.getColorScheme(composer, stable));
                int buttonDefaultsStable = androidx.compose.material3.ButtonDefaults.$stable;
                androidx.compose.material3.ButtonColors buttonColors = ComposeWrappers.outlinedButtonColors(buttonDefaults, containerColor, 0L, 0L, 0L, composer, buttonDefaultsStable << 12, 14);
                // Starts from the default outlined border stroke, whose brush is swapped below.
                androidx.compose.foundation.BorderStroke border = buttonDefaults.getOutlinedButtonBorder(composer, buttonDefaultsStable);
                Brush.Companion brushCompanion = Brush.Companion;
                Color[] gradientColors = new Color[2];
                // Both gradient stops are the same primary color, so the border paints one uniform
                // color.
                gradientColors[0] = ComposeWrappers.boxColor(ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, stable)));
                gradientColors[1] = ComposeWrappers.boxColor(ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, stable)));
                // Clicking the button calls onDismissRequest, and its content is
                // getOkButtonLambda. The term dialogChanged >> 3 & 0xe moves the callback's dirty
                // bits into the first argument's slot and drops the modifier bits; for example, 32
                // >> 3 = 4 and 4 & 14 = 4.
                androidx.compose.material3.ButtonKt.OutlinedButton(onDismissRequest, buttonModifier, false, null, buttonColors, null,
                        ComposeWrappers.copy(border, ComposeWrappers.linearGradient(kotlin.collections.CollectionsKt.listOf(gradientColors))), null,
                        null, WidgetDialogLambdas.INSTANCE.getOkButtonLambda(), composer, dialogChanged >> 3 & 0xe | 0x30000000, 428);
                // The trailing 16 dp spacer mirrors the leading one, so the button stays centered.
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeWrappers.width(modifierCompanion, ComposeWrappers.Dp(padding)), composer, 6);
                // Closes the button row's content group, node and two replaceable groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // An 8 dp gap below the button row ends the column.
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeWrappers.height(modifierCompanion, ComposeWrappers.Dp(8)), composer, 6);
                // Closes the column's content group, node and two replaceable groups, which
                // balances the openings at the top of invoke.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            } else {
                // Skipping keeps the whole previously composed column.
                composer.skipToGroupEnd();
            }
        }
    }

    // Recomposes the dialog with the same arguments when its scope is invalidated
    static final class RestartWidgetDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        /**
         * These hold the original arguments of the call, not the resolved dirty word.
         */
        private final androidx.compose.ui.Modifier modifier;
        private final kotlin.jvm.functions.Function0 onDismissRequest;
        private final int changed;
        private final int defaults;

        RestartWidgetDialog(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onDismissRequest, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.onDismissRequest = onDismissRequest;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object restartComposer, Object restartChanged) {
            invoke((androidx.compose.runtime.Composer) restartComposer, ((Number) restartChanged).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
            // changed | 1 sets the lowest bit before updateChangedFlags adjusts the word. If that
            // bit reaches showWidgetDialog, dirty & 91 is odd and can never equal 18, so the body
            // runs.
            showWidgetDialog(modifier, onDismissRequest, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
    }
}
