/*
 * Click handler bound to one ringtone that takes no arguments. Each call passes that ringtone to
 * the play/stop callback captured at construction. RingtoneListItem attaches it to the clickable
 * animation area whenever the ringtone is not loading.
 */
package app.ui;

import app.ringtone2.Ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RingtonePlayStopClick extends Lambda implements Function0 {
    final Function1 $onRingtonePlayStopClick;
    final Ringtone $ringtone;

    RingtonePlayStopClick(Function1 onRingtonePlayStopClick, Ringtone ringtone) {
        super(0);
        this.$onRingtonePlayStopClick = onRingtonePlayStopClick;
        this.$ringtone = ringtone;
    }

    public final void onClick() {
        this.$onRingtonePlayStopClick.invoke(this.$ringtone);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
