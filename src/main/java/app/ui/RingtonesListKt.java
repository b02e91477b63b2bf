/*
 * Shows the view model's ringtones as a scrolling list inside a full-size Box. The ringtones
 * LiveData is observed as state, passed through a filter predicate, and handed to a LazyColumn via
 * RingtonesLazyColumnContent. The column sits in a Surface tinted from the primary colour with
 * rounded corners on one side. An optional floating add button is placed at the bottom end.
 * Modifier, filter and add handler fall back to defaults selected by bits of mask, and a restart
 * lambda re-runs the function with the resolved values.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;

import app.ringtone2.Ringtone;
import app.ringtones.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class RingtonesListKt {
    /**
     * Bit 2 of mask selects the plain Modifier, bit 16 the accept-all filter, and bit 32 removes
     * the add button. For example, mask 48 keeps the given modifier but uses the default filter
     * and shows no button.
     */
    public static final void RingtonesList(final PlayerViewModel viewModel, Modifier modifier, final Function1 onRingtoneDetailsClick, final Function1 onRingtonePlayPauseClick, Function1 filter, Function0 onAddClick, Composer composer, final int changed, final int mask) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onRingtoneDetailsClick, "onRingtoneDetailsClick");
        Intrinsics.checkNotNullParameter(onRingtonePlayPauseClick, "onRingtonePlayPauseClick");
        Composer listComposer = composer.startRestartGroup(1040441280);
        Modifier resolvedModifier;
        if ((mask & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        // When bit 16 is clear, filter is used as given; the loop below would fail on a null
        // filter as soon as the list has entries.
        Function1 resolvedFilter = (mask & 16) != 0 ? RingtoneAcceptAllFilter.INSTANCE : filter;
        Function0 addClick;
        if ((mask & 32) != 0) {
            addClick = null;
        } else {
            addClick = onAddClick;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1040441280, changed, -1, "com.example.app.ui.RingtonesList (RingtonesList.kt:40)");
        }
        Context context = (Context) listComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ((Boolean) listComposer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
        // The remembered scroll state survives recomposition, so the list keeps its position when
        // the ringtones change.
        final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, listComposer, 0, 3);
        // The observed state holds null until the LiveData first has a value; reading it here
        // subscribes this function to later updates.
        List<Ringtone> ringtones = readList(LiveDataAdapterKt.observeAsState(viewModel.getRingtones(), listComposer, 8));
        List<Ringtone> filtered = null;
        // A null list stays null, which RingtonesLazyColumnContent treats as empty. Otherwise a
        // new list keeps matching ringtones in their original order; if none match, it is empty.
        if (ringtones != null) {
            ArrayList matching = new ArrayList();
            for (Object item : ringtones) {
                if (((Boolean) resolvedFilter.invoke(item)).booleanValue()) {
                    matching.add(item);
                }
            }
            filtered = matching;
        }
        // The outer Box fills the space allowed by the resolved modifier and aligns children
        // top-start unless they set their own alignment.
        Modifier boxModifier = SizeKt.fillMaxSize(resolvedModifier, 1.0f);
        listComposer.startReplaceableGroup(733328855);
        Alignment.Companion alignments = Alignment.Companion;
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, listComposer, 0);
        listComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(listComposer, 0);
        CompositionLocalMap localMap = listComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 constructor = uiNode.getConstructor();
        Function3 materialized = LayoutKt.materializerOf(boxModifier);
        if (!(listComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        listComposer.startReusableNode();
        // As in other node emissions, a node is created only on first composition and reused
        // afterwards.
        if (listComposer.getInserting()) {
            listComposer.createNode(constructor);
        } else {
            listComposer.useNode();
        }
        Composer updater = ComposeWrappers.updater(listComposer);
        ComposeWrappers.set(updater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeWrappers.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setHash = uiNode.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setHash);
        }
        materialized.invoke(ComposeWrappers.skippableUpdater(listComposer), listComposer, 0);
        listComposer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        float cornerRadius = ComposeWrappers.Dp(16);
        // Two corners get 0 and the other two get the 16dp radius.
        RoundedCornerShape shape = ComposeWrappers.RoundedCornerShape(0.0f, 0.0f, cornerRadius, cornerRadius);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier surfaceModifier = ComposeWrappers.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, ComposeWrappers.Dp(8));
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.$stable;
        // The surface colour is the theme's primary colour copied with 0.1f.
        long surfaceColor = ComposeWrappers.copy(ComposeWrappers.getPrimary(theme.getColorScheme(listComposer, themeFlags)), 0.1f);
        // Final copies are needed because the local classes below capture them; items may be null.
        final Modifier listModifier = resolvedModifier;
        final List<Ringtone> items = filtered;

        final class RingtonesListContent extends Lambda implements Function2 {
            RingtonesListContent() {
                super(2);
            }

            public final void content(Composer composer, int flags) {
                // The Surface content skips only when the composer is skipping and its flags show
                // no change.
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1958848607, flags, -1, "com.example.app.ui.RingtonesList.<anonymous>.<anonymous> (RingtonesList.kt:56)");
                }
                // The LazyColumn gets a transparent background over the resolved modifier, the
                // remembered scroll state, 8dp and 12dp content padding, and the item builder with
                // the filtered list.
                LazyDslKt.LazyColumn(ComposeWrappers.background(listModifier, ComposeWrappers.getTransparent(), RectangleShapeKt.getRectangleShape()), listState, ComposeWrappers.PaddingValues(ComposeWrappers.Dp(8), ComposeWrappers.Dp(12)), false, null, null, null, false, new RingtonesLazyColumnContent(items, onRingtonePlayPauseClick, onRingtoneDetailsClick, changed), composer, 384, 248);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // The content lambda uses key -1958848607, the same key RingtonesListContent traces with.
        ComposableLambda content = ComposableLambdaKt.composableLambda(listComposer, -1958848607, true, new RingtonesListContent());
        final Modifier recomposeModifier = resolvedModifier;
        final Function1 recomposeFilter = resolvedFilter;
        ComposeWrappers.Surface(surfaceModifier, shape, surfaceColor, 0L, 0.0f, 0.0f, null, (Function2) content, listComposer, 12582918, 120);
        // The optional button sits in its own group so adding or removing it keeps later groups
        // aligned.
        listComposer.startReplaceableGroup(730077755);
        if (addClick != null) {
            // The button is pinned to the Box's bottom end with 16dp padding. Its shape is the
            // large theme shape with 50 percent corners, and it uses the secondary colour.
            Modifier fabModifier = ComposeWrappers.padding(boxScope.align(modifierCompanion, alignments.getBottomEnd()), ComposeWrappers.Dp(16));
            long fabColor = ComposeWrappers.getSecondary(theme.getColorScheme(listComposer, themeFlags));
            ComposeWrappers.FloatingActionButton(addClick, fabModifier, theme.getShapes(listComposer, themeFlags).getLarge().copy(CornerSizeKt.CornerSize(50)), fabColor, 0L, null, null, RingtonesListLambdas.INSTANCE.getAddIconLambda(), listComposer, 12582912, 112);
        }
        // Closes the button group, the Box content group, the Box node and its two enclosing
        // groups, in reverse opening order.
        listComposer.endReplaceableGroup();
        listComposer.endReplaceableGroup();
        listComposer.endNode();
        listComposer.endReplaceableGroup();
        listComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the runtime needs to restart this function, it calls the stored lambda instead of
        // re-running the caller.
        ScopeUpdateScope scope = listComposer.endRestartGroup();
        if (scope != null) {
            final Function0 recomposeAddClick = addClick;

            final class RingtonesListRecompose extends Lambda implements Function2 {
                RingtonesListRecompose() {
                    super(2);
                }

                public final void content(Composer composer, int flags) {
                    // mask is passed unchanged, so defaults are re-selected by the same bits, and
                    // changed is resent with its lowest bit set.
                    RingtonesList(viewModel, recomposeModifier, onRingtoneDetailsClick, onRingtonePlayPauseClick, recomposeFilter, recomposeAddClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RingtonesListRecompose());
        }
    }

    /**
     * The cast accepts a null state value, which means no ringtones have been published yet.
     */
    private static final List<Ringtone> readList(State state) {
        return (List) state.getValue();
    }
}
