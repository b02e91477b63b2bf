/*
 * Supplies the default ringtone filter as one shared, stateless predicate that returns true for
 * any ringtone, so filtering with it keeps every entry.
 */
package app.ui;

import app.ringtone2.Ringtone;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RingtoneAcceptAllFilter extends Lambda implements Function1 {
    public static final RingtoneAcceptAllFilter INSTANCE = new RingtoneAcceptAllFilter();

    RingtoneAcceptAllFilter() {
        super(1);
    }

    public final Boolean accept(Ringtone it) {
        // A null ringtone fails this check with an exception instead of being accepted.
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object ringtone) {
        return accept((Ringtone) ringtone);
    }
}
