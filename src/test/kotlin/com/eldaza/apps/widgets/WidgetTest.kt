/*
 * Robolectric tests of the ringtone home-screen widget: the how-to dialog reached from the main
 * screen, choosing a ringtone in ConfigureWidgetActivity for one widget id, and tapping the widget
 * to start and stop playback. The Launcher shadow applies partial updates onto the view the host
 * already shows, while the host rebuilds the view on every full update, so assertions read what a
 * user would see. Each tap goes through the shown view's click and must send exactly one
 * broadcast. Playback is read from MediaPlayerReceiver's static player by reflection, and tearDown
 * releases that shared player so playback cannot carry into the next test.
 */
package com.eldaza.apps.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.test.core.app.ApplicationProvider
import app.ringtone.PlaybackController
import com.eldaza.apps.BaseApplication
import com.eldaza.apps.HoldingAudioTrack
import com.eldaza.apps.MainActivity
import com.eldaza.apps.MediaLibraryStandIn
import com.eldaza.apps.MediaPlayerReceiver
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.shownText
import com.eldaza.apps.UiTestSupport.tap
import com.eldaza.apps.UiTestSupport.texts
import com.lannolin.messagetonesfreedownload.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/** The widget: its how-to dialog, choosing its ringtone on the home screen, and tapping it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp", shadows = [WidgetTest.Launcher::class, HoldingAudioTrack::class])
class WidgetTest {

    /**
     * The home screen: Robolectric's widget host, made strict (a full update inflates the widget
     * anew from the views it is given), and applying a partial update onto the shown widget.
     */
    @Implements(AppWidgetManager::class)
    class Launcher : ShadowAppWidgetManager() {
        /**
         * Reapplies the update's actions onto the view currently shown for each id instead of
         * inflating a new one, so a partial update changes only what it sets and keeps the rest of
         * the shown widget.
         */
        @Implementation
        protected fun partiallyUpdateAppWidget(ids: IntArray, views: RemoteViews) =
            ids.forEach { views.reapply(ApplicationProvider.getApplicationContext(), getViewFor(it)) }

        /**
         * The single-id form goes through the array form, so both calls update the shown widget
         * the same way.
         */
        @Implementation
        protected fun partiallyUpdateAppWidget(id: Int, views: RemoteViews) = partiallyUpdateAppWidget(intArrayOf(id), views)
    }

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Titles are in resource order, so index i is the i-th bundled sound; for example, titles[1]
     * is expected to carry R.raw.sound2 on the widget.
     */
    private val titles = app.resources.getStringArray(R.array.sound_names).toList()
    private val host = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun setUp() {
        freshApp()
        // Each full update now replaces the shown view with a fresh inflation of the given views,
        // so state left by an earlier update cannot hide a field that a later full update left
        // out.
        host.setAlwaysRecreateViewsDuringUpdate(true)
    }

    @After
    fun tearDown() = player().releasePlayer(false)

    /**
     * get(null) works only because the field is static; the cast fails the test if the field holds
     * anything other than a PlaybackController.
     */
    private fun player() = MediaPlayerReceiver::class.java.getDeclaredField("player")
        .apply { isAccessible = true }.get(null) as PlaybackController

    /**
     * Starts the activity with the widget id extra and runs it to resumed, then waits until every
     * sound title is shown so callers can tap a row at once; on timeout the failure lists the
     * texts it saw.
     */
    private fun configure(widgetId: Int) = Robolectric.buildActivity(ConfigureWidgetActivity::class.java,
        Intent(app, ConfigureWidgetActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()
        .also { assertTrue("rows: ${texts(it)}", idleUntil { texts(it).containsAll(titles) }) }

    /** Taps the widget as shown, and returns the broadcast the tap sent. */
    private fun tapWidget(widgetId: Int): Intent {
        // Counting first lets the check below prove that this tap added exactly one broadcast.
        val sent = shadowOf(app).broadcastIntents.size
        host.getViewFor(widgetId).performClick()
        // Runs the queued work so the broadcast is recorded and its receiver has acted before
        // counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("the tap sends a broadcast", sent + 1, shadowOf(app).broadcastIntents.size)
        // Exactly one broadcast was added, so the last one is the broadcast this tap sent.
        return shadowOf(app).broadcastIntents.last()
    }

    /**
     * Gives the resource id the play/pause image was created from, such as ic_play or ic_stop; !!
     * fails the test if the layout lacks the view.
     */
    private fun shownImage(widgetId: Int) =
        shadowOf(host.getViewFor(widgetId).findViewById<ImageView>(R.id.btn_play_pause)!!.drawable).createdFromResId

    @Test
    fun widgetOptionShowsTheHowToWithTheAppNameAndOkClosesIt() {
        MediaLibraryStandIn.install()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { texts(main).contains(titles[0]) })
        tap(main, titles[0])
        val widget = app.getString(R.string.set_as_widget)
        // Also waits for the selected ringtone to have a non-empty file-system location, so the
        // widget option is tapped only once the file is ready.
        assertTrue(idleUntil { texts(main).contains(widget) && main.mainViewModel.selectedRingtone.value?.locationFileSystem?.isNotEmpty() == true })

        tap(main, widget)
        val guide = app.getString(R.string.widget_text_guide, app.getString(R.string.app_name))
        assertTrue(idleUntil { shownText(main).contains(guide) && texts(main).contains(app.getString(R.string.dialog_ok)) })

        tap(main, app.getString(R.string.dialog_ok))
        // Closing means the guide text is gone while the screen's widget option is still there.
        assertTrue(idleUntil { texts(main).contains(widget) && !shownText(main).contains(guide) })
    }

    @Test
    fun chosenRingtoneGoesOnTheWidgetWhoseTapsPlayAndStopIt() {
        val widgetId = host.createWidget(RingtoneWidgetProvider::class.java, R.layout.layout_widget)
        val configure = configure(widgetId)
        tap(configure, titles[1])
        // Finishing with RESULT_OK and the same widget id is what a launcher needs to keep the new
        // widget.
        assertTrue(configure.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)
        assertEquals(widgetId, shadowOf(configure).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))

        val click = tapWidget(widgetId)
        assertEquals("actionPlay", click.action)
        // The chosen titles[1] maps to the raw resource sound2, addressed by its android.resource
        // URI.
        assertEquals("android.resource://${app.packageName}/${R.raw.sound2}", click.getStringExtra("extraRingtoneUri"))
        assertTrue("plays", idleUntil { player().isPlaying() })
        assertEquals(R.drawable.ic_stop, shownImage(widgetId))

        // A second tap on the playing widget stops it.
        tapWidget(widgetId)
        assertTrue("stops", idleUntil { !player().isPlaying() })
        assertEquals(R.drawable.ic_play, shownImage(widgetId))

        // Another widget, tapped while this one plays, takes over: this one shows play and still answers taps.
        val second = host.createWidget(RingtoneWidgetProvider::class.java, R.layout.layout_widget)
        tap(configure(second), titles[2])
        tapWidget(widgetId)
        assertTrue(idleUntil { player().isPlaying() })
        tapWidget(second)
        assertTrue(idleUntil { shownImage(second) == R.drawable.ic_stop && shownImage(widgetId) == R.drawable.ic_play })
        // The first widget's next tap asks to play again, not to stop.
        assertEquals("actionPlay", tapWidget(widgetId).action)
    }

    @Test
    fun backingOutLeavesTheWidgetUnconfigured() {
        val widgetId = host.createWidget(RingtoneWidgetProvider::class.java, R.layout.layout_widget)
        val configure = configure(widgetId)
        configure.onBackPressedDispatcher.onBackPressed()
        assertTrue(configure.isFinishing)
        // A canceled configuration result tells the launcher to drop the widget.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(configure).resultCode)
    }
}
