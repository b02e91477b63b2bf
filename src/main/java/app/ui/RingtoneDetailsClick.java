/*
 * Click handler bound to one ringtone that takes no arguments. Each call forwards that ringtone to
 * the details callback captured at construction and returns Unit. RingtoneListItem attaches it to
 * the row's details icon button.
 */
package app.ui;

import app.ringtone2.Ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RingtoneDetailsClick extends Lambda implements Function0 {
    final Function1 $onRingtoneDetailsClick;
    final Ringtone $ringtone;

    RingtoneDetailsClick(Function1 onRingtoneDetailsClick, Ringtone ringtone) {
        super(0);
        this.$onRingtoneDetailsClick = onRingtoneDetailsClick;
        this.$ringtone = ringtone;
    }

    public final void onClick() {
        this.$onRingtoneDetailsClick.invoke(this.$ringtone);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
