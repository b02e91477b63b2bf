package app.ui;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import b1.n1_2;

import com.lannolin.messagetonesfreedownload.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.MediaStoreHelper;
import k0.Composer;
import k0.ComposerKt;
import k0.ScopeUpdateScope;
import k0.SnapshotStateKt;
import k0.d2_2;
import k0.m2_2;
import k0.p3_2;
import zb.Intrinsics;
import yb.Function0;
import yb.Function1;
import yb.Function2;
import yb.Function3;
import yb.Function4;
import lb.Unit;

/**
 * Composables for the About screen: a header with icon, name and version above a list of six
 * sections, three that collapse and three that act on tap.
 */
public abstract class AboutAppKt {

    /**
     * Stacks the header above the section list in a column; with changed at 0 and skipping
     * allowed, the whole body is skipped.
     */
    public static final void AboutAppContent(Composer composer, int changed) {
        composer = composer.q(482604340);
        if (changed != 0 || !composer.t()) {
            if (ComposerKt.I()) {
                ComposerKt.T(482604340, changed, -1, "com.example.apps.ui.AboutAppContent (AboutApp.kt:47)");
            }
            composer.e(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            o1.f0_2 measurePolicy = v.f_2.a(v.b_2.a.h(), w0.b_2.a.h(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = k0.j_2.a(composer, 0);
            k0.v_2 localMap = composer.F();
            q1.g_2.a_2 nodeCompanion = q1.g_2.Y0;
            Function0 constructor = nodeCompanion.a();
            Function3 skippableContent = o1.w_2.c(companion);
            // The layout node can only be built by a composer whose applier is of the expected
            // type; otherwise the runtime reports an error.
            if (!(composer.v() instanceof k0.f_2)) {
                k0.j_2.c();
            }
            composer.s();
            // While inserting, a new layout node is created; otherwise the existing node is reused
            // and its properties updated below.
            if (composer.m()) {
                composer.y(constructor);
            } else {
                composer.H();
            }
            Composer updater = p3_2.a(composer);
            p3_2.c(updater, measurePolicy, nodeCompanion.e());
            p3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is rewritten only on insertion or when it differs from the stored one,
            // so an unchanged node is not touched.
            if (updater.m() || !Intrinsics.c(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.n(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            skippableContent.Q(m2_2.a(m2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            v.i_2 columnScope = v.i_2.a;
            Header(composer, 0);
            // The body gets weight 1 inside the column so the list fills the space left under the
            // header.
            DrawerBody(v.g_2.a(columnScope, companion, 1.0f, false, 2, null), composer, 0, 0);
            // These end calls close the groups opened above in reverse order; a missing or extra
            // call corrupts the composition.
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        } else {
            composer.B();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Setting bit 1 on changed forces the restarted call to recompose instead of
                    // skipping.
                    AboutAppKt.AboutAppContent((Composer) obj, d2_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * sections must not be null; modifier defaults to Modifier.Companion when bit 2 of
     * defaultsMask is set.
     */
    public static final void CollapsableLazyColumn(List sections, Modifier modifierParam, Composer composer, int changed, int defaultsMask) {
        Intrinsics.h(sections, "sections");
        composer = composer.q(-285614406);
        Modifier modifier = (defaultsMask & 2) != 0 ? Modifier.Companion : modifierParam;
        if (ComposerKt.I()) {
            ComposerKt.T(-285614406, changed, -1, "com.example.apps.ui.CollapsableLazyColumn (AboutApp.kt:100)");
        }
        composer.e(1157296644);
        boolean sectionsChanged = composer.Q(sections);
        Object remembered = composer.f();
        // The flags are rebuilt only when the sections list changes or nothing is remembered yet,
        // so collapse state survives recomposition but resets to all collapsed for a new list.
        if (sectionsChanged || remembered == Composer.Companion.a()) {
            Iterable iterable = (Iterable) sections;
            // One flag per section, all true, so every section starts collapsed; a list of six
            // sections yields six flags.
            Collection arrayList = new ArrayList(mb.r_2.u(iterable, 10));
            for (CollapsableSection collapsableSection : (Iterable<CollapsableSection>) iterable) {
                arrayList.add(Boolean.TRUE);
            }
            // A snapshot state list is used so that setting a flag recomposes the column and shows
            // or hides that section's items.
            remembered = SnapshotStateKt.r(arrayList);
            composer.I(remembered);
        }
        composer.M();
        // true hides the items of the section at that index
        u0.r_2 collapsed = (u0.r_2) remembered;
        Context context = (Context) composer.A(AndroidCompositionLocals_androidKt.g());
        UriHandler uriHandler = (UriHandler) composer.A(CompositionLocalsKt.n());
        Function1 content = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.h((w.x_2) obj, "$this$LazyColumn");
                Iterable iterable1 = (Iterable) sections;
                int index = 0;
                for (Object item : iterable1) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        mb.r_2.t();
                    }
                    CollapsableSection section = (CollapsableSection) item;
                    final int sectionIndex = index;
                    // The header key uses the section index, so keys stay unique only while each
                    // index appears once; two headers with the same key would break the lazy list.
                    w.w_2.a((w.x_2) obj, "header_" + index, null, r0.c_2.c(-29817694, true, new Function3() {
                        @Override
                        public final Object Q(Object obj, Object obj2, Object obj3) {
                            item((w.c_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void item(w.c_2 itemScope, Composer composer, int changed) {
                            Intrinsics.h(itemScope, "$this$item");
                            // With the changed bits at 16 and the composer able to skip, the
                            // header is not redrawn.
                            if ((changed & 81) != 16 || !composer.t()) {
                                if (ComposerKt.I()) {
                                    ComposerKt.T(-29817694, changed, -1, "com.example.apps.ui.CollapsableLazyColumn.<anonymous>.<anonymous>.<anonymous> (AboutApp.kt:108)");
                                }
                                AboutAppKt.ListItemHeader(section, ((Boolean) collapsed.get(sectionIndex)).booleanValue(), new Function0() {
                                    // The first three sections toggle; the others open a page or share the app.
                                    @Override
                                    public final Object invoke() {
                                        boolean z = true;
                                        // Sections 0 to 2 flip their collapsed flag; any other
                                        // index falls through to the fixed actions below, so the
                                        // order of the list built in getDataForExpandableList
                                        // decides what each tap does.
                                        if (sectionIndex < 0 || sectionIndex >= 3) {
                                            z = false;
                                        }
                                        if (z) {
                                            collapsed.set(sectionIndex, Boolean.valueOf(!((Boolean) collapsed.get(sectionIndex)).booleanValue()));
                                        } else if (sectionIndex == 3) {
                                            uriHandler.a("https://app-publisher.example/privacy-policy/");
                                        } else if (sectionIndex == 4) {
                                            uriHandler.a("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                                        } else if (sectionIndex == 5) {
                                            String string = context.getString(R.string.share_template, context.getString(R.string.app_name), context.getPackageName());
                                            Intrinsics.g(string, "getString(...)");
                                            MediaStoreHelper.INSTANCE.shareText(string, context);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }, composer, 8);
                                if (ComposerKt.I()) {
                                    ComposerKt.S();
                                }
                            } else {
                                composer.B();
                            }
                        }
                    }), 2, null);
                    // Items are emitted only while the flag is false; the action sections have
                    // empty item lists, so for them this adds nothing either way.
                    if (!((Boolean) collapsed.get(sectionIndex)).booleanValue()) {
                        final List items = section.getItems();
                        final Function1 contentType = new Function1() {
                            @Override
                            public final Object invoke(Object obj) {
                                // Every item reports a null content type, so all body rows share
                                // one type for reuse.
                                return null;
                            }
                        };
                        ((w.x_2) obj).a(items.size(), null, new Function1() {
                            public final Object invoke(int position) {
                                return contentType.invoke(items.get(position));
                            }

                            @Override
                            public Object invoke(Object obj) {
                                return invoke(((Number) obj).intValue());
                            }
                        }, r0.c_2.c(-632812321, true, new Function4() {
                            @Override
                            public final Object Y(Object obj, Object obj2, Object obj3, Object obj4) {
                                item((w.c_2) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void item(w.c_2 itemsScope, int position, Composer composer, int changed) {
                                int dirty;
                                Intrinsics.h(itemsScope, "$this$items");
                                // When the caller has not yet marked the scope as stable or
                                // changed, it is compared here and recorded in the low bits of
                                // dirty.
                                if ((changed & 14) == 0) {
                                    dirty = changed | (composer.Q(itemsScope) ? 4 : 2);
                                } else {
                                    dirty = changed;
                                }
                                // The same is done for the position, recorded in bits 16 and 32.
                                if ((changed & 112) == 0) {
                                    dirty |= composer.i(position) ? 32 : 16;
                                }
                                // Rendering is skipped only when neither the scope nor the
                                // position has changed and skipping is allowed.
                                if ((dirty & 731) != 146 || !composer.t()) {
                                    if (ComposerKt.I()) {
                                        ComposerKt.T(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                                    }
                                    // The body receives the item string at the position the lazy
                                    // list asks for; position runs from 0 to items.size() minus 1.
                                    AboutAppKt.ListItemBody((String) items.get(position), composer, (dirty & 14) >> 3 & 14, 0);
                                    if (ComposerKt.I()) {
                                        ComposerKt.S();
                                    }
                                } else {
                                    composer.B();
                                }
                            }
                        }));
                    }
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
        };
        Modifier modifier2 = modifier;
        w.b_2.a(modifier2, null, null, false, null, null, null, false, content, composer, changed >> 3 & 0xe, 254);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // On restart the same sections, modifier and defaults mask are passed back so
                    // the column recomposes with identical inputs.
                    AboutAppKt.CollapsableLazyColumn(sections, modifier2, (Composer) obj, d2_2.a(changed | 1), defaultsMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows the section list built from the string resources; bit 1 of defaultsMask selects the
     * default modifier.
     */
    public static final void DrawerBody(Modifier modifierParam, Composer composer, int changed, int defaultsMask) {
        int dirty;
        Composer composer2 = composer.q(642464807);
        int defaultModifier = defaultsMask & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer2.Q(modifierParam) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Modifier modifier = modifierParam;
        // With the modifier unchanged and skipping allowed, nothing is recomposed.
        if (!((dirty & 11) == 2 && composer2.t())) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(642464807, dirty, -1, "com.example.apps.ui.DrawerBody (AboutApp.kt:84)");
            }
            // The modifier's change bits move from bits 1 to 3 into bits 4 to 6 because the
            // modifier is the second parameter of CollapsableLazyColumn.
            CollapsableLazyColumn(getDataForExpandableList(composer2, 0), modifier, composer2, dirty << 3 & 0x70 | 8, 0);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        } else {
            composer2.B();
        }
        ScopeUpdateScope scope = composer2.x();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    AboutAppKt.DrawerBody(restartModifier, (Composer) obj, d2_2.a(changed | 1), defaultsMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the app icon, name and version centred on a padded, full width background, with a 2 dp
     * spacer below.
     */
    public static final void Header(Composer composer, int changed) {
        composer = composer.q(-1471806504);
        if (changed != 0 || !composer.t()) {
            if (ComposerKt.I()) {
                ComposerKt.T(-1471806504, changed, -1, "com.example.apps.ui.Header (AboutApp.kt:56)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.b;
            Modifier columnModifier = SizeKt.h(PaddingKt.h(BackgroundKt.b(companion,
                    materialTheme.a(composer, themeStable).v(), null, 2, null), i2.h_2.o(16)), 0.0f, 1, null);
            w0.b_2.b_3 horizontalAlignment = w0.b_2.a.d();
            composer.e(-483455358);
            o1.f0_2 measurePolicy = v.f_2.a(v.b_2.a.h(), horizontalAlignment, composer, 48);
            composer.e(-1323940314);
            int compositeKeyHash = k0.j_2.a(composer, 0);
            k0.v_2 localMap = composer.F();
            q1.g_2.a_2 nodeCompanion = q1.g_2.Y0;
            Function0 constructor = nodeCompanion.a();
            Function3 skippableContent = o1.w_2.c(columnModifier);
            if (!(composer.v() instanceof k0.f_2)) {
                k0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.y(constructor);
            } else {
                composer.H();
            }
            Composer updater = p3_2.a(composer);
            p3_2.c(updater, measurePolicy, nodeCompanion.e());
            p3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.m() || !Intrinsics.c(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.n(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            skippableContent.Q(m2_2.a(m2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            v.i_2 columnScope = v.i_2.a;
            s.u_2.a(t1.c_2.d(R.drawable.app_icon, composer, 6), "",
                    SizeKt.m(companion, i2.h_2.o(70)), null, null, 0.0f, null, composer, 440, 120);
            String appName = t1.e_2.a(R.string.app_name, composer, 6);
            long textColor = materialTheme.a(composer, themeStable).l();
            i2.u_2.a_2 textUnitType = i2.u_2.b;
            TextKt.b(appName, null, textColor, i2.t_2.a(20.0f, textUnitType.b()), null, null, null, 0L, null, h2.i_2.g(h2.i_2.b.a()), 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 130546);
            // The version label is a fixed string, so it has to be edited here when the version
            // changes.
            TextKt.b("v3.58", null, materialTheme.a(composer, themeStable).l(), i2.t_2.a(14.0f, textUnitType.b()), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131058);
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            v.h0_2.a(SizeKt.i(companion, i2.h_2.o(2)), composer, 6);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        } else {
            composer.B();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    AboutAppKt.Header((Composer) obj, d2_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows one body paragraph with 16 dp padding; when bit 1 of defaultsMask is set the text
     * becomes "test".
     */
    public static final void ListItemBody(String textParam, Composer composer, int changed, int defaultsMask) {
        int dirty;
        Composer composer2 = composer.q(-217254067);
        String text = textParam;
        int defaultText = defaultsMask & 1;
        if (defaultText != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer2.Q(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when the text is unchanged and skipping is allowed.
        if (!(((dirty & 11) ^ 2) == 0 && composer2.t())) {
            if (defaultText != 0) {
                text = "test";
            }
            if (ComposerKt.I()) {
                ComposerKt.T(-217254067, dirty, -1, "com.example.apps.ui.ListItemBody (AboutApp.kt:185)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(companion, 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.b;
            Modifier columnModifier = BackgroundKt.b(fillWidth, materialTheme.a(composer2, themeStable).A(), null, 2, null);
            composer2.e(-483455358);
            o1.f0_2 measurePolicy = v.f_2.a(v.b_2.a.h(), w0.b_2.a.h(), composer2, 0);
            composer2.e(-1323940314);
            int compositeKeyHash = k0.j_2.a(composer2, 0);
            k0.v_2 localMap = composer2.F();
            q1.g_2.a_2 nodeCompanion = q1.g_2.Y0;
            Function0 constructor = nodeCompanion.a();
            Function3 skippableContent = o1.w_2.c(columnModifier);
            if (!(composer2.v() instanceof k0.f_2)) {
                k0.j_2.c();
            }
            composer2.s();
            if (composer2.m()) {
                composer2.y(constructor);
            } else {
                composer2.H();
            }
            Composer updater = p3_2.a(composer2);
            p3_2.c(updater, measurePolicy, nodeCompanion.e());
            p3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.m() || !Intrinsics.c(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.n(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            skippableContent.Q(m2_2.a(m2_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            v.i_2 columnScope = v.i_2.a;
            // 8388611 is Gravity.START
            AndroidTextKt.AndroidText(PaddingKt.h(companion, i2.h_2.o(16)), text, materialTheme.a(composer2, themeStable).v(), 0L, 8388611, composer2,
                    dirty << 3 & 0x70 | 0x6006, 8);
            composer2.M();
            composer2.N();
            composer2.M();
            composer2.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        } else {
            composer2.B();
        }
        ScopeUpdateScope scope = composer2.x();
        if (scope != null) {
            final String restartText = text;
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    AboutAppKt.ListItemBody(restartText, (Composer) obj, d2_2.a(changed | 1), defaultsMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a tappable row with an optional icon, the title, and an arrow, followed by a divider
     * when expanded is true.
     */
    public static final void ListItemHeader(final CollapsableSection collapsableSection, final boolean expanded, final Function0 onItemClick, Composer composer, int changed) {
        Intrinsics.h(collapsableSection, "dataItem");
        Intrinsics.h(onItemClick, "onItemClick");
        composer = composer.q(107007726);
        if (ComposerKt.I()) {
            ComposerKt.T(107007726, changed, -1, "com.example.apps.ui.ListItemHeader (AboutApp.kt:135)");
        }
        w0.b_2.c_2 verticalAlignment = w0.b_2.a.f();
        Modifier.Companion companion = Modifier.Companion;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.b;
        Modifier background = BackgroundKt.b(companion, materialTheme.a(composer, themeStable).A(), null, 2, null);
        composer.e(1157296644);
        boolean clickChanged = composer.Q(onItemClick);
        Object remembered = composer.f();
        // The click wrapper is remembered and replaced only when onItemClick changes, so the
        // clickable modifier is not rebuilt on every recomposition.
        if (clickChanged || remembered == Composer.Companion.a()) {
            Object obj = new Function0() {
                @Override
                public final Object invoke() {
                    onItemClick.invoke();
                    return Unit.INSTANCE;
                }
            };
            composer.I(obj);
            remembered = obj;
        }
        composer.M();
        Modifier rowModifier = PaddingKt.j(ClickableKt.e(background, false, null, null, (Function0) remembered, 7, null),
                0.0f, i2.h_2.o(8), 1, null);
        composer.e(693286680);
        o1.f0_2 measurePolicy = v.c0_2.a(v.b_2.a.g(), verticalAlignment, composer, 48);
        composer.e(-1323940314);
        int compositeKeyHash = k0.j_2.a(composer, 0);
        k0.v_2 localMap = composer.F();
        q1.g_2.a_2 nodeCompanion = q1.g_2.Y0;
        Function0 constructor = nodeCompanion.a();
        Function3 skippableContent = o1.w_2.c(rowModifier);
        if (!(composer.v() instanceof k0.f_2)) {
            k0.j_2.c();
        }
        composer.s();
        if (composer.m()) {
            composer.y(constructor);
        } else {
            composer.H();
        }
        Composer updater = p3_2.a(composer);
        p3_2.c(updater, measurePolicy, nodeCompanion.e());
        p3_2.c(updater, localMap, nodeCompanion.g());
        Function2 setKeyHash = nodeCompanion.b();
        if (updater.m() || !Intrinsics.c(updater.f(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.n(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        skippableContent.Q(m2_2.a(m2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        v.f0_2 rowScope = v.f0_2.a;
        // With no icon, a 44 dp spacer is placed instead so titles stay lined up with rows that do
        // have an icon.
        if (collapsableSection.getIcon() != null) {
            composer.e(-1122255757);
            f1.f_2 icon = collapsableSection.getIcon();
            long iconTint = materialTheme.a(composer, themeStable).v();
            IconKt.b(icon, "", PaddingKt.j(companion, i2.h_2.o(10), 0.0f, 2, null), iconTint, composer, 432, 0);
            composer.M();
        } else {
            composer.e(-1122255516);
            v.h0_2.a(SizeKt.q(companion, i2.h_2.o(44)), composer, 6);
            composer.M();
        }
        String title = collapsableSection.getTitle();
        float edgePadding = 10;
        TextKt.b(title,
                v.d0_2.a(rowScope, PaddingKt.j(companion, 0.0f, i2.h_2.o(edgePadding), 1, null), 1.0f, false, 2, null),
                materialTheme.a(composer, themeStable).v(), i2.t_2.a(14.0f, i2.u_2.b.b()), null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131056);
        f0.a_2 icons = f0.a_2.a;
        f0.a_2.a_3 defaultIcons = icons.a();
        // Sections with no items always show the same arrow whatever expanded is, because tapping
        // them runs an action instead of toggling.
        f1.f_2 arrow = collapsableSection.getItems().isEmpty() ? g0.h_2.a(defaultIcons) : expanded ? g0.f_2.a(icons.a()) : g0.e_2.a(icons.a());
        long arrowTint = materialTheme.a(composer, themeStable).v();
        IconKt.b(arrow, "", PaddingKt.j(companion, i2.h_2.o(edgePadding), 0.0f, 2, null), arrowTint, composer, 432, 0);
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        // The caller passes the collapsed flag as expanded, so this divider appears while the
        // section is collapsed.
        if (expanded) {
            DividerKt.a(null, i2.h_2.o(2), n1_2.b.d(), composer, 432, 1);
        }
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    AboutAppKt.ListItemHeader(collapsableSection, expanded, onItemClick, (Composer) obj, d2_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds the six sections from string resources on every call, without remembering them; their
     * order matches the index rules in CollapsableLazyColumn.
     */
    public static final List getDataForExpandableList(Composer composer, int changed) {
        composer.e(2083741408);
        if (ComposerKt.I()) {
            ComposerKt.T(2083741408, changed, -1, "com.example.apps.ui.getDataForExpandableList (AboutApp.kt:204)");
        }

        String alarmTitle = t1.e_2.a(R.string.alarm_sounds_title_guide, composer, 6);
        List alarmText = mb.r_2.e(t1.e_2.a(R.string.alarm_sound_text_guide, composer, 6));
        f0.a_2.b_2 outlined = f0.a_2.b_2.a;
        CollapsableSection collapsableSection = new CollapsableSection(alarmTitle, alarmText, h0.a_2.a(outlined), null);
        CollapsableSection collapsableSection2 = new CollapsableSection(t1.e_2.a(R.string.widget_title_guide, composer, 6),
                mb.r_2.e(t1.e_2.b(R.string.widget_text_guide, new Object[]{t1.e_2.a(R.string.app_name, composer, 6)}, composer, 70)),
                h0.o_2.a(outlined), null);
        CollapsableSection collapsableSection3 = new CollapsableSection(t1.e_2.a(R.string.legal_notice, composer, 6),
                mb.r_2.m(new String[]{t1.e_2.b(R.string.legal_notice_1,
                        new Object[]{t1.e_2.a(R.string.app_name, composer, 6)}, composer, 70), t1.e_2.a(R.string.legal_notice_2, composer, 6)}),
                h0.e_2.a(outlined), null);
        // Empty item lists mark the privacy, more apps and share sections as action rows.
        CollapsableSection collapsableSection4 = new CollapsableSection(t1.e_2.a(R.string.privacy_policy, composer, 6), mb.r_2.j(), h0.g_2.a(outlined), null);
        CollapsableSection collapsableSection5 = new CollapsableSection(t1.e_2.a(R.string.moreapps, composer, 6), mb.r_2.j(), h0.b_2.a(outlined), null);
        CollapsableSection collapsableSection6 = new CollapsableSection(t1.e_2.a(R.string.share, composer, 6), mb.r_2.j(), h0.m_2.a(outlined), null);
        List initialData = mb.r_2.m(new CollapsableSection[]{collapsableSection, collapsableSection2, collapsableSection3, collapsableSection4, collapsableSection5, collapsableSection6});

        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        composer.M();
        return initialData;
    }
}
