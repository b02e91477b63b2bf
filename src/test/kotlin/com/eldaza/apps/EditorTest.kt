package com.eldaza.apps

import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ringtones.player.RingtoneEditor
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.nodes
import com.eldaza.apps.UiTestSupport.screenshot
import com.eldaza.apps.UiTestSupport.tap
import com.eldaza.apps.UiTestSupport.texts
import com.lannolin.messagetonesfreedownload.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sin

/**
 * The ringtone editor, on sounds made here: an 8192 Hz mono tone, eight waveform frames (pixels at
 * the first zoom) a second. The platform's decoder is Robolectric's: the extractor hands out the
 * tone's PCM for the file the app decodes, and the codec passes it through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    @Before
    fun setUp() {
        freshApp()
        // Installed before any activity starts, because opening the options writes copies into the
        // media library.
        MediaLibraryStandIn.install()
    }

    /** [samples] of a tone as 16-bit PCM, offered by the extractor for the file at [path]. */
    private fun tone(path: File, samples: Int): ByteArray {
        // Two bytes per 16-bit sample, little-endian as in WAV PCM. For example, 8192 * 12 samples
        // is 196,608 bytes, which is 12 s at 8192 Hz.
        val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        // An amplitude of 10000 stays inside the Short range, so toShort() never wraps.
        repeat(samples) { pcm.putShort((10000 * sin(it / 10.0)).toInt().toShort()) }
        // The track is keyed by path, so only a decoder opening exactly this file gets this PCM.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path.absolutePath),
            MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, 8192, 1), pcm.array())
        return pcm.array()
    }

    /** The first bundled ringtone's options, from the list, and its "edit". */
    private fun openEditor(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = app.resources.getStringArray(R.array.sound_names)[0]
        assertTrue(idleUntil { texts(main).contains(title) })
        tap(main, title)
        // Waits for the options screen's copies. The alarm copy is the last one written, so once
        // it is set, all three are.
        assertTrue(idleUntil { main.mainViewModel.selectedRingtone.value?.locationFileSystemAlarm?.isNotEmpty() == true })
        tap(main, app.getString(R.string.edit_ringtone))
        return main
    }

    /**
     * The editor decodes the file of this name in the cache folder. With no tone registered for
     * it, decoding fails, as the last test relies on.
     */
    private fun cached(name: String) = File(app.cacheDir, name)

    /** Taps the decrease (or increase) button beside the time [shown]. */
    private fun step(main: MainActivity, shown: String, increase: Boolean) {
        val text = nodes(main).first { n -> texts(n).contains(shown) }
        // The siblings of the time's text that take a click are its two stepper buttons: decrease
        // first, then increase.
        val buttons = text.parent!!.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        buttons[if (increase) 1 else 0].config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Reads only this node's own text, not its children's, to find the node holding a given time.
     */
    private fun texts(n: androidx.compose.ui.semantics.SemanticsNode) =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun editorShowsWaveformMarkersDurationAndInfoAndMarkersAndSteppersMoveTheTimes() {
        tone(cached("temp.wav"), 8192 * 12)
        val main = openEditor()
        // The duration reads minutes, seconds and hundredths, so 12 s shows as 00:12:00.
        assertTrue(idleUntil { texts(main).any { it.startsWith("WAV, 8192 Hz, ") && it.endsWith(" kbps, 00:12:00 ") } })
        val waveform = main.findViewById<WaveformView>(R.id.waveform)!!
        // At 8192 Hz, 1024 samples a frame make 8 frames a second, so 12 s gives 96 pixels.
        assertEquals(96, waveform.maxPixels())
        // Start at 0 s, end at 10 s, so the selection lasts 10 s.
        assertTrue(idleUntil { texts(main).containsAll(listOf("00:00:00", "00:10:00")) })
        // With the start at 0, both the end time and the selection's length read 10 s.
        assertEquals(2, texts(main).count { it == "00:10:00" })
        screenshot(main, "editor")

        // One step is one pixel, an eighth of a second.
        step(main, "00:00:00", increase = true)
        // The start moves to 0.125 s and shows 00:00:12, since hundredths are cut, not rounded.
        // The length is 10 − 0.125 = 9.875 s, shown as 00:09:87.
        assertTrue(idleUntil { texts(main).containsAll(listOf("00:00:12", "00:10:00", "00:09:87")) })
        step(main, "00:10:00", increase = false)
        // The end moves down to 9.875 s, so the length is 9.875 − 0.125 = 9.75 s.
        assertTrue(idleUntil { texts(main).containsAll(listOf("00:00:12", "00:09:87", "00:09:75")) })

        // Dragging the end marker 40 pixels to the left ends the selection at 4.875 s.
        val marker = main.findViewById<MarkerView>(R.id.endmarker)!!
        // The end sat at pixel 79 (9.875 s × 8). Moving it 40 to the left gives pixel 39, and 39 /
        // 8 = 4.875 s, so the length is 4.75 s.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 160f, MotionEvent.ACTION_UP to 160f)) {
            marker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        }
        assertTrue(texts(main).toString(), idleUntil { texts(main).containsAll(listOf("00:00:12", "00:04:87", "00:04:75")) })
    }

    @Test
    fun savingWritesTheSelectionFadedInAndReturnsToTheOptionsWithTheEditedRingtone() {
        // The same samples the extractor returns, kept to compare with the saved file.
        val pcm = ByteBuffer.wrap(tone(cached("temp.wav"), 8192 * 12)).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val main = openEditor()
        val name = main.mainViewModel.selectedRingtone.value!!.fileName
        assertTrue(idleUntil { texts(main).contains("00:10:00") })
        // The one toggleable node is the fade-in switch, and turning it on gives the fade checked
        // below.
        nodes(main).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The app decodes what it wrote, to check it: the extractor answers for that file too.
        val saved = File(app.filesDir, "temp.wav")
        // 10 s, the selection's length, so the app's check of what it wrote decodes in full.
        tone(saved, 8192 * 10)
        val nav = main.mainViewModel.navController!!
        // Taken while the editor is still the top entry, so it is the same instance that is
        // checked after saving.
        val editor = ViewModelProvider(nav.currentBackStackEntry!!)[RingtoneEditor::class.java]
        tap(main, "Save")
        assertTrue(idleUntil { nav.currentDestination?.route == "RINGTONE_OPTIONS" })
        // Saving pops the editor, leaving the options on top of home.
        assertEquals("HOME", nav.previousBackStackEntry?.destination?.route)
        // Released, the editor no longer refreshes its times every 100 ms.
        fun field(name: String) = RingtoneEditor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(editor)
        assertFalse((field("handler") as Handler).hasCallbacks(field("positionUpdater") as Runnable))

        // No MP3 encoder here: a WAV file, its 44-byte header and the first 10 s (80 frames of 1024
        // samples), faded in over the first second.
        assertEquals(44 + 80 * 1024 * 2, saved.length())
        // Offset 44 skips the header. 80 × 1024 × 2 = 163,840 bytes of samples, which is 81,920
        // samples or 10 s.
        val out = ByteBuffer.wrap(saved.readBytes(), 44, 80 * 1024 * 2).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // The fade runs over the first 8192 samples (1 s). Sample 0 is scaled by 0, sample 4096 by
        // a half, and from 8192 on the samples are unchanged.
        assertEquals(0, out.get(0).toInt())
        assertEquals(pcm.get(4096) / 2, out.get(4096).toInt())
        assertEquals(pcm.get(8192), out.get(8192))
        // The last sample kept, index 81,919, matches the source.
        assertEquals(pcm.get(80 * 1024 - 1), out.get(80 * 1024 - 1))
        val edited = main.mainViewModel.selectedRingtone.value!!
        assertEquals(Uri.fromFile(saved).toString(), edited.locationFileSystem)
        // The edited copy gets a new name: the old name, then _edited_, then more.
        assertTrue(edited.fileName, edited.fileName.startsWith(name + "_edited_"))
    }

    @Test
    fun aSavedSelectionOf512BytesOrLessShowsTheTooSmallDialog() {
        // 200 samples: one frame, saved as 44 + 400 bytes.
        tone(cached("temp.wav"), 200)
        val main = openEditor()
        assertTrue(idleUntil { texts(main).any { it.startsWith("WAV, 8192 Hz") } })
        val saved = File(app.filesDir, "temp.wav")
        tone(saved, 200)
        // 400 bytes of samples is not over 512, so saving is refused.
        tap(main, "Save")
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        assertEquals(app.getString(R.string.too_small_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The editor stays open, and no file is left behind.
        assertEquals("EDIT_RINGTONE", main.mainViewModel.navController!!.currentDestination?.route)
        assertTrue(!saved.exists())
    }

    @Test
    fun aFileThatCannotBeDecodedShowsTheErrorAndLeavesTheRingtone() {
        val main = openEditor()
        val before = main.mainViewModel.selectedRingtone.value!!.let { it.fileName to it.locationFileSystem }
        // No tone is registered for the file here, so decoding fails and the general error toast
        // appears.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_msg) })
        // Runs whatever is left on the main looper, so any late change to the ringtone shows
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, main.mainViewModel.selectedRingtone.value!!.let { it.fileName to it.locationFileSystem })
    }
}
