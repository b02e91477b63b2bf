/*
 * Checks the timer: a delay picked in a NumberPicker dialog becomes one exact RTC_WAKEUP alarm
 * whose PendingIntent sends "actionPlayTimer" to MediaPlayerReceiver with the ringtone's alarm
 * copy. timerDialog opens the dialog, picker() finds its NumberPicker in the view tree, and
 * okSchedules taps OK and checks the single alarm the shadow AlarmManager has recorded. One test
 * fires that alarm and reads the receiver's player through reflection to see which URI starts
 * playing. The exact-alarm grant is switched through ShadowAlarmManager.setCanScheduleExactAlarms.
 */
package com.eldaza.apps

import android.app.AlarmManager
import android.content.ComponentName
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.ringtone.PlaybackController
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.shownText
import com.eldaza.apps.UiTestSupport.tap
import com.eldaza.apps.UiTestSupport.texts
import com.lannolin.messagetonesfreedownload.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast

/** The timer: a delay chosen on the options screen schedules an exact alarm that plays the ringtone's alarm copy. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TimerTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val title = app.resources.getStringArray(R.array.sound_names)[0]
    /**
     * The shadow records every alarm the app schedules, so the tests can read them and fire them.
     */
    private val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun setUp() {
        freshApp()
        MediaLibraryStandIn.install()
        // Exact alarms are allowed by default, and the one test that needs them refused turns the
        // grant off.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * Depth-first search that returns the first NumberPicker in the tree, or null if there is none
     * yet.
     */
    private fun picker(v: View): NumberPicker? = when (v) {
        is NumberPicker -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { picker(v.getChildAt(it)) }
        else -> null
    }

    /** Opens the first ringtone's options, once its copies are made, and taps the timer. */
    private fun timerDialog(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { texts(main).contains(title) })
        tap(main, title)
        // The timer plays the alarm copy, so it is only opened once that copy has a location.
        assertTrue(idleUntil { main.mainViewModel.selectedRingtone.value?.locationFileSystemAlarm?.isNotEmpty() == true })
        tap(main, app.getString(R.string.set_timer))
        assertTrue(idleUntil { picker(main.window.decorView) != null })
        return main
    }

    /** Taps OK: one exact alarm is scheduled [seconds] ahead to play the ringtone's alarm copy; it is returned. */
    private fun okSchedules(main: MainActivity, seconds: Int): ShadowAlarmManager.ScheduledAlarm {
        val copy = main.mainViewModel.selectedRingtone.value!!.locationFileSystemAlarm
        // The lower bound is taken before the tap and the upper bound after it, so the trigger
        // time is checked against a window however long the tap takes. For 60 s, the trigger must
        // fall between the time before the tap plus 60000 ms and the time after it plus 60000 ms.
        val from = System.currentTimeMillis() + seconds * 1000
        tap(main, app.getString(android.R.string.ok))
        // single() fails on zero alarms and on more than one.
        val alarm = alarmManager.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        assertTrue(alarm.triggerAtTime in from..System.currentTimeMillis() + seconds * 1000)
        // savedIntent is the intent wrapped in the alarm's PendingIntent.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(ComponentName(app, MediaPlayerReceiver::class.java), intent.component)
        assertEquals("actionPlayTimer", intent.action)
        assertEquals(copy, intent.getStringExtra("extraRingtoneUri"))
        assertEquals(app.getString(R.string.complete), ShadowToast.getTextOfLatestToast())
        return alarm
    }

    @Test
    fun oneMinuteSchedulesTheAlarmCopyWhichPlaysWhenTheAlarmFires() {
        val main = timerDialog()
        val picker = picker(main.window.decorView)!!
        // Setting the value in code does not call the change listener, so the listener is called
        // by hand with the old index 2 and the new index 7. Index 7 shows "1 min".
        picker.value = 7
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 2, 7)
        assertEquals("1 min", picker.displayedValues[picker.value])
        val alarm = okSchedules(main, 60)

        // The alarm goes off: the receiver makes its player at once; what it plays is seen from then on.
        alarmManager.fireAlarm(alarm)
        // get(null) reads a static field: the receiver keeps its PlaybackController in a static
        // "player" field.
        val controller = MediaPlayerReceiver::class.java.getDeclaredField("player").apply { isAccessible = true }.get(null) as PlaybackController
        val exoPlayer = PlaybackController::class.java.getDeclaredField("player").apply { isAccessible = true }
        val looper = shadowOf(Looper.getMainLooper())
        // Runs one task at a time, not a full idle, so that the listener is attached as soon as
        // the ExoPlayer exists.
        while (exoPlayer.get(controller) == null) looper.runOneTask()
        var played: Uri? = null
        (exoPlayer.get(controller) as ExoPlayer).addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Records the URI of the current media item at the moment playback starts.
                if (isPlaying) played = (exoPlayer.get(controller) as ExoPlayer).currentMediaItem?.localConfiguration?.uri
            }
        })
        assertTrue(idleUntil { played != null })
        assertEquals(Uri.parse(shadowOf(alarm.operation).savedIntent.getStringExtra("extraRingtoneUri")), played)
        controller.releasePlayer(false)
    }

    @Test
    fun okWithoutMovingThePickerSchedulesTheFifteenSecondsItShows() {
        val main = timerDialog()
        val picker = picker(main.window.decorView)!!
        // The picker opens on an index that shows "15 sec", and OK with that value schedules
        // exactly 15 s.
        assertEquals("15 sec", picker.displayedValues[picker.value])
        okSchedules(main, 15)
    }

    @Test
    fun withoutTheExactAlarmGrantNothingIsScheduledAndTheSnackbarLeadsToTheSystemScreen() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val main = timerDialog()
        tap(main, app.getString(android.R.string.ok))
        // Without the grant, OK shows the rationale snackbar and schedules nothing.
        assertTrue(idleUntil { shownText(main).contains(app.getString(R.string.permission_storage_rationale)) })
        assertEquals(emptyList<Any>(), alarmManager.scheduledAlarms)

        // Its OK opens the system screen; once the grant is given there, the timer dialog opens again.
        val action = main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)
        action!!.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, request.intent.action)
        // The system screen is started for a result with request code 1002, and the test answers
        // it with that same intent.
        assertEquals(1002, request.requestCode)
        // The grant is given before the result comes back, so the app can reopen the timer dialog.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(main).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        assertTrue(idleUntil { picker(main.window.decorView) != null })
    }
}
