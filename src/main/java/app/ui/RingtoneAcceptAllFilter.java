package app.ui;

import model.Ringtone;
import yb.Function1;
import zb.Intrinsics;
import zb.Lambda;

/**
 * Default filter that keeps every ringtone.
 */
final class RingtoneAcceptAllFilter extends Lambda implements Function1 {
    public static final RingtoneAcceptAllFilter INSTANCE = new RingtoneAcceptAllFilter();

    RingtoneAcceptAllFilter() {
        super(1);
    }

    public final Boolean accept(Ringtone it) {
        // The parameter is declared non-null, so a null list element fails here rather than being
        // kept.
        Intrinsics.h(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object p1) {
        return accept((Ringtone) p1);
    }
}
