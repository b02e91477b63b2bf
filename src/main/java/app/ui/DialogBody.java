package app.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lannolin.messagetonesfreedownload.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.DialogShapeKt;

/**
 * Content of the dialog surface; flags carries RateDialog's dirty bits for its parameters.
 */
final class DialogBody extends Lambda implements Function2 {
    final kotlin.jvm.functions.Function1 onRateDialogDismissed;

    final int flags;

    DialogBody(kotlin.jvm.functions.Function1 onRateDialogDismissed, int flags) {
        super(2);
        this.onRateDialogDismissed = onRateDialogDismissed;
        this.flags = flags;
    }

    // Column: header image, title, a row with the positive and negative buttons, a divider and the "not now" button.
    public final void content(Composer composer, int changedFlags) {
        // Mask 11 ignores the stable bit; 2 means nothing changed, so the whole body may be
        // skipped.
        if ((changedFlags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1041814632, changedFlags, -1, "com.example.apps.ui.RateDialog.<anonymous>.<anonymous> (RateDialog.kt:51)");
            }
            w0.b_2.a_2 alignments = w0.b_2.a;
            w0.b_2.b_3 horizontalAlignment = alignments.d();
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.material3.q0_2 materialTheme = androidx.compose.material3.q0_2.a;
            int themeStable = androidx.compose.material3.q0_2.b;
            Modifier columnModifier = androidx.compose.foundation.c_2.a(
                    companion,
                    materialTheme.a(composer, themeStable).A(),
                    DialogShapeKt.getDialogShape());
            // All three buttons are keyed on this one callback, so replacing it rebuilds every
            // click handler.
            final kotlin.jvm.functions.Function1 dismissCallback = onRateDialogDismissed;
            // Every startReplaceableGroup and startNode below must be matched by an end call in
            // reverse order, or the slot table is corrupted.
            composer.startReplaceableGroup(-483455358);
            v.b_2 arrangement = v.b_2.a;
            MeasurePolicy columnMeasurePolicy = v.f_2.a(arrangement.h(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            Function3 columnMaterializer = o1.w_2.c(columnModifier);
            // Composing UI nodes requires an Applier; otherwise the runtime reports an invalid
            // applier before any node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // A new node is created only on first composition; later passes reuse the existing
            // one.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = k0.p3_2.a(composer);
            k0.p3_2.c(columnUpdater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            k0.p3_2.c(columnUpdater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The composite key hash is reapplied only when inserting or when it differs from the
            // remembered one, avoiding a redundant update each pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setCompositeKeyHash);
            }
            columnMaterializer.invoke(k0.m2_2.a(k0.m2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            v.i_2 columnScope = v.i_2.a;
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.dialog_top_rate_image, composer, 6);
            o1.f_2 contentScale = o1.f_2.a.b();

            // An empty content description leaves the header image without spoken text.
            ImageKt.Image(painter, "", androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null), null, contentScale, 0.0f, null, composer, 25016, 0x68);
            SpacerKt.Spacer(
                    androidx.compose.foundation.layout.m_2.i(companion, i2.h_2.o(24)),
                    composer,
                    6);
            Modifier titleModifier = androidx.compose.foundation.layout.j_2.h(
                    androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null), i2.h_2.o(8));
            int textAlign = h2.i_2.b.a();
            long titleColor = materialTheme.a(composer, themeStable).p();
            androidx.compose.material3.r1_2.b(
                    StringResources_androidKt.stringResource(R.string.rate_title, composer, 6),
                    titleModifier,
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    h2.i_2.g(textAlign),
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
                    androidx.compose.foundation.layout.m_2.i(companion, i2.h_2.o(32)),
                    composer,
                    6);
            Modifier rowModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null);
            v.b_2.e_2 horizontalArrangement = arrangement.f();
            composer.startReplaceableGroup(693286680);
            // Row children use the arrangement at index f and vertical alignment i; the column
            // uses h and horizontal d.
            MeasurePolicy rowMeasurePolicy = v.c0_2.a(horizontalArrangement, alignments.i(), composer, 0x6);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = companion2.getConstructor();
            Function3 rowMaterializer = o1.w_2.c(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = k0.p3_2.a(composer);
            k0.p3_2.c(rowUpdater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            k0.p3_2.c(rowUpdater, currentCompositionLocalMap1, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setCompositeKeyHash2);
            }
            rowMaterializer.invoke(k0.m2_2.a(k0.m2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            v.f0_2 rowScope = v.f0_2.a;
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(dismissCallback);
            Object rememberedValue = composer.rememberedValue();

            // Each click handler is remembered in its own group so its slot stays aligned even if
            // another handler is rebuilt.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PositiveAction(dismissCallback);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            Function0 positiveClick = (Function0) rememberedValue;
            RateDialogLambdas lambdas = RateDialogLambdas.instance;
            androidx.compose.material3.m0_2.a(positiveClick, null, false, null, null, lambdas.getThumbUpIcon(), composer, 0x30000, 0x1e);
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(dismissCallback);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new NegativeAction(dismissCallback);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup();
            Function0 negativeClick = (Function0) rememberedValue2;
            androidx.compose.material3.m0_2.a(negativeClick, null, false, null, null, lambdas.getThumbDownIcon(), composer, 0x30000, 0x1e);
            // These four closes pair with the row's four opens, returning to the column before the
            // divider is drawn.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            SpacerKt.Spacer(
                    androidx.compose.foundation.layout.m_2.i(companion, i2.h_2.o(16)),
                    composer,
                    6);
            androidx.compose.material3.v_2.a(
                    null,
                    0.0f,
                    materialTheme.a(composer, themeStable).p(),
                    composer,
                    0,
                    3
            );
            // Only the second colour slot is set from the theme; the 0 arguments keep the defaults
            // selected by mask 0xd.
            androidx.compose.material3.b_2 notNowColors = androidx.compose.material3.c_2.a.l(
                    0L,
                    materialTheme.a(composer, themeStable).p(),
                    0L,
                    0L,
                    composer,
                    androidx.compose.material3.c_2.o << 12,
                    0xd
            );
            Modifier notNowModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null);
            composer.startReplaceableGroup(1157296644);
            boolean changed3 = composer.changed(dismissCallback);
            Object rememberedValue3 = composer.rememberedValue();

            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new NotNowAction(dismissCallback);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceableGroup();
            androidx.compose.material3.e_2.c(
                    (Function0) rememberedValue3,
                    notNowModifier,
                    false,
                    null,
                    notNowColors,
                    null,
                    null,
                    null,
                    null,
                    lambdas.getNotNowButton(),
                    composer,
                    0x30000030,
                    0x1ec
            );
            // These close the column's groups and node opened at the top, in reverse order.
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
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
