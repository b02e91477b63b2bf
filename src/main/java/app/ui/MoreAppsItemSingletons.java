/*
 * Builds, once at class load, the composable content for a more-apps card and a preview that
 * renders MoreAppsItemKt.MoreAppsItem. cardContent takes a ColumnScope receiver, a Composer and
 * change flags. It lays out a full-size row holding an 8 dp gap, a 50 dp apps icon tinted with the
 * theme's primary color, a 16 dp gap and the moreapps string in the same color. Each lambda is a
 * stateless singleton wrapped by composableLambdaInstance under a fixed key that also tags its
 * trace events, so the stored Function values can be handed out repeatedly without being
 * re-created.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AppsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import com.lannolin.messagetonesfreedownload.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreAppsItemSingletons {
    public static final MoreAppsItemSingletons INSTANCE = new MoreAppsItemSingletons();

    /**
     * Key -284986067 is the same key CardContent passes to traceEventStart; tracking is off, and
     * the wrapped block captures no state.
     */
    public static Function3 cardContent = ComposableLambdaKt.composableLambdaInstance(-284986067, false, CardContent.INSTANCE);
    /**
     * Wraps PreviewContent under its own key, -1844599240, which PreviewContent also uses for its
     * trace event.
     */
    public static Function2 previewContent = ComposableLambdaKt.composableLambdaInstance(-1844599240, false, PreviewContent.INSTANCE);

    /**
     * Stateless receiver lambda; its single INSTANCE is the block stored in cardContent.
     */
    static final class CardContent extends Lambda implements Function3 {
        public static final CardContent INSTANCE = new CardContent();

        CardContent() {
            super(3);
        }

        /**
         * Generic Function3 bridge: it casts the arguments, unboxes the Int flags and returns
         * Unit, so a changed value that is not a Number throws ClassCastException.
         */
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
            // Fails fast if the Card receiver is null, even though the body never reads it.
            Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
            // skip when nothing changed since the last composition
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                // Trace events are emitted only while tracing is on; this start is paired with the
                // traceEventEnd at the end of the branch.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-284986067, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$MoreAppsItemKt.lambda-1.<anonymous> (MoreAppsItem.kt:35)");
                }
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // Opens the row group. This group, the next replaceable group, startReusableNode
                // and the content group must be closed in reverse order by the four end calls
                // after the Text, or the composer's groups go out of step.
                composer.startReplaceableGroup(693286680);
                // The row packs its children at the start and centers them vertically within the
                // full-size area.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                // The key hash and composition locals are read before the node exists so they can
                // be written into it below.
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 constructor = companion.getConstructor();
                Function3 materializerOf = LayoutKt.materializerOf(fillMaxSize);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // The first composition creates a new layout node; later passes reuse the node
                // already in place.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = ComposeWrappers.updater(composer);
                ComposeWrappers.set(nodeComposer, rowMeasurePolicy, companion.getSetMeasurePolicy());
                ComposeWrappers.set(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash costs no apply.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                    nodeComposer.updateRememberedValue(currentCompositeKeyHash);
                    nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
                }
                // Applies the fillMaxSize modifier to the node before its children are emitted.
                materializerOf.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Leading 8 dp gap before the icon.
                SpacerKt.Spacer(ComposeWrappers.width(Modifier.Companion, ComposeWrappers.Dp(8)), composer, 6);
                ImageVector icon = AppsKt.getApps(Icons.INSTANCE.getDefault());
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                long primary = ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, stable));
                // The apps icon has no content description, a 50 dp size and the primary color
                // read just above.
                ComposeWrappers.Icon(icon, null, ComposeWrappers.size(Modifier.Companion, ComposeWrappers.Dp(50)), primary, composer, 432, 0);
                // A 16 dp gap separates the icon from the label.
                SpacerKt.Spacer(ComposeWrappers.width(Modifier.Companion, ComposeWrappers.Dp(16)), composer, 6);
                // The label comes from R.string.moreapps and reads the color scheme again for the
                // same primary color as the icon.
                ComposeWrappers.Text(StringResources_androidKt.stringResource(R.string.moreapps, composer, 6), null, ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
                // The skip path leaves the row and its children exactly as last composed.
                composer.skipToGroupEnd();
            }
        }
    }

    /**
     * Preview body: it renders the full MoreAppsItem with change flags of 0.
     */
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
            // Worked example: changed = 2 gives 2 & 11 = 2, so the body can skip; changed = 3
            // gives 3, and the body runs.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1844599240, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$MoreAppsItemKt.lambda-2.<anonymous> (MoreAppsItem.kt:62)");
                }
                MoreAppsItemKt.MoreAppsItem(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    /**
     * Returns the static cardContent field, so any reassignment of that public field is what later
     * callers receive.
     */
    public final Function3 getCardContent() {
        return cardContent;
    }
}
