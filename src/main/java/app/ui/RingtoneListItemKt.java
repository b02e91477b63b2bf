package app.ui;

import android.content.Context;

import androidx.compose.material3.m0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.r1_2;
import androidx.compose.material3.v0_2;
import androidx.compose.ui.platform.j0_2;
import androidx.compose.ui.platform.m1_2;

import k0.Composer;
import k0.ComposerKt;
import k0.d2_2;
import k0.k2_2;
import k0.m2_2;
import k0.p3_2;
import lb.Unit;
import model.Ringtone;
import playback.PlaybackState;
import yb.Function0;
import yb.Function1;
import yb.Function2;
import yb.Function3;
import zb.Intrinsics;
import zb.Lambda;

/**
 * Draws one ringtone as a clickable card: a tap on the card opens details, the leading icon
 * toggles playback, and the trailing button also opens details.
 */
public abstract class RingtoneListItemKt {
    public static final void RingtoneListItem(final Ringtone ringtone, final Function1 onRingtonePlayStopClick, final Function1 onRingtoneDetailsClick, Composer composer, final int changed) {
        Intrinsics.h(ringtone, "ringtone");
        Intrinsics.h(onRingtonePlayStopClick, "onRingtonePlayStopClick");
        Intrinsics.h(onRingtoneDetailsClick, "onRingtoneDetailsClick");
        // The start and end of every group must pair up; every composer.e(...) below is closed by
        // a matching M() call before the lambda returns, and a mismatch corrupts the composition.
        Composer itemComposer = composer.q(-367032285);
        if (ComposerKt.I()) {
            ComposerKt.T(-367032285, changed, -1, "com.example.app.ui.RingtoneListItem (RingtoneListItem.kt:37)");
        }
        ((Boolean) itemComposer.A(m1_2.a())).booleanValue();
        final Context context = (Context) itemComposer.A(j0_2.g());

        // Tapping anywhere on the card passes this item's ringtone to the details callback.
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
                return Unit.a;
            }
        }

        // Card body: a row with an 8 dp spacer, a 50 dp playback indicator, another 8 dp spacer,
        // the title column and a 54 dp details button.
        final class CardContent extends Lambda implements Function3 {
            CardContent() {
                super(3);
            }

            public final void content(v.h_2 Card, Composer composer, int flags) {
                Intrinsics.h(Card, "$this$Card");
                // Bits 81 mask the change flags; when nothing changed and the composer can skip,
                // the previous output is reused instead of redrawn.
                if ((flags & 81) == 16 && composer.t()) {
                    composer.B();
                    return;
                }
                if (ComposerKt.I()) {
                    ComposerKt.T(-281162895, flags, -1, "com.example.app.ui.RingtoneListItem.<anonymous> (RingtoneListItem.kt:52)");
                }
                w0.b_2.a_2 alignments = w0.b_2.a;
                w0.b_2 boxAlignment = alignments.e();
                composer.e(733328855);
                androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                o1.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.d_2.h(boxAlignment, false, composer, 6);
                composer.e(-1323940314);
                int compositeKeyHash = k0.j_2.a(composer, 0);
                k0.v_2 localMap = composer.F();
                q1.g_2.a_2 uiNode = q1.g_2.Y0;
                Function0 constructor = uiNode.a();
                Function3 materialized = o1.w_2.c(modifier);
                // Layout nodes may only be emitted into the expected applier type; otherwise the
                // runtime is asked to fail.
                if (!(composer.v() instanceof k0.f_2)) {
                    k0.j_2.c();
                }
                composer.s();
                // On first composition the node is created; on recomposition the existing node is
                // reused and only its properties are updated.
                if (composer.m()) {
                    composer.y(constructor);
                } else {
                    composer.H();
                }
                Composer updater = p3_2.a(composer);
                p3_2.c(updater, boxMeasurePolicy, uiNode.e());
                p3_2.c(updater, localMap, uiNode.g());
                Function2 setHash = uiNode.b();
                // The key hash is written only for a new node or when it differs, so unchanged
                // recompositions do no extra node writes.
                if (updater.m() || !Intrinsics.c(updater.f(), compositeKeyHash)) {
                    updater.I(compositeKeyHash);
                    updater.n(compositeKeyHash, setHash);
                }
                materialized.Q(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                w0.b_2.c_2 verticalAlignment = alignments.f();
                composer.e(693286680);
                v.b_2 arrangement = v.b_2.a;
                o1.f0_2 rowMeasurePolicy = v.c0_2.a(arrangement.g(), verticalAlignment, composer, 48);
                composer.e(-1323940314);
                int rowKeyHash = k0.j_2.a(composer, 0);
                k0.v_2 rowLocalMap = composer.F();
                Function0 rowConstructor = uiNode.a();
                Function3 rowMaterialized = o1.w_2.c(modifier);
                if (!(composer.v() instanceof k0.f_2)) {
                    k0.j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.y(rowConstructor);
                } else {
                    composer.H();
                }
                Composer rowUpdater = p3_2.a(composer);
                p3_2.c(rowUpdater, rowMeasurePolicy, uiNode.e());
                p3_2.c(rowUpdater, rowLocalMap, uiNode.g());
                Function2 rowSetHash = uiNode.b();
                if (rowUpdater.m() || !Intrinsics.c(rowUpdater.f(), rowKeyHash)) {
                    rowUpdater.I(rowKeyHash);
                    rowUpdater.n(rowKeyHash, rowSetHash);
                }
                rowMaterialized.Q(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                v.f0_2 rowScope = v.f0_2.a;
                v.h0_2.a(androidx.compose.foundation.layout.m_2.q(modifier, i2.h_2.o(8)), composer, 6);
                // While loading, a 24 dp progress spinner with a 2 dp stroke fills the 50 dp slot,
                // and no play/stop click target is offered.
                if (ringtone.getState() == PlaybackState.LOADING) {
                    // Each branch opens its own group key so the two alternatives keep separate
                    // slot state when the playback state switches.
                    composer.e(112589876);
                    w0.b_2 loadingAlignment = alignments.b();
                    androidx.compose.ui.e_2 loadingModifier = androidx.compose.foundation.layout.m_2.m(modifier, i2.h_2.o(50));
                    composer.e(733328855);
                    o1.f0_2 loadingMeasurePolicy = androidx.compose.foundation.layout.d_2.h(loadingAlignment, false, composer, 6);
                    composer.e(-1323940314);
                    int loadingKeyHash = k0.j_2.a(composer, 0);
                    k0.v_2 loadingLocalMap = composer.F();
                    Function0 loadingConstructor = uiNode.a();
                    Function3 loadingMaterialized = o1.w_2.c(loadingModifier);
                    if (!(composer.v() instanceof k0.f_2)) {
                        k0.j_2.c();
                    }
                    composer.s();
                    if (composer.m()) {
                        composer.y(loadingConstructor);
                    } else {
                        composer.H();
                    }
                    Composer loadingUpdater = p3_2.a(composer);
                    p3_2.c(loadingUpdater, loadingMeasurePolicy, uiNode.e());
                    p3_2.c(loadingUpdater, loadingLocalMap, uiNode.g());
                    Function2 loadingSetHash = uiNode.b();
                    if (loadingUpdater.m() || !Intrinsics.c(loadingUpdater.f(), loadingKeyHash)) {
                        loadingUpdater.I(loadingKeyHash);
                        loadingUpdater.n(loadingKeyHash, loadingSetHash);
                    }
                    loadingMaterialized.Q(m2_2.a(m2_2.b(composer)), composer, 0);
                    composer.e(2058660585);
                    v0_2.b(androidx.compose.foundation.layout.m_2.m(modifier, i2.h_2.o(24)), q0_2.a.a(composer, q0_2.b).i(), i2.h_2.o(2), 0L, 0, composer, 390, 24);
                    composer.M();
                    composer.N();
                    composer.M();
                    composer.M();
                    composer.M();
                } else {
                    composer.e(112590355);
                    // In every other state the equalizer doubles as the play/stop button; it
                    // animates only while the state is PLAYING.
                    EqualizerAnimationKt.EqualizerAnimation(androidx.compose.foundation.f_2.e(androidx.compose.foundation.layout.m_2.m(modifier, i2.h_2.o(50)), false, null, null, new RingtonePlayStopClick(onRingtonePlayStopClick, ringtone), 7, null), ringtone.getState() == PlaybackState.PLAYING, "equilizer.json", null, true, 2, 44, 0, 0, composer, 1794432, 392);
                    composer.M();
                }
                v.h0_2.a(androidx.compose.foundation.layout.m_2.q(modifier, i2.h_2.o(8)), composer, 6);
                v.b_2.e_2 columnArrangement = arrangement.d();
                // Weight 1 lets the title column take all space left after the fixed-width
                // elements, pushing the details button to the end.
                androidx.compose.ui.e_2 textColumnModifier = v.d0_2.a(rowScope, androidx.compose.foundation.layout.m_2.d(modifier, 0.0f, 1, null), 1.0f, false, 2, null);
                composer.e(-483455358);
                o1.f0_2 columnMeasurePolicy = v.f_2.a(columnArrangement, alignments.h(), composer, 6);
                composer.e(-1323940314);
                int columnKeyHash = k0.j_2.a(composer, 0);
                k0.v_2 columnLocalMap = composer.F();
                Function0 columnConstructor = uiNode.a();
                Function3 columnMaterialized = o1.w_2.c(textColumnModifier);
                if (!(composer.v() instanceof k0.f_2)) {
                    k0.j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.y(columnConstructor);
                } else {
                    composer.H();
                }
                Composer columnUpdater = p3_2.a(composer);
                p3_2.c(columnUpdater, columnMeasurePolicy, uiNode.e());
                p3_2.c(columnUpdater, columnLocalMap, uiNode.g());
                Function2 columnSetHash = uiNode.b();
                if (columnUpdater.m() || !Intrinsics.c(columnUpdater.f(), columnKeyHash)) {
                    columnUpdater.I(columnKeyHash);
                    columnUpdater.n(columnKeyHash, columnSetHash);
                }
                columnMaterialized.Q(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                v.i_2 columnScope = v.i_2.a;
                // The name may be a string resource key; otherwise it is shown as it is
                int identifier = context.getResources().getIdentifier(ringtone.getName(), "string", context.getPackageName());
                composer.e(-250723460);
                // A zero identifier means no such string resource exists, so the raw name is
                // shown.
                String title = identifier != 0 ? t1.e_2.a(identifier, composer, 0) : ringtone.getName();
                composer.M();
                r1_2.b(title, null, q0_2.a.a(composer, q0_2.b).v(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.M();
                composer.N();
                composer.M();
                composer.M();
                m0_2.a(new RingtoneDetailsClick(onRingtoneDetailsClick, ringtone), androidx.compose.foundation.layout.m_2.m(modifier, i2.h_2.o(54)), false, null, null, RingtoneListItemLambdas.INSTANCE.getListItemIcon(), composer, 196656, 28);
                composer.M();
                composer.N();
                composer.M();
                composer.M();
                composer.M();
                composer.N();
                composer.M();
                composer.M();
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }

            @Override
            public Object Q(Object p1, Object p2, Object p3) {
                content((v.h_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.a;
            }
        }

        // Card has 6 dp vertical padding, full width and an aspect ratio of 4.852, so its height
        // follows from the available width.
        androidx.compose.material3.i_2.a(androidx.compose.foundation.f_2.e(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.j(androidx.compose.ui.e_2.a_5, 0.0f, i2.h_2.o(6), 1, null), 0.0f, 1, null), 4.852f, false, 2, null), false, null, null, new CardClick(), 7, null), null, androidx.compose.material3.g_2.a.a(q0_2.a.a(itemComposer, q0_2.b).A(), 0L, 0L, 0L, itemComposer, androidx.compose.material3.g_2.b << 12, 14), null, null, r0.c_2.b(itemComposer, -281162895, true, new CardContent()), itemComposer, 221184, 10);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        // A null scope means nothing can trigger recomposition here, so no restart lambda is
        // registered.
        k2_2 scope = itemComposer.x();
        if (scope != null) {
            final class RingtoneListItemRecompose extends Lambda implements Function2 {
                RingtoneListItemRecompose() {
                    super(2);
                }

                public final void content(Composer composer, int flags) {
                    // The flag is forced to 1 so the restarted call recomposes with the same
                    // captured arguments.
                    RingtoneListItem(ringtone, onRingtonePlayStopClick, onRingtoneDetailsClick, composer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            scope.a(new RingtoneListItemRecompose());
        }
    }
}
