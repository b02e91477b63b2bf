/*
 * Shows a full-width anchored adaptive banner inside Compose, sized from the screen width in dp. A
 * remembered boolean state starts true and is passed to the ad's listener; once a load fails, it
 * becomes false and the hosted view's height drops to zero. In inspection mode a themed
 * placeholder row with text takes the ad's place at full ad height. The function follows the
 * Compose restart protocol: it checks change flags to skip, and registers a block that re-invokes
 * it on recomposition.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.lannolin.messagetonesfreedownload.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BannerViewKt {
    /**
     * The changed flags carry per-parameter change bits from the caller. In defaults, bit 0 set
     * means the modifier was omitted.
     */
    public static final void BannerView(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1951634776);
        // Bit 0 of defaults: the modifier argument was omitted
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked 6, so it is treated as never needing a comparison.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Skipping needs the force bit 0 and bit 3 clear and the modifier bits equal to 2. For
        // example, dirty 2 or 6 gives 2 and may skip, while dirty 4 gives 0 and 3 gives 3, so both
        // recompose.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The empty modifier replaces an omitted one only after the skip test, so the
                // restart block below still passes the caller's original value.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1951634776, dirty, -1, "com.eldaza.apps.ui.BannerView (BannerView.kt:29)");
            }
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean inspectionMode = (Boolean) restartComposer.consume(InspectionModeKt.getLocalInspectionMode());
            int screenWidthDp = ((Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // The state is created once on first composition and then read back on every
            // recomposition, so a failure recorded by the listener survives later passes.
            restartComposer.startReplaceableGroup(-492369756);
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceableGroup();
            MutableState visibleState = (MutableState) remembered;
            // The ad size depends on the current orientation and the screen width, and is computed
            // again on every composition.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, screenWidthDp);
            Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
            // Zero once the listener reports a failure. The placeholder branch ignores this and
            // always uses the full ad height.
            int adHeight = isVisible(visibleState) ? adSize.getHeight() : 0;
            if (inspectionMode) {
                // Placeholder row instead of a real ad while inspecting the layout
                restartComposer.startReplaceableGroup(-2028023099);
                // Full width, the ad's height in dp, and the theme's background color on a
                // rectangle.
                Modifier rowModifier = ComposeWrappers.background(ComposeWrappers.height(SizeKt.fillMaxWidth(currentModifier,
                        1.0F), ComposeWrappers.Dp(adSize.getHeight())), ComposeWrappers.getBackground(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)), RectangleShapeKt.getRectangleShape());
                // Lays out a Row directly: a new layout node is created while inserting and the
                // existing one is reused otherwise.
                restartComposer.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 nodeConstructor = nodeCompanion.getConstructor();
                Function3 content = LayoutKt.materializerOf(rowModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer updater = ComposeWrappers.updater(restartComposer);
                ComposeWrappers.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeWrappers.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is pushed to the node only on insert or when it differs from the
                // remembered one, which avoids redundant updates.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                content.invoke(ComposeWrappers.skippableUpdater(restartComposer), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                ComposeWrappers.Text("Advert here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        restartComposer, 6, 0, 131070);
                // The groups close in reverse order of opening (text, node, then three replaceable
                // groups). A missing or extra end would unbalance the composer's group tracking.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-2028022866);
                // Height follows adHeight, so after a failure the view stays in the layout but
                // takes no vertical space.
                Modifier viewModifier = ComposeWrappers.height(SizeKt.fillMaxWidth(currentModifier,
                        1.0F), ComposeWrappers.Dp(adHeight));
                // Builds the AdView hosted by the composable
                final class AdViewFactory extends Lambda implements Function1 {
                    AdViewFactory() {
                        super(1);
                    }

                    /**
                     * Runs when the view is first created, not on each recomposition. It captures
                     * the ad size and state from the enclosing composition and loads the request
                     * before attaching the listener.
                     */
                    public final AdView create(Context viewContext) {
                        Intrinsics.checkNotNullParameter(viewContext, "context");
                        AdView adView = new AdView(viewContext);
                        AdSize size = adSize;
                        MutableState state = visibleState;
                        adView.setAdSize(size);
                        // The ad unit id is read from a string resource through the view's
                        // context.
                        adView.setAdUnitId(viewContext.getString(R.string.banner_ad_id));
                        adView.loadAd(new AdRequest.Builder().build());
                        adView.setAdListener(new BannerAdListener(state));
                        return adView;
                    }

                    @Override
                    public Object invoke(Object o) {
                        return create((Context) o);
                    }
                }
                AndroidView_androidKt.AndroidView(new AdViewFactory(), viewModifier, null, restartComposer, 0, 4);
                restartComposer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Null means there is no scope to restart, and in that case nothing is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The modifier as received, or the empty one when defaulted, is what later re-runs
            // reuse.
            Modifier restartModifier = currentModifier;
            // Re-runs this composable when its scope is recomposed
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int ignored) {
                    // Re-invokes with the original flags plus bit 0, which the skip test treats as
                    // forcing a run, after updateChangedFlags adjusts them. The defaults mask
                    // passes through unchanged.
                    BannerViewKt.BannerView(restartModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }

    private static final boolean isVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setVisible(MutableState state, boolean visible) {
        state.setValue(visible);
    }

    /**
     * The public entry the listener uses to write the visibility flag, which is read back through
     * the unboxing getter.
     */
    public static final void setVisibleState(MutableState state, boolean visible) {
        setVisible(state, visible);
    }
}
