/*
 * Builds an About screen with Jetpack Compose by calling the layout runtime directly.
 * AboutAppContent stacks Header (app icon, name and version label on the primary color) above
 * DrawerBody, which takes the remaining height. DrawerBody gets six sections from
 * getDataForExpandableList and passes them to CollapsableLazyColumn. That function remembers one
 * collapsed flag per section and emits a clickable ListItemHeader row for each section, plus
 * ListItemBody rows for any section whose flag is false. Every composable here except
 * getDataForExpandableList opens a restart group and registers a lambda that calls it again with
 * the same arguments, so Compose can recompose it on its own.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandLessKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.outlined.AlarmKt;
import androidx.compose.material.icons.outlined.AppsKt;
import androidx.compose.material.icons.outlined.GavelKt;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.material.icons.outlined.ShareKt;
import androidx.compose.material.icons.outlined.WidgetsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lannolin.messagetonesfreedownload.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.MediaStoreHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * Declared abstract with only static members, so it only serves to hold the screen's composable
 * functions.
 */
public abstract class AboutAppKt {

    /**
     * Root of the screen. It has no inputs of its own, so when changed is 0 and the composer is
     * skipping, the whole body is skipped and the earlier output is kept.
     */
    public static final void AboutAppContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(482604340);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(482604340, changed, -1, "com.example.apps.ui.AboutAppContent (AboutApp.kt:47)");
            }
            // Opens a Column by hand with top arrangement and start alignment. The groups opened
            // here must be closed in reverse order further down, or the composer's group structure
            // no longer matches.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(companion);
            // The layout node below can only be built under the UI applier; any other applier is
            // reported through invalidApplier before a node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a fresh layout node is created from the constructor. On later
            // passes the node already at this position is reused, so its state survives.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeWrappers.updater(composer);
            ComposeWrappers.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeWrappers.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value. This avoids reapplying it on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            // Runs the materializer built from the modifier, which attaches the modifier chain to
            // the node just created or reused.
            skippableContent.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Header(composer, 0);
            // The weight of 1 with fill true gives DrawerBody all the column height that Header
            // leaves, so the lazy list gets a bounded height to scroll within.
            DrawerBody(columnScope.weight(companion, 1.0f, true), composer, 0, 0);
            // These close the inner content group, the node, and then the two outer groups,
            // mirroring the order in which they were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
        // the lambda stored here lets recomposition rerun just this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    // The low bit is set on the flags before they pass through updateChangedFlags.
                    // The restarted call therefore normally gets a nonzero value and runs the body
                    // instead of taking the skip branch.
                    AboutAppKt.AboutAppContent((Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Renders the sections as a LazyColumn. The sections argument must be non-null. Bit 2 of
     * defaultsMask means no modifier was given, and Modifier.Companion is used instead. DrawerBody
     * passes 0, so its weighted modifier is always used.
     */
    public static final void CollapsableLazyColumn(List sections, Modifier modifierParam, Composer composer, int changed, int defaultsMask) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        composer = composer.startRestartGroup(-285614406);
        Modifier modifier = (defaultsMask & 2) != 0 ? Modifier.Companion : modifierParam;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-285614406, changed, -1, "com.example.apps.ui.CollapsableLazyColumn (AboutApp.kt:100)");
        }
        // Remembers the flag list keyed on sections. Whenever the composer reports sections as
        // changed, the list is rebuilt and every section goes back to collapsed.
        composer.startReplaceableGroup(1157296644);
        boolean sectionsChanged = composer.changed(sections);
        Object remembered = composer.rememberedValue();
        if (sectionsChanged || remembered == Composer.Companion.getEmpty()) {
            // The initial capacity is the list's size when sections is a Collection, and 10
            // otherwise. Every entry starts as TRUE, so for six sections the list is six TRUE
            // values.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (CollapsableSection collapsableSection : (Iterable<CollapsableSection>) sections) {
                arrayList.add(Boolean.TRUE);
            }
            // Wrapping the flags in a snapshot state list makes each later set() invalidate the
            // code that read that entry, which redraws the affected header and rows.
            remembered = SnapshotStateKt.toMutableStateList(arrayList);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // true hides the items of the section at that index
        SnapshotStateList collapsed = (SnapshotStateList) remembered;
        // Context and the URI handler are read here because the LazyColumn content lambda below is
        // not composable and cannot consume composition locals itself. The click handler captures
        // both values.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        UriHandler uriHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
        // LazyColumn calls this lambda to build its item list. It walks the sections in order and
        // adds a header item for each one, plus that section's rows when its flag is false.
        Function1 content = new Function1() {
            @Override
            public final Object invoke(Object lazyListScope) {
                Intrinsics.checkNotNullParameter((LazyListScope) lazyListScope, "$this$LazyColumn");
                int index = 0;
                for (Object item : sections) {
                    int nextIndex = index + 1;
                    // The index becomes negative only after passing Integer.MAX_VALUE elements,
                    // and that case is reported through throwIndexOverflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    CollapsableSection section = (CollapsableSection) item;
                    // A final copy of the index is kept for the lambdas to capture, because index
                    // itself moves on to the next section.
                    final int sectionIndex = index;
                    ((LazyListScope) lazyListScope).item("header_" + index, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-29817694, true, new Function3() {
                        @Override
                        public final Object invoke(Object itemScope, Object composer, Object changed) {
                            item((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void item(LazyItemScope itemScope, Composer composer, int changed) {
                            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                            // The body is skipped only when the changed bits masked by 81 equal
                            // exactly 16 and the composer is skipping. For example, changed 0
                            // gives 0, which is not 16, so the header composes.
                            if ((changed & 81) != 16 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-29817694, changed, -1, "com.example.apps.ui.CollapsableLazyColumn.<anonymous>.<anonymous>.<anonymous> (AboutApp.kt:108)");
                                }
                                // The collapsed flag is passed as ListItemHeader's expanded
                                // argument. A section whose flag is true therefore shows the
                                // ExpandMore arrow and a divider.
                                AboutAppKt.ListItemHeader(section, ((Boolean) collapsed.get(sectionIndex)).booleanValue(), new Function0() {
                                    // The first three sections toggle; the others open a page or share the app.
                                    @Override
                                    public final Object invoke() {
                                        // For example, sectionIndex 1 is in the range 0 to 2, so
                                        // it flips its flag from TRUE to FALSE and its rows appear
                                        // the next time the content lambda runs. sectionIndex 4
                                        // opens a page instead.
                                        boolean togglesCollapse = true;
                                        if (sectionIndex < 0 || sectionIndex >= 3) {
                                            togglesCollapse = false;
                                        }
                                        if (togglesCollapse) {
                                            // Writing to the snapshot list invalidates both the
                                            // header that read the flag and the content lambda's
                                            // check below, so the rows are added or removed
                                            // together with the arrow change.
                                            collapsed.set(sectionIndex, Boolean.valueOf(!((Boolean) collapsed.get(sectionIndex)).booleanValue()));
                                        } else if (sectionIndex == 3) {
                                            // Opens a fixed web page through whatever handler
                                            // LocalUriHandler supplies. No flag changes, which
                                            // matches this section's empty row list.
                                            uriHandler.openUri("https://app-publisher.example/privacy-policy/");
                                        } else if (sectionIndex == 4) {
                                            uriHandler.openUri("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                                        } else if (sectionIndex == 5) {
                                            // Fills the share template with the app name and the
                                            // package name, then hands the finished text and the
                                            // context to MediaStoreHelper.shareText.
                                            String shareText = context.getString(R.string.share_template, context.getString(R.string.app_name), context.getPackageName());
                                            Intrinsics.checkNotNullExpressionValue(shareText, "getString(...)");
                                            MediaStoreHelper.INSTANCE.shareText(shareText, context);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }, composer, 8);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }
                    }));
                    // Rows are added only for sections whose flag is false. Sections 3 to 5 never
                    // toggle and have no rows, so they contribute only their header.
                    if (!((Boolean) collapsed.get(sectionIndex)).booleanValue()) {
                        final List items = section.getRows();
                        // Returns null for every row, so all rows report the same content type and
                        // the lazy list can reuse any row's composition for any other row.
                        final Function1 contentType = new Function1() {
                            @Override
                            public final Object invoke(Object element) {
                                return null;
                            }
                        };
                        ((LazyListScope) lazyListScope).items(items.size(), null, new Function1() {
                            // Looks up the row at this position and asks contentType for its type,
                            // which is always null here.
                            public final Object invoke(int position) {
                                return contentType.invoke(items.get(position));
                            }

                            @Override
                            public Object invoke(Object position) {
                                // Entry point used through the Function1 interface; it unboxes the
                                // position and delegates to the int overload.
                                return invoke(((Number) position).intValue());
                            }
                        }, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new Function4() {
                            @Override
                            public final Object invoke(Object itemsScope, Object position, Object composer, Object changed) {
                                item((LazyItemScope) itemsScope, ((Number) position).intValue(), (Composer) composer, ((Number) changed).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void item(LazyItemScope itemsScope, int position, Composer composer, int changed) {
                                int dirty;
                                Intrinsics.checkNotNullParameter(itemsScope, "$this$items");
                                // When the caller's bits under mask 14 carry no information about
                                // itemsScope, the composer is asked directly: 4 means it changed
                                // and 2 means it is the same.
                                if ((changed & 14) == 0) {
                                    dirty = changed | (composer.changed(itemsScope) ? 4 : 2);
                                } else {
                                    dirty = changed;
                                }
                                // The position is handled the same way under mask 112: 32 means
                                // changed and 16 means the same.
                                if ((changed & 112) == 0) {
                                    dirty |= composer.changed(position) ? 32 : 16;
                                }
                                // Worked case: with changed 0 and both values the same, dirty is 2
                                // | 16 = 18. Since 18 & 731 = 18, which is not 146, the row
                                // composes. The 146 pattern also needs bit 128, which can only
                                // come from the caller's changed value.
                                if ((dirty & 731) != 146 || !composer.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                                    }
                                    // Each row is treated as a String. The flag expression (dirty
                                    // & 14) >> 3 & 14 is 0 for every value of dirty, so
                                    // ListItemBody always checks its text itself.
                                    AboutAppKt.ListItemBody((String) items.get(position), composer, (dirty & 14) >> 3 & 14, 0);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    composer.skipToGroupEnd();
                                }
                            }
                        }));
                    }
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
        };
        // The modifier's bits are moved from the changed value into LazyColumn's first-parameter
        // slot. Mask 254 has bits 1 through 7 set, marking the seven null and false arguments
        // after the modifier as defaulted, while the modifier itself is supplied.
        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, content, composer, changed >> 3 & 0xe, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    // On restart, the same sections list and the resolved modifier are passed
                    // back, together with the original defaultsMask.
                    AboutAppKt.CollapsableLazyColumn(sections, modifier, (Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Fills its area with the collapsible section list. Worked case: with changed 0 and no
     * default, an unchanged modifier gives dirty 2. Since 2 & 11 = 2, a skipping composer skips
     * the call; a changed modifier gives 4 and the body runs.
     */
    public static final void DrawerBody(Modifier modifierParam, Composer composer, int changed, int defaultsMask) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(642464807);
        int defaultModifier = defaultsMask & 1;
        if (defaultModifier != 0) {
            // A defaulted modifier counts as known and unchanged, so the slower check through
            // composer.changed is not needed.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(modifierParam) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Modifier modifier = modifierParam;
        if (!((dirty & 11) == 2 && restartComposer.getSkipping())) {
            if (defaultModifier != 0) {
                // The default is applied only on the branch that runs. On a skip, the restart
                // lambda still passes defaultsMask, so the default is resolved again there.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(642464807, dirty, -1, "com.example.apps.ui.DrawerBody (AboutApp.kt:84)");
            }
            // The section list is rebuilt on every run of this body. The modifier's flag bits are
            // shifted three places into CollapsableLazyColumn's second-argument slot; for example,
            // dirty 4 becomes 32 & 0x70 = 32, and with 8 ORed in, 40.
            CollapsableLazyColumn(getDataForExpandableList(restartComposer, 0), modifier, restartComposer, dirty << 3 & 0x70 | 8, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the modifier as resolved here, while defaultsMask still
            // decides whether the default applies on the next call.
            final Modifier restartModifier = modifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    AboutAppKt.DrawerBody(restartModifier, (Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the top banner as a full-width column with centered children: the app icon, the app
     * name, and a version label. A thin spacer follows it in the caller's layout.
     */
    public static final void Header(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1471806504);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1471806504, changed, -1, "com.example.apps.ui.Header (AboutApp.kt:56)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The background is applied before the padding of Dp(16), so the primary color also
            // covers the padded band around the content.
            Modifier columnModifier = SizeKt.fillMaxWidth(ComposeWrappers.padding(ComposeWrappers.background(companion,
                    ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, themeStable)), RectangleShapeKt.getRectangleShape()), ComposeWrappers.Dp(16)), 1.0f);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Unlike AboutAppContent, the materializer here carries the colored, padded,
            // full-width modifier, so the node itself gets the banner's look.
            Function3 skippableContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Same node setup as the other columns: the measure policy and composition locals are
            // set, and the key hash is written only when it is new.
            Composer updater = ComposeWrappers.updater(composer);
            ComposeWrappers.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeWrappers.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            skippableContent.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The icon is drawn at a size of Dp(70) with an empty content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.app_icon, composer, 6), "",
                    ComposeWrappers.size(companion, ComposeWrappers.Dp(70)), null, null, 0.0f, null, composer, 440, 120);
            // The app name is read from resources, so it follows the current locale, and it is
            // drawn at 20 sp, centered, in the onPrimary color.
            String appName = StringResources_androidKt.stringResource(R.string.app_name, composer, 6);
            long textColor = ComposeWrappers.getOnPrimary(materialTheme.getColorScheme(composer, themeStable));
            ComposeWrappers.Text(appName, null, textColor, ComposeWrappers.TextUnit(20.0f, ComposeWrappers.getSp()), null, null, null, 0L, null, ComposeWrappers.getTextAlignCenter(), 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 130546);
            // The version label is a literal string, so it does not change with the build and has
            // to be edited by hand.
            ComposeWrappers.Text("v3.58", null, ComposeWrappers.getOnPrimary(materialTheme.getColorScheme(composer, themeStable)), ComposeWrappers.TextUnit(14.0f, ComposeWrappers.getSp()), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131058);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The spacer is emitted after the column is closed, so it lands in the caller's column
            // as a 2-high gap under the banner.
            SpacerKt.Spacer(ComposeWrappers.height(companion, ComposeWrappers.Dp(2)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    AboutAppKt.Header((Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one body row as padded text on the surface color. Bit 1 of defaultsMask means no text
     * was given, and "test" is used instead. Skipping follows the same masks as DrawerBody:
     * unchanged text gives dirty 2, and 2 & 11 = 2 allows a skip.
     */
    public static final void ListItemBody(String textParam, Composer composer, int changed, int defaultsMask) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-217254067);
        String text = textParam;
        int defaultText = defaultsMask & 1;
        if (defaultText != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (!((dirty & 11) == 2 && restartComposer.getSkipping())) {
            if (defaultText != 0) {
                text = "test";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-217254067, dirty, -1, "com.example.apps.ui.ListItemBody (AboutApp.kt:185)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The column fills the full width with the surface color, so consecutive rows form one
            // unbroken background.
            Modifier columnModifier = ComposeWrappers.background(fillWidth, ComposeWrappers.getSurface(materialTheme.getColorScheme(restartComposer, themeStable)), RectangleShapeKt.getRectangleShape());
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeWrappers.updater(restartComposer);
            ComposeWrappers.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeWrappers.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            skippableContent.invoke(ComposeWrappers.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // 8388611 is Gravity.START
            TextWithHTMLSupportKt.TextWithHTMLSupport(ComposeWrappers.padding(companion, ComposeWrappers.Dp(16)), text, ComposeWrappers.getPrimary(materialTheme.getColorScheme(restartComposer, themeStable)), 0L, 8388611, restartComposer,
                    dirty << 3 & 0x70 | 0x6006, 8);
            // The text's flag bits are shifted into TextWithHTMLSupport's second-argument slot;
            // for example, dirty 4 gives 32. Defaults mask 8 sets bit 3, marking the fourth
            // argument, passed as 0L, as defaulted.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the text after any default was applied, and passes defaultsMask along so
            // the restart call resolves it the same way.
            final String restartText = text;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    AboutAppKt.ListItemBody(restartText, (Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a clickable header row with an optional leading icon, the title, and a trailing arrow.
     * There is no skip check here, so every call composes the full row. Both the section and
     * onItemClick must be non-null.
     */
    public static final void ListItemHeader(final CollapsableSection collapsableSection, final boolean expanded, final Function0 onItemClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(collapsableSection, "dataItem");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        composer = composer.startRestartGroup(107007726);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(107007726, changed, -1, "com.example.apps.ui.ListItemHeader (AboutApp.kt:135)");
        }
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Modifier.Companion companion = Modifier.Companion;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier background = ComposeWrappers.background(companion, ComposeWrappers.getSurface(materialTheme.getColorScheme(composer, themeStable)), RectangleShapeKt.getRectangleShape());
        // The click wrapper is remembered and rebuilt whenever onItemClick is a different object.
        // The header item in CollapsableLazyColumn passes a new lambda each time it composes.
        composer.startReplaceableGroup(1157296644);
        boolean clickChanged = composer.changed(onItemClick);
        Object remembered = composer.rememberedValue();
        if (clickChanged || remembered == Composer.Companion.getEmpty()) {
            Object clickHandler = new Function0() {
                @Override
                public final Object invoke() {
                    onItemClick.invoke();
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(clickHandler);
            remembered = clickHandler;
        }
        composer.endReplaceableGroup();
        // clickable comes before the padding call in the chain, so the padded area around the row
        // also responds to taps.
        Modifier rowModifier = ComposeWrappers.padding(ComposeWrappers.clickable(background, true, null, null, (Function0) remembered),
                0.0f, ComposeWrappers.Dp(8));
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 skippableContent = LayoutKt.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeWrappers.updater(composer);
        ComposeWrappers.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeWrappers.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        skippableContent.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Sections without an icon get a Dp(44) spacer in its place so their titles line up with
        // the rest. Each branch has its own group key, so switching between branches replaces the
        // group instead of reusing mismatched slots.
        if (collapsableSection.getIcon() != null) {
            composer.startReplaceableGroup(-1122255757);
            ImageVector icon = collapsableSection.getIcon();
            long iconTint = ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, themeStable));
            ComposeWrappers.Icon(icon, "", ComposeWrappers.padding(companion, ComposeWrappers.Dp(10), 0.0f), iconTint, composer, 432, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1122255516);
            SpacerKt.Spacer(ComposeWrappers.width(companion, ComposeWrappers.Dp(44)), composer, 6);
            composer.endReplaceableGroup();
        }
        String title = collapsableSection.getTitle();
        // The same value of 10 is used for the title's vertical padding and the arrow's horizontal
        // padding.
        float edgePadding = 10;
        // A weight of 1 with fill true lets the title take all remaining width, which pushes the
        // arrow to the row's end.
        ComposeWrappers.Text(title,
                rowScope.weight(ComposeWrappers.padding(companion, 0.0f, ComposeWrappers.Dp(edgePadding)), 1.0f, true),
                ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, themeStable)), ComposeWrappers.TextUnit(14.0f, ComposeWrappers.getSp()), null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131056);
        Icons icons = Icons.INSTANCE;
        Icons.Filled defaultIcons = icons.getDefault();
        // Sections with no rows show a right arrow because they act as links. Otherwise the flag
        // picks the icon; for example, the alarm section starts with a TRUE flag and so shows
        // ExpandMore.
        ImageVector arrow = collapsableSection.getRows().isEmpty() ? KeyboardArrowRightKt.getKeyboardArrowRight(defaultIcons) : expanded ? ExpandMoreKt.getExpandMore(icons.getDefault()) : ExpandLessKt.getExpandLess(icons.getDefault());
        long arrowTint = ComposeWrappers.getPrimary(materialTheme.getColorScheme(composer, themeStable));
        ComposeWrappers.Icon(arrow, "", ComposeWrappers.padding(companion, ComposeWrappers.Dp(edgePadding), 0.0f), arrowTint, composer, 432, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The divider is emitted after the row's node is closed, so it sits below the row inside
        // the same lazy item and appears only when the flag passed in is true.
        if (expanded) {
            ComposeWrappers.HorizontalDivider(null, ComposeWrappers.Dp(2), ComposeWrappers.getDarkGray(), composer, 432, 1);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    AboutAppKt.ListItemHeader(collapsableSection, expanded, onItemClick, (Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds the six sections from string resources during composition, so titles and texts follow
     * the current configuration. The order is fixed and matters: the click handler treats indices
     * 0 to 2 as toggles, 3 as the privacy page, 4 as the more-apps page, and 5 as sharing.
     */
    public static final List getDataForExpandableList(Composer composer, int changed) {
        // Only a replaceable group is opened, with no restart scope, so this function is rerun
        // only as part of its caller's composition.
        composer.startReplaceableGroup(2083741408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2083741408, changed, -1, "com.example.apps.ui.getDataForExpandableList (AboutApp.kt:204)");
        }

        String alarmTitle = StringResources_androidKt.stringResource(R.string.alarm_sounds_title_guide, composer, 6);
        List alarmText = CollectionsKt.listOf(StringResources_androidKt.stringResource(R.string.alarm_sound_text_guide, composer, 6));
        Icons.Outlined outlined = Icons.Outlined.INSTANCE;
        CollapsableSection alarmSection = new CollapsableSection(alarmTitle, alarmText, AlarmKt.getAlarm(outlined), null);
        // The widget guide's single row is formatted with the app name inserted into its resource
        // text.
        CollapsableSection widgetSection = new CollapsableSection(StringResources_androidKt.stringResource(R.string.widget_title_guide, composer, 6),
                CollectionsKt.listOf(StringResources_androidKt.stringResource(R.string.widget_text_guide, new Object[]{StringResources_androidKt.stringResource(R.string.app_name, composer, 6)}, composer, 70)),
                WidgetsKt.getWidgets(outlined), null);
        // The legal notice has two rows: the first is formatted with the app name, and the second
        // is used as is.
        CollapsableSection legalNoticeSection = new CollapsableSection(StringResources_androidKt.stringResource(R.string.legal_notice, composer, 6),
                CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.legal_notice_1,
                        new Object[]{StringResources_androidKt.stringResource(R.string.app_name, composer, 6)}, composer, 70), StringResources_androidKt.stringResource(R.string.legal_notice_2, composer, 6)}),
                GavelKt.getGavel(outlined), null);
        // These three sections have empty row lists. They never add body items, and their headers
        // show the right arrow.
        CollapsableSection privacyPolicySection = new CollapsableSection(StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 6), CollectionsKt.emptyList(), LockKt.getLock(outlined), null);
        CollapsableSection moreAppsSection = new CollapsableSection(StringResources_androidKt.stringResource(R.string.moreapps, composer, 6), CollectionsKt.emptyList(), AppsKt.getApps(outlined), null);
        CollapsableSection shareSection = new CollapsableSection(StringResources_androidKt.stringResource(R.string.share, composer, 6), CollectionsKt.emptyList(), ShareKt.getShare(outlined), null);
        // The section order in this list defines the index mapping that CollapsableLazyColumn's
        // click handler relies on.
        List initialData = CollectionsKt.listOf(new CollapsableSection[]{alarmSection, widgetSection, legalNoticeSection, privacyPolicySection, moreAppsSection, shareSection});

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is closed before returning so the composer's group structure stays balanced
        // for the caller.
        composer.endReplaceableGroup();
        return initialData;
    }
}
