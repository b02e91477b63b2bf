package app.ringtones.player;

/**
 * NONE is the default that SharedViewModel sets before any category is chosen.
 */
public enum RingtoneCategory {
    RINGTONE,
    CONTACT_RINGTONE,
    NOTIFICATION,
    ALARM,
    TIMER,
    WIDGET,
    EDIT_RINGTONE,
    NONE;

}
