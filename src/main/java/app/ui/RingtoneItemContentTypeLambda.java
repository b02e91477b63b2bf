package app.ui;

import java.util.List;

import app.ringtone2.Ringtone;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content-type provider for list rows (the contentType argument of LazyListScope.items; the key
 * argument is null, so rows are keyed by position). It always returns null, so all rows share one
 * content type. An index out of range still throws from get.
 */
public final class RingtoneItemContentTypeLambda extends Lambda implements Function1 {
    final List<Ringtone> $ringtones;

    public RingtoneItemContentTypeLambda(List<Ringtone> ringtones) {
        super(1);
        this.$ringtones = ringtones;
    }

    public final Object invoke(int index) {
        // The element is read and dropped, so only the list's bounds check has any effect.
        this.$ringtones.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        // The index arrives boxed and is unboxed through Number.
        return invoke(((Number) index).intValue());
    }
}
