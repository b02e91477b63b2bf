package app.ads

import app.ringtone2.Ringtone

/**
 * The app's counters and flags for one run: the ringtone that the editor opens, the ringtone
 * that the widget player plays, the rate prompt and returns to the main screen. Leaving the app
 * resets all but the widget player's ringtone, which plays on, and the answer to the rate prompt.
 */
object BackNavCounter {

    private var ringtoneToEdit: Ringtone? = null
    /**
     * Null until first set; reset leaves it, so the widget keeps its ringtone across an app exit
     * and restart.
     */
    private var currentRingtoneUri: String? = null
    private var backToMainActivity = 0
    private var rateDialogShown = false
    /**
     * Reset keeps it, but it lives only in memory, so a new process starts with it false again.
     */
    private var rateAnswered = false

    fun setRingtoneToEdit(ringtone: Ringtone) {
        ringtoneToEdit = ringtone
    }

    fun getRingtoneToEdit(): Ringtone? = ringtoneToEdit

    fun getCurrentRingtoneUri(): String? = currentRingtoneUri

    fun setCurrentRingtoneUri(uri: String) {
        currentRingtoneUri = uri
    }

    fun backToMainActivityCount(): Int = backToMainActivity

    fun onRateDialogShown() {
        rateDialogShown = true
    }

    /** Thumbs up or down: the rate prompt isn't shown again. */
    fun onRateAnswered() {
        rateAnswered = true
    }

    /** The rate prompt is shown at most once a run ("not now" puts it off to a later run), and never once answered. */
    fun isRateReminderActive(): Boolean = rateDialogShown || rateAnswered

    /** No random dialog is shown in this version of the app. */
    fun isRandomDialogActive(): Boolean = false

    /** Whether GDPR applies, as the ad mediation's consent takes it ("1": it does). */
    fun gdprFlag(): String = "1"

    /**
     * Start resets too, so state left by a run that never reached onAppExit is cleared.
     */
    fun onAppStart() = reset()

    fun onAppExit() = reset()

    fun reset() {
        ringtoneToEdit = null
        backToMainActivity = 0
        rateDialogShown = false
    }
}
