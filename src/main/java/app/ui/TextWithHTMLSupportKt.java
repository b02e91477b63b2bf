/*
 * Shows HTML-formatted text inside Compose by hosting a plain Android TextView. The string is
 * parsed into a Spanned once per distinct text and remembered. A remembered factory builds the
 * TextView with link handling, text color, a fixed link color, gravity and size, and it is rebuilt
 * only when color, gravity or font size changes. Each update pass sets the current Spanned on the
 * view, and a restart lambda re-invokes the function with the resolved values.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.text.HtmlCompat;

import app.theme.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TextWithHTMLSupportKt {
    /**
     * Defaults bits 1, 2, 4, 8 and 16 mark an omitted modifier, text, color, fontSize and gravity.
     * An omitted color becomes the MaterialTheme colors' onPrimary, fontSize becomes 14 sp, and
     * gravity becomes 17 (Gravity.CENTER).
     */
    public static final void TextWithHTMLSupport(Modifier modifier, String text, long color, long fontSize, int gravity, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer currentComposer = composer.startRestartGroup(-1694535476);
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (currentComposer.changed(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(text) ? 32 : 16;
        }
        // For an omitted color the slot is first marked unchanged (128), and it is cleared again
        // once the fallback is resolved. Gravity is handled the same way with 8192.
        if ((changed & 896) == 0) {
            dirty |= ((defaults & 4) == 0 && currentComposer.changed(color)) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.changed(fontSize) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= ((defaults & 16) == 0 && currentComposer.changed(gravity)) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 plus the lowest and highest bit of all five slots, and 9362 = 2 + 16 +
        // 128 + 1024 + 8192. Skipping therefore requires every argument to be unchanged or omitted
        // and bit 0 to be clear.
        if ((46811 & dirty) == 9362 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            currentComposer.startDefaults();
            // When bit 0 of changed is set and the composer has not invalidated defaults, the
            // fallback expressions are not evaluated. The incoming values, already resolved by an
            // earlier run, are used as they are.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 is ~896 and clears the color slot. -57345 is ~57344 and clears the
                    // gravity slot.
                    dirty &= -897;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    color = ComposeWrappers.getOnPrimary(MaterialTheme.INSTANCE.getColors(currentComposer, MaterialTheme.$stable));
                    dirty &= -897;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnitKt.getSp(14);
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                    gravity = 17;
                }
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1694535476, dirty, -1, "com.eldaza.apps.ui.TextWithHTMLSupport (TextWithHTMLSupport.kt:35)");
            }
            currentComposer.startReplaceableGroup(1157296644);
            boolean textChanged = currentComposer.changed(text);
            Object spannedValue = currentComposer.rememberedValue();
            if (textChanged || spannedValue == Composer.Companion.getEmpty()) {
                // Parsing happens only when text changed or nothing is remembered yet, so
                // recompositions with the same string reuse one Spanned.
                spannedValue = HtmlCompat.fromHtml(text, 63);
                currentComposer.updateRememberedValue(spannedValue);
            }
            currentComposer.endReplaceableGroup();
            Intrinsics.checkNotNullExpressionValue(spannedValue, "remember(...)");
            final Spanned spanned = (Spanned) spannedValue;
            // The three values are boxed so the composer can compare them as keys. A change in any
            // one of them builds a new factory.
            androidx.compose.ui.graphics.Color colorKey = ComposeWrappers.boxColor(color);
            Integer gravityKey = gravity;
            TextUnit fontSizeKey = ComposeWrappers.boxTextUnit(fontSize);
            currentComposer.startReplaceableGroup(1618982084);
            boolean keysChanged = currentComposer.changed(colorKey) | currentComposer.changed(gravityKey) | currentComposer.changed(fontSizeKey);
            Object factoryValue = currentComposer.rememberedValue();
            if (keysChanged || factoryValue == Composer.Companion.getEmpty()) {
                long textColor = color;
                int textGravity = gravity;
                long textSize = fontSize;
                final class ViewFactory extends Lambda implements Function1 {
                    ViewFactory() {
                        super(1);
                    }

                    public final TextView create(Context context) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        TextView textView = new TextView(context);
                        // LinkMovementMethod lets taps on link spans in the parsed text be handled
                        // by the view.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        // Each channel is extracted from the ARGB int and reassembled. For
                        // example, 0x80FF0000 gives alpha 128, red 255, green 0 and blue 0, the
                        // same color. The & 255 drops the sign bits that >> copies down when alpha
                        // is 128 or more.
                        textView.setTextColor(Color.argb(ComposeWrappers.toArgb(textColor) >> 24 & 255, ComposeWrappers.toArgb(textColor) >> 16 & 255,
                                ComposeWrappers.toArgb(textColor) >> 8 & 255, ComposeWrappers.toArgb(textColor) & 255));
                        // The link color always comes from Colors.getLinkColor, independent of the
                        // color argument.
                        textView.setLinkTextColor(Color.argb(ComposeWrappers.toArgb(Colors.getLinkColor()) >> 24 & 255,
                                ComposeWrappers.toArgb(Colors.getLinkColor()) >> 16 & 255, ComposeWrappers.toArgb(Colors.getLinkColor()) >> 8 & 255,
                                ComposeWrappers.toArgb(Colors.getLinkColor()) & 255));
                        textView.setGravity(textGravity);
                        // TextView.setTextSize(float) reads its number as sp, so a 14 sp font size
                        // is applied as 14.
                        textView.setTextSize(ComposeWrappers.getValue(textSize));
                        return textView;
                    }

                    @Override
                    public Object invoke(Object context) {
                        return create((Context) context);
                    }
                }
                factoryValue = new ViewFactory();
                currentComposer.updateRememberedValue(factoryValue);
            }
            currentComposer.endReplaceableGroup();
            // Runs on each update pass and captures this composition's spanned. A new text
            // therefore reaches the existing view without recreating it.
            final class ViewUpdate extends Lambda implements Function1 {
                ViewUpdate() {
                    super(1);
                }

                public final void update(TextView it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    it.setText(spanned);
                }

                @Override
                public Object invoke(Object view) {
                    update((TextView) view);
                    return Unit.INSTANCE;
                }
            }
            // dirty << 3 & 112 moves the modifier slot (bits 1-3) to bits 4-6, which is the slot
            // of AndroidView's second argument, where the modifier is passed.
            AndroidView_androidKt.AndroidView((Function1) factoryValue, resolvedModifier, new ViewUpdate(), currentComposer, dirty << 3 & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart captures the resolved color, font size and gravity. On a re-run with bit 0
        // set and defaults still valid, these are reused instead of being re-read from the theme.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            long restartColor = color;
            long restartFontSize = fontSize;
            int restartGravity = gravity;
            // Re-invokes this composable when the scope is recomposed
            final class RestartTextWithHTMLSupport extends Lambda implements Function2 {
                RestartTextWithHTMLSupport() {
                    super(2);
                }

                public final void restart(Composer composer2, int changed2) {
                    TextWithHTMLSupportKt.TextWithHTMLSupport(restartModifier, text, restartColor, restartFontSize, restartGravity, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    restart((Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartTextWithHTMLSupport());
        }
    }
}
