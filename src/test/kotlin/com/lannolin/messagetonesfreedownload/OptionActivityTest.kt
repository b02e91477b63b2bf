/*
 * Robolectric tests of OptionActivity, the options screen for one ringtone, started with the
 * ringtone in "extraRingtone" or with no extra. Setting the default ringtone is checked end to
 * end: the sound's bytes land at copyUri in the media library, Settings.System.RINGTONE names that
 * copy, and a toast confirms. Without write-settings access, the screen opens the system settings
 * screen and applies the ringtone once it is resumed with access. The timer option schedules an
 * alarm, and firing that alarm makes MediaPlayerReceiver play the sound, which is checked through
 * the ExoPlayer inside its static PlaybackController. setUp resets the app, clears the purchase
 * flag and registers the output stream for the copy, so every test starts from the same state.
 */
package com.lannolin.messagetonesfreedownload

import android.app.AlarmManager
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.ringtone.PlaybackController
import app.ringtone2.Ringtone
import com.eldaza.apps.BaseApplication
import com.eldaza.apps.MediaPlayerReceiver
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.data.RingtonesDB
import com.eldaza.apps.data.SoundListBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The older, View-based options screen, started as an intent starts it, with a bundled ringtone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class OptionActivityTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /** Where the phone's media library (Robolectric's content resolver) takes the first copy saved. */
    private val copyUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1)
    /**
     * Collects in memory whatever the screen writes to copyUri, so the saved bytes can be compared
     * with the raw resource.
     */
    private val copy = ByteArrayOutputStream()

    @Before
    fun setUp() {
        freshApp()
        // The flag is global and outlives a test, so it is reset here; the rate prompt appears
        // only while it is false.
        RootApplication.purchased = false
        // Registered before any screen starts, so the first inserted copy's bytes go into copy.
        shadowOf(app.contentResolver).registerOutputStream(copyUri, copy)
    }

    /**
     * Builds the bundled list anew on each call and takes the given position; an index past the
     * end of the list throws.
     */
    private fun bundled(index: Int): Ringtone = SoundListBuilder(app).buildSoundList()[index]

    /**
     * The extra is put only when a ringtone is given, so start(null) runs the path that has no
     * ringtone in the intent; setup() takes the screen to resumed.
     */
    private fun start(ringtone: Ringtone?): ActivityController<OptionActivity> {
        val intent = Intent(app, OptionActivity::class.java)
        if (ringtone != null) intent.putExtra("extraRingtone", ringtone)
        return Robolectric.buildActivity(OptionActivity::class.java, intent).setup()
    }

    private fun OptionActivity.tapOption(id: Int) = findViewById<View>(id)!!.performClick()

    private fun title(screen: OptionActivity) = screen.findViewById<TextView>(R.id.toolbarTitle)!!.text.toString()

    /**
     * Gives null while no default ringtone has been written, which the no-access test relies on.
     */
    private fun defaultRingtone(): String? = Settings.System.getString(app.contentResolver, Settings.System.RINGTONE)

    /**
     * Searches the tree depth first and returns the first TextView whose text equals the given
     * text exactly, or null if none does.
     */
    private fun viewShowing(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewShowing(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Sets the app-op for this app's uid and package; a denied state is set as MODE_ERRORED.
     */
    private fun setWriteSettingsAccess(allowed: Boolean) =
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
            Process.myUid(), app.packageName, if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    @Test
    fun ringtoneWithWriteSettingsAccessBecomesTheDefaultRingtone() {
        setWriteSettingsAccess(true)
        val tone = bundled(0)
        val screen = start(tone).get()
        // The toolbar title is the ringtone's file name.
        assertEquals(tone.fileName, title(screen))

        screen.tapOption(R.id.ringtoneOption)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.complete) })
        // The default ringtone points at the media-library copy, not at the raw resource.
        assertEquals(copyUri.toString(), defaultRingtone())
        // locationOriginal names the raw resource, which getIdentifier turns into its id so the
        // copy can be compared byte for byte.
        val raw = app.resources.getIdentifier(tone.locationOriginal, "raw", app.packageName)
        assertArrayEquals(app.resources.openRawResource(raw).readBytes(), copy.toByteArray())

        // Not paid for and not rated yet: the rate prompt follows 2 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(app.getString(R.string.rate_title), ratePrompt()?.text?.toString())
    }

    @Test
    fun ringtoneWithoutWriteSettingsAccessOpensTheSettingsScreenAndAppliesOnReturn() {
        setWriteSettingsAccess(false)
        // Marked as paid for, so no rate prompt should follow the change.
        RootApplication.purchased = true
        // The phone's settings screen for this access.
        val settingsScreen = ComponentName("com.android.settings", "WriteSettings")
        // Registers an activity that answers ACTION_MANAGE_WRITE_SETTINGS with a package data URI,
        // so the intent the screen sends has somewhere to resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(settingsScreen)
        shadowOf(app.packageManager).addIntentFilterForActivity(settingsScreen,
            IntentFilter(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })
        val controller = start(bundled(0))
        val screen = controller.get()

        screen.tapOption(R.id.ringtoneOption)
        assertTrue(idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        // Nothing is applied while access is denied.
        assertNull(defaultRingtone())

        setWriteSettingsAccess(true)
        // Pausing and resuming with access now granted stands for returning from the settings
        // screen, and it makes the screen apply the ringtone it still holds.
        controller.pause().resume()
        assertTrue(idleUntil { defaultRingtone() != null })
        assertEquals(app.getString(R.string.complete), ShadowToast.getTextOfLatestToast())
        // Paid for: no rate prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(ratePrompt())
    }

    private fun ratePrompt(): TextView? = ShadowDialog.getLatestDialog()?.findViewById(R.id.dialogText)

    @Test
    fun timerOkSchedulesTheAlarmAndTheReceiverPlaysTheRingtoneWhenItFires() {
        val tone = bundled(1)
        val screen = start(tone).get()
        screen.tapOption(R.id.timerOption)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping the "2 min" row of the wheel selects it before OK is pressed.
        viewShowing(dialog.window!!.decorView, "2 min")!!.performClick()
        // The time is taken just before OK, so the expected trigger is now plus 2 min (120 000
        // ms), allowed to be off by 1 s.
        val before = System.currentTimeMillis()
        dialog.findViewById<View>(R.id.timerOk)!!.performClick()

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals((before + 120_000).toDouble(), alarm.triggerAtMs.toDouble(), 1_000.0)
        assertEquals(app.getString(R.string.complete), ShadowToast.getTextOfLatestToast())

        // Firing delivers the alarm's intent, which should make MediaPlayerReceiver play the
        // chosen raw sound.
        alarms.fireAlarm(alarm)
        val raw = app.resources.getIdentifier(tone.locationOriginal, "raw", app.packageName)
        val sound = Uri.parse("android.resource://${app.packageName}/$raw")
        assertTrue("playing ${playing()}", idleUntil { playing() == sound })
        // Releases the shared player so the playback does not reach the rest of the test or later
        // tests.
        receiverPlayer().releasePlayer(false)

        // Opened again, the wheel shows 15 sec: OK without moving it sets 15 s, not the last choice.
        screen.tapOption(R.id.timerOption)
        // Waits for a newly shown dialog, not the one opened first.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog().let { it !== dialog && it.isShowing } })
        val again = System.currentTimeMillis()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.timerOk)!!.performClick()
        // 15 s is 15 000 ms past the moment OK was pressed, again allowed to be off by 1 s.
        assertEquals((again + 15_000).toDouble(), alarms.peekNextScheduledAlarm()!!.triggerAtMs.toDouble(), 1_000.0)
    }

    /** MediaPlayerReceiver's player, which outlives each broadcast. */
    private fun receiverPlayer() = MediaPlayerReceiver::class.java.getDeclaredField("player")
        .apply { isAccessible = true }.get(null) as PlaybackController

    /** What MediaPlayerReceiver's player has been given to play. */
    private fun playing(): Uri? {
        // Reads PlaybackController's private ExoPlayer, which may be null, and then the uri is
        // null too.
        val exo = PlaybackController::class.java.getDeclaredField("player")
            .apply { isAccessible = true }.get(receiverPlayer()) as ExoPlayer?
        return exo?.currentMediaItem?.localConfiguration?.uri
    }

    @Test
    fun widgetOptionShowsHowToAddTheWidget() {
        val screen = start(bundled(0)).get()
        screen.tapOption(R.id.widgetOption)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.widgetDialogText)!!.text
        // The guide text has the app name filled into it.
        assertEquals(app.getString(R.string.widget_text_guide, app.getString(R.string.app_name)), text.toString())
    }

    @Test
    fun withoutARingtoneInTheIntentItShowsTheLastClickedOne() {
        val titles = app.resources.getStringArray(R.array.sound_names)
        // The catalogue is filled off the main thread on first start.
        val db = RingtonesDB.getInstance(app).openHelper.readableDatabase
        // Waits until the catalogue holds one row per title, so that index 2 has a ringtone behind
        // it.
        assertTrue(idleUntil { db.query("SELECT COUNT(*) FROM ringtones").use { it.moveToFirst(); it.getInt(0) } == titles.size })
        // commit() writes at once, so the saved index is there before the screen starts.
        app.getSharedPreferences("settings", 0).edit().putInt("clickedRingtoneIndex", 2).commit()

        // With no ringtone in the intent, the screen shows the saved index, titles[2].
        assertEquals(titles[2], title(start(null).get()))
    }
}
