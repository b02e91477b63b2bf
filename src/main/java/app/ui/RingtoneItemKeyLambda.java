package app.ui;

import java.util.List;

import model.Ringtone;
import yb.Function1;
import zb.Lambda;

/**
 * Key provider for list rows. It always returns null, so rows are keyed by position. An index out
 * of range still throws from get.
 */
public final class RingtoneItemKeyLambda extends Lambda implements Function1 {
    final List<Ringtone> $ringtones;

    public RingtoneItemKeyLambda(List<Ringtone> ringtones) {
        super(1);
        this.$ringtones = ringtones;
    }

    public final Object invoke(int index) {
        this.$ringtones.get(index);
        return null;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }
}
