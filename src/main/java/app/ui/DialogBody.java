/*
 * Draws the rate dialog's inner layout as a composable lambda that takes a Composer and a
 * changed-flags int. The invoke adapter unboxes its arguments and calls content. content emits a
 * column node painted in the theme's surface colour and dialog shape, then an image, the title, a
 * row of two icon buttons, a divider and a full-width text button. Each button's click handler is
 * remembered in the composition and rebuilt only when the dismiss callback changes. Every handler
 * passes a different PromptResponse to that same callback. The start/end group and node calls must
 * stay balanced and in the same order on every composition.
 */
package app.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

import com.lannolin.messagetonesfreedownload.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.DialogShapeKt;

/**
 * RateDialogKt creates one instance inside the surface's content lambda, under the same group key
 * as the trace event below, and passes the dialog's callback and dirty flags.
 */
final class DialogBody extends Lambda implements Function2 {
    /**
     * Single callback shared by all three button handlers; each handler calls it with its own
     * PromptResponse value.
     */
    final kotlin.jvm.functions.Function1 onRateDialogDismissed;

    final int flags;

    DialogBody(kotlin.jvm.functions.Function1 onRateDialogDismissed, int flags) {
        super(2);
        this.onRateDialogDismissed = onRateDialogDismissed;
        this.flags = flags;
    }

    // Column: header image, title, a row with the positive and negative buttons, a divider and the "not now" button.
    public final void content(Composer composer, int changedFlags) {
        // When the masked bits equal 2 and the composer reports it may skip, the previous output
        // is reused as a whole; skipToGroupEnd keeps the group cursor aligned for the caller.
        if ((changedFlags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are only emitted while a trace is running; the matching traceEventEnd
            // sits at the very end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1041814632, changedFlags, -1, "com.example.apps.ui.RateDialog.<anonymous>.<anonymous> (RateDialog.kt:51)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Background uses the theme surface colour with the same dialog shape that RateDialog
            // clips the surface to, so the fill follows the clipped outline.
            Modifier columnModifier = ComposeWrappers.background(
                    companion,
                    ComposeWrappers.getSurface(materialTheme.getColorScheme(composer, themeStable)),
                    DialogShapeKt.getDialogShape());
            // Local copy used as the key of all three remember blocks below, so a new callback
            // instance rebuilds every click handler.
            final kotlin.jvm.functions.Function1 dismissCallback = onRateDialogDismissed;
            // Outermost column group; it is closed by the last endReplaceableGroup calls near the
            // end of content, and keys must stay identical across recompositions.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // Captured before the node starts so it can be compared with the hash remembered on
            // the node further down.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startNode followed by createNode on the first composition, or useNode on later ones,
            // keeps the emitted layout node paired with this group; endNode below closes it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposeWrappers.updater(composer);
            ComposeWrappers.set(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeWrappers.set(columnUpdater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written on first insertion or when it differs from the remembered
            // one; with an unchanged hash the setter is not called again.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setCompositeKeyHash);
            }
            // Applies the column modifier (background and shape) to the node just created or
            // reused.
            columnMaterializer.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.dialog_top_rate_image, composer, 6);
            ContentScale contentScale = ContentScale.Companion.getFillBounds();

            // Header image with an empty content description spans the full width; FillBounds
            // scales it to the bounds without keeping its aspect ratio.
            ImageKt.Image(painter, "", SizeKt.fillMaxWidth(companion, 1.0f), null, contentScale, 0.0f, null, composer, 25016, 0x68);
            SpacerKt.Spacer(
                    ComposeWrappers.height(companion, ComposeWrappers.Dp(24)),
                    composer,
                    6);
            // Title spans the full width with 8 dp padding, and its text is centred in the theme's
            // onSurface colour.
            Modifier titleModifier = ComposeWrappers.padding(
                    SizeKt.fillMaxWidth(companion, 1.0f), ComposeWrappers.Dp(8));
            TextAlign textAlign = ComposeWrappers.getTextAlignCenter();
            long titleColor = ComposeWrappers.getOnSurface(materialTheme.getColorScheme(composer, themeStable));
            ComposeWrappers.Text(
                    StringResources_androidKt.stringResource(R.string.rate_title, composer, 6),
                    titleModifier,
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0x30,
                    0,
                    130552
            );
            SpacerKt.Spacer(
                    ComposeWrappers.height(companion, ComposeWrappers.Dp(32)),
                    composer,
                    6);
            // Row takes the full width so the evenly spaced buttons spread across the whole
            // dialog.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceEvenly();
            composer.startReplaceableGroup(693286680);
            // Row children are spaced evenly and aligned to the top; the column above uses the
            // top arrangement and centres its children horizontally.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignments.getTop(), composer, 0x6);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 rowConstructor = uiNode.getConstructor();
            Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeWrappers.updater(composer);
            ComposeWrappers.set(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeWrappers.set(rowUpdater, rowCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetCompositeKeyHash);
            }
            rowMaterializer.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Reuses the stored PositiveAction unless the callback changed or nothing is stored
            // yet (the Empty sentinel on first composition). IconButton then receives the same
            // lambda instance across recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean positiveChanged = composer.changed(dismissCallback);
            Object positiveRemembered = composer.rememberedValue();

            if (positiveChanged || positiveRemembered == Composer.Companion.getEmpty()) {
                positiveRemembered = new PositiveAction(dismissCallback);
                composer.updateRememberedValue(positiveRemembered);
            }
            composer.endReplaceableGroup();
            Function0 positiveClick = (Function0) positiveRemembered;
            RateDialogLambdas lambdas = RateDialogLambdas.instance;
            // Thumb-up button; its icon content comes from the shared RateDialogLambdas instance.
            IconButtonKt.IconButton(positiveClick, null, false, null, null, lambdas.getThumbUpIcon(), composer, 0x30000, 0x1e);
            composer.startReplaceableGroup(1157296644);
            boolean negativeChanged = composer.changed(dismissCallback);
            Object negativeRemembered = composer.rememberedValue();
            // Same remember pattern as the positive button, producing a NegativeAction bound to
            // the current callback.
            if (negativeChanged || negativeRemembered == Composer.Companion.getEmpty()) {
                negativeRemembered = new NegativeAction(dismissCallback);
                composer.updateRememberedValue(negativeRemembered);
            }
            composer.endReplaceableGroup();
            Function0 negativeClick = (Function0) negativeRemembered;
            IconButtonKt.IconButton(negativeClick, null, false, null, null, lambdas.getThumbDownIcon(), composer, 0x30000, 0x1e);
            // Closes, in reverse order of opening, the row's content group, its node and its two
            // outer groups; the row's children end here.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            SpacerKt.Spacer(
                    ComposeWrappers.height(companion, ComposeWrappers.Dp(16)),
                    composer,
                    6);
            // Full-width divider drawn in onSurface, separating the icon row from the "not now"
            // action.
            ComposeWrappers.HorizontalDivider(
                    null,
                    0.0f,
                    ComposeWrappers.getOnSurface(materialTheme.getColorScheme(composer, themeStable)),
                    composer,
                    0,
                    3
            );
            // Only the content colour is given a theme value, so the label is drawn in onSurface.
            ButtonColors notNowColors = ComposeWrappers.textButtonColors(ButtonDefaults.INSTANCE,
                    0L,
                    ComposeWrappers.getOnSurface(materialTheme.getColorScheme(composer, themeStable)),
                    0L,
                    0L,
                    composer,
                    ButtonDefaults.$stable << 12,
                    0xd
            );
            Modifier notNowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            composer.startReplaceableGroup(1157296644);
            boolean notNowChanged = composer.changed(dismissCallback);
            Object notNowRemembered = composer.rememberedValue();

            // Third remember block, keyed on the same callback, producing the NotNowAction for the
            // text button.
            if (notNowChanged || notNowRemembered == Composer.Companion.getEmpty()) {
                notNowRemembered = new NotNowAction(dismissCallback);
                composer.updateRememberedValue(notNowRemembered);
            }
            composer.endReplaceableGroup();
            // Full-width TextButton whose label content comes from RateDialogLambdas, styled with
            // the colours built above.
            ButtonKt.TextButton(
                    (Function0) notNowRemembered,
                    notNowModifier,
                    false,
                    null,
                    notNowColors,
                    null,
                    null,
                    null,
                    null,
                    lambdas.getNotNowButtonContent(),
                    composer,
                    0x30000030,
                    0x1ec
            );
            // Closes the column's content group, node and outer groups opened at the start of
            // content, in reverse order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The changed flags arrive boxed, so they are unboxed through Number before content runs;
        // Unit is returned to satisfy Function2.
        content((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
