package app.ringtone;

import androidx.compose.material3.e1_2;
import androidx.compose.material3.i1_2;
import androidx.compose.material3.q0_2;

import k0.l_2;
import k0.n_2;

import lb.w_2;

import yb.q_2;

import zb.p_2;
import zb.r_2;

final class DataItemContent extends r_2 implements q_2 {

    public static final DataItemContent INSTANCE = new DataItemContent();

    DataItemContent() {
        // The 3 matches the three arguments that Q takes.
        super(3);
    }

    @Override
    public Object Q(Object p1, Object p2, Object p3) {
        android.support.v4.media.session.b_2.a(p1);
        drawItem(null, (l_2) p2, ((Number) p3).intValue());
        return w_2.a;
    }

    public final void drawItem(e1_2 it, l_2 composer, int changed) {
        int flags;
        p_2.h(it, "data");
        // When changed has none of the bits in 14, composer.Q(it) fills them. For example, changed
        // = 0 and Q true give flags = 4, and changed = 0 and Q false give flags = 2.
        if ((changed & 14) == 0) {
            flags = changed | (composer.Q(it) ? 4 : 2);
        } else {
            flags = changed;
        }
        // When this test holds, composer.B() runs and nothing else is drawn.
        if ((flags & 91) == 18 && composer.t()) {
            composer.B();
            return;
        }
        if (n_2.I()) {
            n_2.T(-1720310189, flags, -1, "com.eldaza.apps.ComposableSingletons$MainRingtoneAppKt.lambda-2.<anonymous> (MainRingtoneApp.kt:95)");
        }
        q0_2 materialTheme = q0_2.a;
        int themeFlags = q0_2.b;
        // Only the bits of flags in 14 are passed on. The three colours come from separate reads
        // of the same theme.
        i1_2.a(it, null, false, null, materialTheme.a(composer, themeFlags).A(), materialTheme.a(composer, themeFlags).i(), materialTheme.a(composer, themeFlags).v(), 0L, 0L, composer, flags & 14, 398);
        if (n_2.I()) {
            n_2.S();
        }
    }
}
