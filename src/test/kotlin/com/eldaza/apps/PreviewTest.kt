package com.eldaza.apps

import android.app.Activity
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.ringtone.PlaybackController
import app.ringtone.PlaybackState
import app.ringtone2.Ringtone
import app.ringtones.player.PlayerViewModel
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.nodes
import com.eldaza.apps.UiTestSupport.texts
import com.eldaza.apps.data.RingtonesDB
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Test set-up: Robolectric's AudioTrack counts every frame it is given as played the moment it is
 * written, so a bundled sound is over by the time the player reports it ready. This one reports
 * none played out; the player then keeps the sound's time by the test's clock.
 */
@Implements(AudioTrack::class)
class HoldingAudioTrack : ShadowAudioTrack() {
    @Implementation
    override fun getPlaybackHeadPosition() = 0
}

/** Preview from the main list: a row's control plays its bundled sound and stops it again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp", shadows = [HoldingAudioTrack::class])
class PreviewTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val titles = app.resources.getStringArray(R.array.sound_names).toList()

    @Before
    fun setUp() = freshApp()

    /** Taps the play/stop control of the row titled [title]: the tappable part of its card that is no button. */
    private fun tapControl(main: Activity, title: String) {
        // The first node carrying the title text. The loop below climbs to its clickable ancestor,
        // the card.
        var card = nodes(main).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        while (card.config.getOrNull(SemanticsActions.OnClick) == null) card = card.parent!!
        // The control is the clickable child with no Role; the card's buttons carry a Role.
        card.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Steps the main looper task by task (while a row plays its equalizer loops for ever), in real
     * time for the player's own thread, until [done]; then a few frames more, so that the rows
     * show the state and their controls act on it.
     */
    private fun stepUntil(done: () -> Boolean): Boolean {
        // A real-time limit, since the player's own thread runs on the wall clock and not on the
        // looper's.
        val deadline = System.currentTimeMillis() + 10_000
        val looper = shadowOf(Looper.getMainLooper())
        var settledAt = Long.MAX_VALUE
        while (SystemClock.uptimeMillis() < settledAt && System.currentTimeMillis() < deadline) {
            Snapshot.sendApplyNotifications()
            // With no task queued, the clock moves on 10 ms so that delayed work and frames fall
            // due. Otherwise exactly one task runs.
            if (looper.nextScheduledTaskTime == Duration.ZERO) ShadowSystemClock.advanceBy(Duration.ofMillis(10)) else looper.runOneTask()
            // Once done() first holds, stepping goes on for 50 ms more of looper time so the rows
            // can recompose.
            if (settledAt == Long.MAX_VALUE && done()) settledAt = SystemClock.uptimeMillis() + 50
            // Gives the player's thread real time between steps.
            Thread.sleep(2)
        }
        return done()
    }

    /**
     * Reads the private field "player" by reflection. Renaming that field breaks these helpers.
     */
    private fun controller(vm: PlayerViewModel) =
        PlayerViewModel::class.java.getDeclaredField("player").apply { isAccessible = true }.get(vm) as PlaybackController

    /**
     * May be null; plays() is then false and stepping continues.
     */
    private fun exoPlayer(vm: PlayerViewModel) =
        PlaybackController::class.java.getDeclaredField("player").apply { isAccessible = true }.get(controller(vm)) as ExoPlayer?

    @Suppress("UNCHECKED_CAST")
    private fun states(vm: PlayerViewModel) =
        (vm.ringtones.value as List<Ringtone>).associate { it.fileName to it.status }

    private fun onlyPlaying(vm: PlayerViewModel, title: String?) =
        states(vm) == titles.associateWith { if (it == title) PlaybackState.PLAYING else PlaybackState.STOPPED }

    private fun plays(vm: PlayerViewModel, raw: Int) = exoPlayer(vm)?.let {
        // Compares the media item's uri with the raw resource's, so a row playing another row's
        // sound fails.
        it.isPlaying && it.currentMediaItem?.localConfiguration?.uri == RawResourceDataSource.buildRawResourceUri(raw)
    } == true

    @Test
    fun aRowsControlPlaysItsSoundStopsItAndAnotherRowTakesOver() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = activity.get()
        assertTrue("rows: ${texts(main)}", idleUntil { texts(main).containsAll(titles) })
        val vm = ViewModelProvider(main)[PlayerViewModel::class.java]

        tapControl(main, titles[0])
        assertTrue("first row plays: ${states(vm)}", stepUntil { plays(vm, R.raw.sound1) && onlyPlaying(vm, titles[0]) })

        // The control carries the ringtone its row shows: it stops only a row shown as playing.
        tapControl(main, titles[0])
        // A stopped row leaves the player idle, not merely paused.
        assertTrue("stopped: ${states(vm)}", stepUntil { exoPlayer(vm)!!.playbackState == Player.STATE_IDLE && onlyPlaying(vm, null) })

        tapControl(main, titles[0])
        assertTrue(stepUntil { onlyPlaying(vm, titles[0]) })
        tapControl(main, titles[1])
        assertTrue("only the second plays: ${states(vm)}", stepUntil { plays(vm, R.raw.sound2) && onlyPlaying(vm, titles[1]) })

        activity.pause().stop()
        // Pausing and stopping the activity releases the controller.
        assertTrue(controller(vm).isReleased)

        // Destroyed, the screen's view model no longer follows the ringtone table.
        activity.destroy()
        val dao = RingtonesDB.getInstance(app).getRingtoneDao()
        var rows = 0
        // observeForever keeps the LiveData active with no lifecycle owner, counting the table's
        // rows.
        dao.getAll().observeForever(Observer<Any?> { rows = (it as List<*>).size })
        // Room does not allow queries on the main thread by default, hence the background thread.
        Thread { dao.insert(arrayListOf(Ringtone(0, "added", "", 0, "sound1", "", "", "", "", false, false))) }.start()
        assertTrue(idleUntil { rows == titles.size + 1 })
        // Gives a still-attached observer time to deliver before the looper idles. The view model
        // must keep the old count.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(titles.size, (vm.ringtones.value as List<*>).size)
    }
}
