/*
 * Builds a screen with one full-width outlined button for each ringtone action category, and
 * tapping a button passes that category to onUserAction. The categories go into an
 * insertion-ordered map, each holding an icon and a localized label. The widget entry is dropped
 * when hideWidget is true. A loop over the map then emits the buttons inside a scrolling, padded
 * column in a full-size box. While the options view model reports LOADING, a second layer drawn
 * over the box absorbs taps and shows a centered progress spinner. The edit entry gets a theme
 * gradient border and secondary colours, and the other entries use the primary colour.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AlarmKt;
import androidx.compose.material.icons.outlined.EditKt;
import androidx.compose.material.icons.outlined.NotificationsKt;
import androidx.compose.material.icons.outlined.PersonKt;
import androidx.compose.material.icons.outlined.RingVolumeKt;
import androidx.compose.material.icons.outlined.TimerKt;
import androidx.compose.material.icons.outlined.WidgetsKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lannolin.messagetonesfreedownload.R;

import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ringtones.player.LoadState;
import model.OptionsViewModel;
import app.ringtones.player.RingtoneCategory;
import app.ringtones.player.SharedViewModel;

import kotlinx.coroutines.CoroutineScope;

import theme.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class DetailsScreenKt {
    /**
     * When bit 0 of defaults is set, the caller omitted modifier and Modifier.Companion is used
     * instead. The changed flags are kept so that the restart lambda at the end can re-enter this
     * function with the same arguments. onUserAction, snackbarHostState and both view models must
     * be non-null, or the checks below throw before anything is composed.
     */
    public static final void DetailsScreen(Modifier modifier, Function1 onUserAction, boolean hideWidget, SnackbarHostState snackbarHostState, SharedViewModel sharedViewModel, OptionsViewModel optionsViewModel, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onUserAction, "onUserAction");
        Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(optionsViewModel, "optionsViewModel");
        // Opens the restart group that endRestartGroup closes at the very end. Every start...Group
        // and startReusableNode below must be closed in reverse order by its matching end call, so
        // adding or removing a call on only one side breaks the composition's slot structure.
        Composer restartComposer = composer.startRestartGroup(780496326);
        Modifier modifierOrDefault = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        // Tracing runs only while a trace is active, and it must be paired with the traceEventEnd
        // call just before endRestartGroup.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(780496326, changed, -1, "com.eldaza.apps.ui.DetailsScreen (DetailsScreen.kt:40)");
        }
        LiveDataAdapterKt.observeAsState(sharedViewModel.getSelectedRingtone(), restartComposer, 8);
        // The scroll position is remembered across recompositions, starting at offset 0. The
        // column's verticalScroll modifier reads it, so the list keeps its place when this screen
        // recomposes.
        ScrollState scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
        ((Boolean) restartComposer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
        Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        restartComposer.startReplaceableGroup(773894976);
        restartComposer.startReplaceableGroup(-492369756);
        // On first composition the slot is empty, so a coroutine scope tied to this composition is
        // created and stored. Later passes reuse the same stored wrapper instead of making a new
        // scope.
        Object rememberedScope = restartComposer.rememberedValue();
        if (rememberedScope == Composer.Companion.getEmpty()) {
            CoroutineScope coroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, restartComposer);
            rememberedScope = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
            restartComposer.updateRememberedValue(rememberedScope);
        }
        restartComposer.endReplaceableGroup();
        ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
        restartComposer.endReplaceableGroup();
        // The map is rebuilt on every composition, so labels follow the current string resources.
        // mutableMapOf keeps insertion order, so the buttons appear top to bottom as ringtone,
        // contact ringtone, notification, alarm, timer, widget, edit.
        Map categoryMap = MapsKt.mutableMapOf(new Pair(RingtoneCategory.RINGTONE, new Pair(RingVolumeKt.getRingVolume(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.set_as_ringtone, restartComposer, 6))), new Pair(RingtoneCategory.CONTACT_RINGTONE, new Pair(PersonKt.getPerson(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.set_as_contact_ringtone, restartComposer, 6))), new Pair(RingtoneCategory.NOTIFICATION, new Pair(NotificationsKt.getNotifications(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.set_as_notification, restartComposer, 6))), new Pair(RingtoneCategory.ALARM, new Pair(AlarmKt.getAlarm(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.set_as_alarm, restartComposer, 6))), new Pair(RingtoneCategory.TIMER, new Pair(TimerKt.getTimer(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.set_timer, restartComposer, 6))), new Pair(RingtoneCategory.WIDGET, new Pair(WidgetsKt.getWidgets(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.set_as_widget, restartComposer, 6))), new Pair(RingtoneCategory.EDIT_RINGTONE, new Pair(EditKt.getEdit(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.edit_ringtone, restartComposer, 6))));
        // The removal only changes this composition's fresh map. With hideWidget true, six buttons
        // are drawn instead of seven.
        if (hideWidget) {
            categoryMap.remove(RingtoneCategory.WIDGET);
        }
        // The outer box fills whatever space the caller's modifier allows. Its content is aligned
        // top-start, so the column starts at the upper-left corner.
        Modifier boxModifier = SizeKt.fillMaxSize(modifierOrDefault, 1.0f);
        restartComposer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // This starts the pattern used for each layout node here. A node is created while
        // inserting and reused otherwise, and its measure policy and composition locals are pushed
        // through the updater.
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 boxFactory = nodeCompanion.getConstructor();
        Function3 boxMaterializer = LayoutKt.materializerOf(boxModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = ComposeWrappers.updater(restartComposer);
        ComposeWrappers.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeWrappers.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered value, which skips a redundant update on ordinary recompositions.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        // The box modifier is materialized into the node before any children are emitted, so its
        // sizing applies to everything inside.
        boxMaterializer.invoke(ComposeWrappers.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The padding is chained after verticalScroll, so the 16dp inset sits inside the scrolling
        // area and moves with the buttons rather than staying fixed at the viewport edge.
        Modifier columnModifier = ComposeWrappers.padding(ScrollKt.verticalScroll(Modifier.Companion, scrollState, true, null, false), ComposeWrappers.Dp(16));
        restartComposer.startReplaceableGroup(-483455358);
        // The column stacks its children from the top, each aligned to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0 columnFactory = nodeCompanion.getConstructor();
        Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = ComposeWrappers.updater(restartComposer);
        ComposeWrappers.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeWrappers.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        columnMaterializer.invoke(ComposeWrappers.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        restartComposer.startReplaceableGroup(143260157);
        // Each map entry produces one button. The iteration follows insertion order, so removing
        // the widget entry shifts the later buttons up by one slot.
        Iterator entries = categoryMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            final RingtoneCategory category = (RingtoneCategory) entry.getKey();
            Pair iconAndLabel = (Pair) entry.getValue();
            final ImageVector icon = (ImageVector) iconAndLabel.getFirst();
            final String label = (String) iconAndLabel.getSecond();
            restartComposer.startReplaceableGroup(-1752211283);
            // Only EDIT_RINGTONE gets a two-colour gradient from the theme's start and end
            // colours. For every other category, both gradient stops are the same primary-derived
            // colour, so the border looks solid. The surrounding replaceable group keeps either
            // branch's theme reads in their own slot.
            Brush brush = category == RingtoneCategory.EDIT_RINGTONE ? ComposeWrappers.linearGradient(CollectionsKt.listOf(new Color[]{(Color) ThemeColors.gradientStart().invoke(), (Color) ThemeColors.gradientEnd().invoke()})) : ComposeWrappers.linearGradient(CollectionsKt.listOf(new Color[]{ComposeWrappers.boxColor(ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable))), ComposeWrappers.boxColor(ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)))}));
            restartComposer.endReplaceableGroup();
            Modifier buttonModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // The button background is the theme surface colour. The remaining colour arguments
            // are passed as zero and left to the defaults.
            ButtonColors colors = ComposeWrappers.buttonColors(buttonDefaults, ComposeWrappers.getSurface(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)), 0L, 0L, 0L, restartComposer, ButtonDefaults.$stable << 12, 14);
            // The border keeps the width of the default outlined button border but takes the brush
            // chosen above, which is how the edit button gets its gradient outline.
            BorderStroke border = ComposeWrappers.copy(buttonDefaults.getOutlinedButtonBorder(restartComposer, ButtonDefaults.$stable), brush);
            restartComposer.startReplaceableGroup(511388516);
            // The click lambda is recreated only when the callback or the category changes.
            // Otherwise the remembered instance is handed to Button again, so an unchanged row
            // does not see a new onClick each pass.
            boolean invalid = restartComposer.changed(onUserAction) | restartComposer.changed(category);
            Object rememberedClick = restartComposer.rememberedValue();
            if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new Function0() {
                    @Override
                    public Object invoke() {
                        // The handler only forwards the category. For example, tapping the alarm
                        // button calls onUserAction with RingtoneCategory.ALARM.
                        onUserAction.invoke(category);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(rememberedClick);
            }
            restartComposer.endReplaceableGroup();
            // The defaults mask 428 sets bits 2, 3, 5, 7 and 8. Those bits mark enabled, shape,
            // elevation, content padding and interaction source as defaulted, so the literal false
            // and nulls passed for them are ignored and the button stays enabled. The content
            // lambda is keyed and tracks its captured category, icon and label.
            ButtonKt.Button((Function0) rememberedClick, buttonModifier, false, null, colors, null, border, null, null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 149827661, true, new Function3() {
                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // The content body is skipped only when the composer can skip and the flags
                    // say nothing forced or changed.
                    if (($changed & 81) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(149827661, $changed, -1, "com.eldaza.apps.ui.DetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailsScreen.kt:199)");
                        }
                        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                        $composer.startReplaceableGroup(693286680);
                        Modifier.Companion modifier = Modifier.Companion;
                        // The row lays out the icon, spacer and label from the start edge and
                        // centres them vertically.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, $composer, 48);
                        $composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 rowFactory = nodeCompanion.getConstructor();
                        Function3 materializerOf = LayoutKt.materializerOf(modifier);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(rowFactory);
                        } else {
                            $composer.useNode();
                        }
                        Composer rowUpdater = ComposeWrappers.updater($composer);
                        ComposeWrappers.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeWrappers.set(rowUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            rowUpdater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                        }
                        materializerOf.invoke(ComposeWrappers.skippableUpdater($composer), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        long iconTint;
                        // The edit entry's icon uses the secondary colour and every other icon
                        // uses primary. Each branch has its own group key, so switching categories
                        // for a slot cannot reuse the other branch's state.
                        if (category == RingtoneCategory.EDIT_RINGTONE) {
                            $composer.startReplaceableGroup(-1427527108);
                            iconTint = ComposeWrappers.getSecondary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
                        } else {
                            $composer.startReplaceableGroup(-1427527067);
                            iconTint = ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
                        }
                        $composer.endReplaceableGroup();
                        // The icon has an empty content description, so accessibility services
                        // read only the label text that follows.
                        ComposeWrappers.Icon(icon, "", null, iconTint, $composer, 48, 4);
                        // A fixed 16dp gap separates the icon from the label.
                        SpacerKt.Spacer(ComposeWrappers.width(modifier, ComposeWrappers.Dp(16)), $composer, 6);
                        long textColor;
                        // The label colour repeats the icon's rule, so the icon and text of one
                        // button always share the same colour.
                        if (category == RingtoneCategory.EDIT_RINGTONE) {
                            $composer.startReplaceableGroup(-1427526797);
                            textColor = ComposeWrappers.getSecondary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
                        } else {
                            $composer.startReplaceableGroup(-1427526756);
                            textColor = ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
                        }
                        $composer.endReplaceableGroup();
                        // Only the text and colour are given, and every other text style argument
                        // falls back to its default through the final mask.
                        ComposeWrappers.Text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                        // These calls close the row's groups and node in the reverse order they
                        // were opened.
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), restartComposer, 805306416, 428);
        }
        // These calls close the loop group, the column's groups and the column node, returning to
        // the box's content scope before the overlay is emitted.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // This group is opened whether or not loading is in progress, so the structure stays the
        // same and only its contents appear or vanish.
        restartComposer.startReplaceableGroup(-1037222686);
        if (optionsViewModel.getLoadState() == LoadState.LOADING) {
            // Overlay that swallows clicks on the content while options are loading.
            Modifier overlayModifier = ComposeWrappers.clickable(boxScope.matchParentSize(Modifier.Companion), true, null, null, NoOpAction.INSTANCE);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy overlayMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int overlayKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap overlayLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 overlayFactory = nodeCompanion.getConstructor();
            Function3 overlayMaterializer = LayoutKt.materializerOf(overlayModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(overlayFactory);
            } else {
                restartComposer.useNode();
            }
            Composer overlayUpdater = ComposeWrappers.updater(restartComposer);
            ComposeWrappers.set(overlayUpdater, overlayMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeWrappers.set(overlayUpdater, overlayLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 overlaySetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (overlayUpdater.getInserting() || !Intrinsics.areEqual(overlayUpdater.rememberedValue(), Integer.valueOf(overlayKeyHash))) {
                overlayUpdater.updateRememberedValue(Integer.valueOf(overlayKeyHash));
                overlayUpdater.apply(Integer.valueOf(overlayKeyHash), overlaySetKeyHash);
            }
            overlayMaterializer.invoke(ComposeWrappers.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The spinner is centred inside the overlay and drawn in the theme's primary colour.
            ComposeWrappers.CircularProgressIndicator(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment.getCenter()), ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)), 0.0f, 0L, 0, restartComposer, 0, 28);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // These calls close the overlay group and then the box's groups and node, matching the
        // order opened at the top.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no recomposition scope is needed. Otherwise, the
        // registered lambda calls DetailsScreen again with the same arguments, and it sets bit 0
        // of the changed flags so the re-entry counts as forced.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    DetailsScreen(modifierOrDefault, onUserAction, hideWidget, snackbarHostState, sharedViewModel, optionsViewModel, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
