/*
 * Draws one ringtone as a clickable card; clicking the card opens details through
 * onRingtoneDetailsClick. Inside, a row holds one of two controls chosen by the ringtone's status,
 * plus a title and a details icon button. While the ringtone is LOADING the control is a small
 * spinner; otherwise it is a clickable equalizer animation that reports play/stop clicks. The
 * title is taken from a string resource when the file name matches one, else from the raw file
 * name. Layout nodes are emitted by hand in nested Box, Row and Column groups that must open and
 * close in strict order. A restart lambda lets the runtime re-run the function with the same
 * arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ringtone.PlaybackState;
import app.ringtone2.Ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class RingtoneListItemKt {
    /**
     * ringtone and both callbacks must be non-null. changed carries the caller's change bits; it
     * is used for tracing and, with its lowest bit set, for the restart lambda.
     */
    public static final void RingtoneListItem(final Ringtone ringtone, final Function1 onRingtonePlayStopClick, final Function1 onRingtoneDetailsClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(ringtone, "ringtone");
        Intrinsics.checkNotNullParameter(onRingtonePlayStopClick, "onRingtonePlayStopClick");
        Intrinsics.checkNotNullParameter(onRingtoneDetailsClick, "onRingtoneDetailsClick");
        // The start and end of every group must pair up; every composer.startReplaceableGroup(...) below is closed by
        // a matching endReplaceableGroup() call before the lambda returns, and a mismatch corrupts the composition.
        Composer itemComposer = composer.startRestartGroup(-367032285);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-367032285, changed, -1, "com.example.app.ui.RingtoneListItem (RingtoneListItem.kt:37)");
        }
        ((Boolean) itemComposer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
        // The Context is read here because CardContent needs it to look up a string resource named
        // after the file.
        final Context context = (Context) itemComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        // Card click handler that forwards the captured ringtone to the details callback. The icon
        // button below uses the same callback, so both lead to details.
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onRingtoneDetailsClick.invoke(ringtone);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }

        // Body of the Card, invoked by Card with its own composer and flags. It builds Box, then
        // Row, then the spinner or animation, then the title Column, then the icon button.
        final class CardContent extends Lambda implements Function3 {
            CardContent() {
                super(3);
            }

            public final void content(ColumnScope Card, Composer composer, int flags) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Skips the body only when the composer is skipping and the flags report nothing
                // changed.
                if ((flags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-281162895, flags, -1, "com.example.app.ui.RingtoneListItem.<anonymous> (RingtoneListItem.kt:52)");
                }
                Alignment.Companion alignments = Alignment.Companion;
                Alignment boxAlignment = alignments.getCenterStart();
                composer.startReplaceableGroup(733328855);
                Modifier.Companion modifier = Modifier.Companion;
                // The outer Box centres its child vertically at the start edge; its measure policy
                // is remembered so it is reused across recompositions.
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0 constructor = uiNode.getConstructor();
                Function3 materialized = LayoutKt.materializerOf(modifier);
                // Layout nodes can only be emitted into a UI applier; any other applier fails fast
                // here.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new layout node is built with the constructor. On
                // recomposition the node already at this position is reused, so the two branches
                // must agree with the slot table.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = ComposeWrappers.updater(composer);
                ComposeWrappers.set(updater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
                ComposeWrappers.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setHash = uiNode.getSetCompositeKeyHash();
                // The key hash is stored and pushed to the node only when the node is new or the
                // remembered hash differs from the current one.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setHash);
                }
                // Applies the Box's modifier to the node just created or reused before its
                // children are composed.
                materialized.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                Arrangement arrangement = Arrangement.INSTANCE;
                // The Row places its children from the start and centres them vertically, matching
                // the Box alignment above.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Function0 rowConstructor = uiNode.getConstructor();
                Function3 rowMaterialized = LayoutKt.materializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = ComposeWrappers.updater(composer);
                ComposeWrappers.set(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                ComposeWrappers.set(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, rowSetHash);
                }
                rowMaterialized.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
                // The Row's children are composed inside this group; it is closed after the icon
                // button, together with the Row node.
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                SpacerKt.Spacer(ComposeWrappers.width(modifier, ComposeWrappers.Dp(8)), composer, 6);
                // Each branch has its own group key, so a status change between LOADING and
                // anything else swaps whole groups instead of reusing mismatched slots.
                if (ringtone.getStatus() == PlaybackState.LOADING) {
                    composer.startReplaceableGroup(112589876);
                    Alignment loadingAlignment = alignments.getCenter();
                    // The spinner is centred in a 50dp box, the same size as the animation area,
                    // so the title does not shift when loading finishes.
                    Modifier loadingModifier = ComposeWrappers.size(modifier, ComposeWrappers.Dp(50));
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy loadingMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(loadingAlignment, false, composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int loadingKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                    Function0 loadingConstructor = uiNode.getConstructor();
                    Function3 loadingMaterialized = LayoutKt.materializerOf(loadingModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(loadingConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer loadingUpdater = ComposeWrappers.updater(composer);
                    ComposeWrappers.set(loadingUpdater, loadingMeasurePolicy, uiNode.getSetMeasurePolicy());
                    ComposeWrappers.set(loadingUpdater, loadingLocalMap, uiNode.getSetResolvedCompositionLocals());
                    Function2 loadingSetHash = uiNode.getSetCompositeKeyHash();
                    if (loadingUpdater.getInserting() || !Intrinsics.areEqual(loadingUpdater.rememberedValue(), loadingKeyHash)) {
                        loadingUpdater.updateRememberedValue(loadingKeyHash);
                        loadingUpdater.apply(loadingKeyHash, loadingSetHash);
                    }
                    loadingMaterialized.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // The indicator is drawn at 24dp with the theme's onBackground colour and 2dp
                    // passed as its third argument.
                    ComposeWrappers.CircularProgressIndicator(ComposeWrappers.size(modifier, ComposeWrappers.Dp(24)), ComposeWrappers.getOnBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), ComposeWrappers.Dp(2), 0L, 0, composer, 390, 24);
                    // Closes, in order, the content group, the spinner Box node, its node group,
                    // the Box group and the LOADING branch group.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(112590355);
                    // The 50dp area is clickable and passes the ringtone to the play/stop
                    // callback. The animation is told it is playing only when status is PLAYING,
                    // so any other non-loading status gets false.
                    LottieAnimationKt.LottieAnimation(ComposeWrappers.clickable(ComposeWrappers.size(modifier, ComposeWrappers.Dp(50)), true, null, null, new RingtonePlayStopClick(onRingtonePlayStopClick, ringtone)), ringtone.getStatus() == PlaybackState.PLAYING, "equilizer.json", null, true, 2, 44, 0, 0, composer, 1794432, 392);
                    composer.endReplaceableGroup();
                }
                SpacerKt.Spacer(ComposeWrappers.width(modifier, ComposeWrappers.Dp(8)), composer, 6);
                Arrangement.Vertical columnArrangement = arrangement.getSpaceAround();
                // The text column takes full row height and all width left after the spacers and
                // the icon button (weight 1, fill true).
                Modifier textColumnModifier = rowScope.weight(SizeKt.fillMaxHeight(modifier, 1.0f), 1.0f, true);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignments.getStart(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Function0 columnConstructor = uiNode.getConstructor();
                Function3 columnMaterialized = LayoutKt.materializerOf(textColumnModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = ComposeWrappers.updater(composer);
                ComposeWrappers.set(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                ComposeWrappers.set(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnSetHash);
                }
                columnMaterialized.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The name may be a string resource key; otherwise it is shown as it is
                int identifier = context.getResources().getIdentifier(ringtone.getFileName(), "string", context.getPackageName());
                // The group wraps the conditional stringResource call, so the slot layout stays
                // aligned whether or not a resource was found.
                composer.startReplaceableGroup(-250723460);
                // getIdentifier returns 0 when no string resource has that name. If the file name
                // matches a resource, its localised text is shown; an unmatched name is shown as
                // it is.
                String title = identifier != 0 ? StringResources_androidKt.stringResource(identifier, composer, 0) : ringtone.getFileName();
                composer.endReplaceableGroup();
                // The title is drawn in the theme's primary colour with every other Text setting
                // left at its default.
                ComposeWrappers.Text(title, null, ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                // Closes the Column's content group, its node, its node group and the Column
                // group.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The 54dp icon button reports details for the same ringtone as the card click;
                // its icon comes from RingtoneListItemLambdas.
                IconButtonKt.IconButton(new RingtoneDetailsClick(onRingtoneDetailsClick, ringtone), ComposeWrappers.size(modifier, ComposeWrappers.Dp(54)), false, null, null, RingtoneListItemLambdas.instance.getIconLambda(), composer, 196656, 28);
                // Closes the Row's content group, node and groups, then the outer Box's, matching
                // the opening order in reverse.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object columnScope, Object composer, Object changed) {
                content((ColumnScope) columnScope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // The Card fills the width, gets 0 and 6dp as padding, and is kept at a width-to-height
        // ratio of 4.852. At 360dp wide it is therefore about 74.2dp tall. The whole card is
        // clickable via CardClick and coloured with the theme surface. Its content lambda is keyed
        // -281162895, the same key CardContent traces with.
        CardKt.Card(ComposeWrappers.clickable(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(ComposeWrappers.padding(Modifier.Companion, 0.0f, ComposeWrappers.Dp(6)), 1.0f), 4.852f, false), true, null, null, new CardClick()), null, ComposeWrappers.cardColors(ComposeWrappers.getSurface(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable)), 0L, 0L, 0L, itemComposer, CardDefaults.$stable << 12, 14), null, null, (Function3) ComposableLambdaKt.composableLambda(itemComposer, -281162895, true, new CardContent()), itemComposer, 221184, 10);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger a restart; otherwise the
        // scope is given a lambda to re-run this function.
        ScopeUpdateScope scope = itemComposer.endRestartGroup();
        if (scope != null) {
            final class RingtoneListItemRecompose extends Lambda implements Function2 {
                RingtoneListItemRecompose() {
                    super(2);
                }

                public final void content(Composer composer, int flags) {
                    // The same captured arguments are passed again with the lowest bit of changed
                    // set, through updateChangedFlags, so the restarted call does not skip itself.
                    RingtoneListItem(ringtone, onRingtonePlayStopClick, onRingtoneDetailsClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RingtoneListItemRecompose());
        }
    }
}
