/*
 * Builds, once at class load, the composable content for a native ad card and a preview that
 * renders NativeAdItemKt.NativeAdItem. cardContent lays out a full-size, vertically centered row
 * whose only child is an AndroidView. AdViewFactory supplies that view by asking AdManager to
 * inflate R.layout.item_ad_native with the Context it is given. The ad is therefore a classic
 * Android View embedded in Compose, and the composable side only sizes and positions it. Both
 * content lambdas are stateless singletons wrapped by composableLambdaInstance under the same keys
 * their trace events use.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import com.lannolin.messagetonesfreedownload.R;

import app.ads.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NativeAdItemSingletons {
    public static final NativeAdItemSingletons INSTANCE = new NativeAdItemSingletons();

    /**
     * Key 566230861 is the same key CardContent traces with; tracking is off, and the wrapped
     * block captures nothing.
     */
    public static Function3 cardContent = ComposableLambdaKt.composableLambdaInstance(566230861, false, CardContent.INSTANCE);
    /**
     * Preview lambda under key -196883112, which PreviewContent also passes to traceEventStart.
     */
    public static Function2 previewContent = ComposableLambdaKt.composableLambdaInstance(-196883112, false, PreviewContent.INSTANCE);

    // Factory that creates the native ad view from its layout
    static final class AdViewFactory extends Lambda implements Function1 {
        /**
         * Single stateless factory instance, passed as the same object on every AndroidView call
         * from CardContent.
         */
        public static final AdViewFactory INSTANCE = new AdViewFactory();

        AdViewFactory() {
            super(1);
        }

        public final View invoke(Context context) {
            // A null Context fails here, before AdManager is reached.
            Intrinsics.checkNotNullParameter(context, "context");
            // The layout resource is fixed here, so a different ad layout means changing this
            // argument.
            return AdManager.INSTANCE.inflateNativeAdLayout(context, R.layout.item_ad_native);
        }

        /**
         * Bridge for the generic Function1 call: a non-Context argument throws ClassCastException.
         */
        @Override
        public Object invoke(Object context) {
            return invoke((Context) context);
        }
    }

    static final class CardContent extends Lambda implements Function3 {
        /**
         * Stateless receiver lambda; its single INSTANCE is the block stored in cardContent.
         */
        public static final CardContent INSTANCE = new CardContent();

        CardContent() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // Unboxes the Int flags and returns Unit, so the typed invoke below does the work.
            invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
            // Fails fast if the Card receiver is null, although the body never reads it.
            Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
            // skip when nothing changed since the last composition
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(566230861, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$NativeAdItemKt.lambda-1.<anonymous> (NativeAdItem.kt:29)");
                }
                // The row fills all the space the card gives it, and its child is centered
                // vertically.
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // Opens the row group. This group, the next replaceable group, the reusable node
                // and the content group are closed in reverse order by the four end calls after
                // AndroidView.
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                // The key hash and composition locals are captured before the node is created so
                // they can be set on it below.
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 constructor = companion.getConstructor();
                Function3 materializerOf = LayoutKt.materializerOf(fillMaxSize);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // The first composition creates the layout node; later passes reuse the existing
                // one.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = ComposeWrappers.updater(composer);
                ComposeWrappers.set(nodeComposer, rowMeasurePolicy, companion.getSetMeasurePolicy());
                ComposeWrappers.set(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                // The key hash is applied only on insertion or when it differs from the remembered
                // value.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                    nodeComposer.updateRememberedValue(currentCompositeKeyHash);
                    nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
                }
                // Applies the fillMaxSize modifier to the node before the AndroidView child is
                // emitted.
                materializerOf.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // AndroidView uses AdViewFactory to create the ad View; the 0 dp padding adds no
                // inset, and the update argument is null.
                AndroidView_androidKt.AndroidView(AdViewFactory.INSTANCE, ComposeWrappers.padding(Modifier.Companion, ComposeWrappers.Dp(0)), null, composer, 54, 4);
                // Closes the content group, the node and the two replaceable groups in reverse
                // order of opening.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // Skipping keeps the previously composed row and the embedded view untouched.
                composer.skipToGroupEnd();
            }
        }
    }

    static final class PreviewContent extends Lambda implements Function2 {
        public static final PreviewContent INSTANCE = new PreviewContent();

        PreviewContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Worked example: changed = 2 gives 2 & 11 = 2, so the preview can skip; any flag
            // value that masks differently re-renders NativeAdItem.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-196883112, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$NativeAdItemKt.lambda-2.<anonymous> (NativeAdItem.kt:45)");
                }
                // Renders the full NativeAdItem with change flags of 0.
                NativeAdItemKt.NativeAdItem(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    /**
     * Returns the static cardContent field, so reassigning that public field changes what callers
     * get.
     */
    public final Function3 getCardContent() {
        return cardContent;
    }
}
