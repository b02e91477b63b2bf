/*
 * Shows the rate prompt as a platform dialog and reports the user's choice through
 * onRateDialogDismissed. RateDialog derives dirty flags from its two inputs and skips its body
 * when neither changed. Otherwise it builds the dialog properties and a remembered dismiss
 * handler. It also builds a content lambda that clips a themed surface to the dialog shape and
 * hosts DialogBody. After its restart group ends, it registers a lambda that calls RateDialog
 * again with the same arguments when the scope is invalidated.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import theme.DialogShapeKt;

public abstract class RateDialogKt {
    /**
     * The modifier is replaced by Modifier.Companion when bit 1 of defaultFlags is set; the
     * callback must be non-null.
     */
    public static final void RateDialog(Modifier modifier, final Function1 onRateDialogDismissed, Composer composer, final int changedFlags, final int defaultFlags) {
        int dirty;
        Modifier modifierOrDefault;
        // A null callback throws here, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(onRateDialogDismissed, "onRateDialogDismissed");
        Composer restartComposer = composer.startRestartGroup(-50694693);
        // With the modifier defaulted, its flag bits are set with 6, so it is never compared
        // against the previous value.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
            modifierOrDefault = modifier;
        } else {
            modifierOrDefault = modifier;
            // When the caller left the modifier bits (mask 14) unset, they are computed here: 4 if
            // the value changed, 2 if it is the same.
            if ((changedFlags & 14) == 0) {
                dirty = changedFlags | (restartComposer.changed(modifierOrDefault) ? 4 : 2);
            } else {
                dirty = changedFlags;
            }
        }
        // The callback is compared by instance: 32 means it changed, 16 means it is the same; bit
        // 2 of defaultFlags marks it with 48 instead.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= restartComposer.changedInstance(onRateDialogDismissed) ? 32 : 16;
        }
        // Example: modifier same (2) plus callback same (16) gives 18, and 18 & 91 equals 18, so
        // the body is skipped when allowed. A new callback gives 2 | 32 = 34, which fails the test
        // and recomposes.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only after the skip test, so skipped
            // compositions keep the modifier that was passed in.
            if ((defaultFlags & 1) != 0) {
                modifierOrDefault = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-50694693, dirty, -1, "com.example.apps.ui.RateDialog (RateDialog.kt:40)");
            }
            // Dismissal by back press is enabled and by outside tap disabled, so the only implicit
            // dismissal path is the one handled by onDismissRequest.
            DialogProperties dialogProperties = new DialogProperties(true, false, SecureFlagPolicy.Inherit, true, true);
            // The dismiss handler is remembered keyed on the callback, so it is rebuilt only when
            // a different callback arrives.
            restartComposer.startReplaceableGroup(1157296644);
            boolean changed = restartComposer.changed(onRateDialogDismissed);
            Object rememberedValue = restartComposer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Dismissing the dialog counts as "not now".
                rememberedValue = new Function0() {
                    public final void onDismiss() {
                        onRateDialogDismissed.invoke(PromptResponse.NOT_NOW);
                    }

                    public Object invoke() {
                        onDismiss();
                        return Unit.INSTANCE;
                    }

                };
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceableGroup();
            Function0 onDismissRequest = (Function0) rememberedValue;
            // Effectively final copies let the content lambda capture the resolved modifier and
            // dirty flags.
            final Modifier contentModifier = modifierOrDefault;
            final int dirtyFlags = dirty;
            Function2 dialogContent = ComposableLambdaKt.composableLambda(restartComposer, -512069852, true, new Function2() {
                public final void content(Composer contentComposer, int contentChanged) {
                    // Same skip test as DialogBody: when the masked bits equal 2 and skipping is
                    // allowed, the surface and its contents are reused.
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-512069852, contentChanged, -1, "com.example.apps.ui.RateDialog.<anonymous> (RateDialog.kt:46)");
                        }
                        long background = ComposeWrappers.getBackground(MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable));
                        // The caller's modifier is applied to the clipped surface inside the
                        // dialog, not to the dialog window; DialogBody is its content.
                        ComposeWrappers.SurfaceM2(ClipKt.clip(contentModifier, DialogShapeKt.getDialogShape()), null, background, 0L, null, 0.0f,
                                (Function2) ComposableLambdaKt.composableLambda(contentComposer, 1041814632, true, new DialogBody(onRateDialogDismissed, dirtyFlags)), contentComposer, 0x180000, 0x3a);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
            // The dialog receives the remembered dismiss handler, the properties built above and
            // the surface content.
            AndroidDialog_androidKt.Dialog(onDismissRequest, dialogProperties, dialogContent, restartComposer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this scope cannot be invalidated; in that case no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifierOrDefault;
            scopeUpdateScope.updateScope(new Function2() {
                public final void recompose(Composer nextComposer, int changed) {
                    // Recomposition calls RateDialog again with the resolved modifier, the same
                    // callback and defaultFlags, and changedFlags with its lowest bit set, passed
                    // through updateChangedFlags.
                    RateDialogKt.RateDialog(restartModifier, onRateDialogDismissed, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }


}
