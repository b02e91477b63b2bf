package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.theme.Colors;

import b1.n1_2;
import b1.p1_2;

import k0.d2_2;
import k0.k2_2;

/**
 * Shows HTML text through an Android TextView hosted in Compose, so links inside the text are
 * clickable.
 */
public abstract class TextWithHTMLSupportKt {
    public static final void TextWithHTMLSupport(androidx.compose.ui.e_2 modifier, String text, long color, long fontSize, int gravity, k0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        zb.p_2.h(text, "text");
        k0.l_2 currentComposer = composer.q(-1694535476);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = changed | (currentComposer.Q(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.Q(text) ? 32 : 16;
        }
        // A defaulted color or gravity is still marked in dirty here. Its bits are cleared below
        // once the default value is resolved.
        if ((changed & 896) == 0) {
            dirty |= ((defaults & 4) == 0 && currentComposer.j(color)) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.j(fontSize) ? 2048 : 1024;
        }
        // 57344 is the fifth slot, for gravity. 46811 checks the changed bit of all five slots,
        // and 9362 means all five are unchanged.
        if ((57344 & changed) == 0) {
            dirty |= ((defaults & 16) == 0 && currentComposer.i(gravity)) ? 16384 : 8192;
        }
        if ((46811 & dirty) == 9362 && currentComposer.t()) {
            currentComposer.B();
        } else {
            currentComposer.p();
            // When bit 0 is set and the composer is not inserting, the defaults were already
            // applied on an earlier pass. They are not recomputed; only the dirty bits of the
            // defaulted color and gravity are cleared.
            if ((changed & 1) != 0 && !currentComposer.G()) {
                currentComposer.B();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.e_2.a_5;
                }
                if ((defaults & 4) != 0) {
                    // The default color comes from the theme. The default size is 14 sp, and the
                    // default gravity 17 is Gravity.CENTER.
                    color = e0.j_2.a.a(currentComposer, e0.j_2.b).g();
                    dirty &= -897;
                }
                if (fontSizeDefault != 0) {
                    fontSize = i2.t_2.d(14);
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                    gravity = 17;
                }
            }
            currentComposer.O();
            if (k0.n_2.I()) {
                k0.n_2.T(-1694535476, dirty, -1, "com.eldaza.apps.ui.TextWithHTMLSupport (TextWithHTMLSupport.kt:35)");
            }
            currentComposer.e(1157296644);
            boolean textChanged = currentComposer.Q(text);
            Object spannedValue = currentComposer.f();
            if (textChanged || spannedValue == k0.l_2.a.a()) {
                // Parses the HTML once per distinct text. Flag 63 is the combined set of
                // Html.FROM_HTML flags.
                spannedValue = androidx.core.text.b_2.a(text, 63);
                currentComposer.I(spannedValue);
            }
            currentComposer.M();
            zb.p_2.g(spannedValue, "remember(...)");
            final Spanned spanned = (Spanned) spannedValue;
            n1_2 colorKey = n1_2.g(color);
            Integer gravityKey = gravity;
            i2.s_2 fontSizeKey = i2.s_2.b(fontSize);
            currentComposer.e(1618982084);
            // The TextView factory is rebuilt only when the color, gravity or size changes. Text
            // changes go through the update block, so the view is not recreated.
            boolean keysChanged = currentComposer.Q(colorKey) | currentComposer.Q(gravityKey) | currentComposer.Q(fontSizeKey);
            Object factoryValue = currentComposer.f();
            if (keysChanged || factoryValue == k0.l_2.a.a()) {
                long textColor = color;
                int textGravity = gravity;
                long textSize = fontSize;
                final class ViewFactory extends zb.r_2 implements yb.l_2 {
                    ViewFactory() {
                        super(1);
                    }

                    public final TextView create(Context context) {
                        zb.p_2.h(context, "context");
                        TextView textView = new TextView(context);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        // Splits the packed ARGB int into channels. For example, 0xFF336699 gives
                        // alpha 255, red 0x33, green 0x66, blue 0x99.
                        textView.setTextColor(Color.argb(p1_2.j(textColor) >> 24 & 255, p1_2.j(textColor) >> 16 & 255,
                                p1_2.j(textColor) >> 8 & 255, p1_2.j(textColor) & 255));
                        textView.setLinkTextColor(Color.argb(p1_2.j(Colors.getLinkColor()) >> 24 & 255,
                                p1_2.j(Colors.getLinkColor()) >> 16 & 255, p1_2.j(Colors.getLinkColor()) >> 8 & 255,
                                p1_2.j(Colors.getLinkColor()) & 255));
                        textView.setGravity(textGravity);
                        // The size is passed in sp units, which match TextView's default
                        // setTextSize unit.
                        textView.setTextSize(i2.s_2.h(textSize));
                        return textView;
                    }

                    @Override
                    public Object invoke(Object o) {
                        return create((Context) o);
                    }
                }
                factoryValue = new ViewFactory();
                currentComposer.I(factoryValue);
            }
            currentComposer.M();
            final class ViewUpdate extends zb.r_2 implements yb.l_2 {
                ViewUpdate() {
                    super(1);
                }

                public final void update(TextView it) {
                    zb.p_2.h(it, "it");
                    it.setText(spanned);
                }

                @Override
                public Object invoke(Object o) {
                    update((TextView) o);
                    return lb.w_2.a;
                }
            }
            // Shifts the modifier's dirty slot left by 3 into the position the AndroidView call
            // expects for its second parameter.
            androidx.compose.ui.viewinterop.e_2.a((yb.l_2) factoryValue, modifier2, new ViewUpdate(), currentComposer, dirty << 3 & 112, 0);
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        }
        k2_2 scope = currentComposer.x();
        if (scope != null) {
            androidx.compose.ui.e_2 modifier3 = modifier2;
            long color2 = color;
            long fontSize2 = fontSize;
            int gravity2 = gravity;
            // Re-invokes this composable when the scope is recomposed
            final class RestartTextWithHTMLSupport extends zb.r_2 implements yb.p_2 {
                RestartTextWithHTMLSupport() {
                    super(2);
                }

                public final void restart(k0.l_2 composer2, int changed2) {
                    TextWithHTMLSupportKt.TextWithHTMLSupport(modifier3, text, color2, fontSize2, gravity2, composer2, d2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((k0.l_2) o, ((Number) o1).intValue());
                    return lb.w_2.a;
                }
            }
            scope.a(new RestartTextWithHTMLSupport());
        }
    }
}
