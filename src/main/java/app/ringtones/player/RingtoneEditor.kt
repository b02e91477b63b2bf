/*
 * Drives a waveform-based audio trimming screen. It loads a ringtone, copied to the cache, into a
 * SoundFile on a background thread, shows it in a WaveformView between two draggable MarkerViews,
 * plays a chosen range through a RingtonePlayer, and writes the selection to a new MP3 or WAV
 * file. Selection, scroll and playhead positions are kept in waveform pixels and converted to
 * seconds, milliseconds or frames only where needed. Touch and marker callbacks change those
 * positions and call updateLayout, which eases or flings the scroll offset and places the markers,
 * while a main-thread Handler refreshes the time texts every 100 ms. initEditor must run after the
 * waveform and markers are assigned, and release stops the threads, the playback and the refresh.
 */
package app.ringtones.player

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.BackNavCounter
import app.ads.MediaStoreHelper
import app.ringtone.RingtoneInfo
import app.ringtone.RingtonePlayer
import app.ringtone2.Ringtone
import com.eldaza.apps.MainActivity
import com.eldaza.apps.MarkerView
import com.eldaza.apps.WaveformView
import com.eldaza.apps.soundfile.SoundFile
import com.lannolin.messagetonesfreedownload.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Acts as the listener for both the waveform and the markers, so every gesture ends up changing
 * the pixel fields below. The Compose state fields are the values the screen reads. The context is
 * held weakly, and each use casts it to MainActivity.
 */
class RingtoneEditor(context: Context, val sharedViewModel: SharedViewModel) : ViewModel(), ErrorHandler, MarkerView.Listener, WaveformView.Listener {
    private val contextRef = WeakReference(context)
    /**
     * Width of the whole waveform in pixels at the current zoom. Selection positions are clamped
     * to the range 0 to maxPos.
     */
    private var maxPos = 0
    var cursorTimeText by mutableStateOf("00:00:00")
    /**
     * The last end position that positionUpdater formatted. It is set to -1 to force the next tick
     * to reformat.
     */
    private var prevEndPos = 0
    private var endPos = 0
    private var viewWidth = 0
    private var prevStartPos = 0

    var startTimeText by mutableStateOf("00:00:00")
    private var startPos = 0
    var durationText by mutableStateOf("00:00:00")
    private var handler: Handler? = null

    var titleText by mutableStateOf("")
    private val defaultTitle = "MP3 Ringtones"
    private var extraThread: Thread? = null

    var fileInfoText by mutableStateOf("")
    var loadingView: RelativeLayout? = null
    var waveform: WaveformView? = null

    private var startMarkerVisible = false
    private var endMarkerVisible = false
    /**
     * scrollOffset is the offset currently drawn, and targetOffset is where the easing in
     * updateLayout moves it to.
     */
    private var scrollOffset = 0
    /**
     * Fling speed in pixels per second. updateLayout lowers it towards zero by 80 on each step.
     */
    private var flingVelocity = 0
    private var targetOffset = 0
    private var density = 0f
    private var loadThread: Thread? = null
    /**
     * Read by the load thread's progress listener. Setting it to false makes that listener return
     * false, and its value after loading chooses between finishing the open and leaving the
     * screen.
     */
    @Volatile private var loadRunning = false


    private lateinit var ringtoneForEdit: Ringtone
    private var soundFile: SoundFile? = null
    /**
     * True while a marker is being moved by key or drag, so that onWaveformDraw does not start the
     * easing step.
     */
    private var markerDragging = false
    var startMarker: MarkerView? = null
    var endMarker: MarkerView? = null
    private var dragging = false
    /**
     * Separates a user cancel from other stops, so the load thread pops the back stack only after
     * cancelLoad.
     */
    @Volatile private var cancelled = false
    var playing by mutableStateOf(false)
    private var dragStartX = 0f

    private var markerTopMargin = 0
    private var markerBottomMargin = 0
    private var startMarkerInset = 0
    private var endMarkerInset = 0


    private var ringtoneTitle: String? = null
    private var ringtoneArtist: String? = null
    /**
     * The offset, selection and touch x captured when a drag starts. Drag callbacks measure from
     * these, not from the previous event.
     */
    private var dragStartOffset = 0
    /**
     * Playback range in milliseconds, set by playAt. Taps seek only inside it, and updateLayout
     * stops playback once the position reaches playbackEnd.
     */
    private var playbackEnd = 0
    /**
     * Marker inserted into the names of saved edits. saveEdit cuts an existing name at it, so
     * repeated edits do not stack suffixes.
     */
    val editedSuffix = "_edited_"

    var showsProgress by mutableStateOf(false)
    private var dragStartStart = 0
    private var dragStartEnd = 0
    var loadProgress by mutableStateOf<Float?>(null)
    private var touchDownTime = 0L
    private var lastWaveformUpdate = 0L

    private var playbackStart = 0
    private var tempFile: File? = null
    private var saveThread: Thread? = null
    private var finished = false
    private val minPixelStep = 0.01
    private var dialog: AlertDialog? = null
    private var player: RingtonePlayer? = null

    // Refreshes the start, end and duration texts every 100 ms.
    private val positionUpdater = object : Runnable {
        // Reposts itself on the handler, so it keeps running until removeCallbacks is called in
        // release or initEditor. The prev fields skip reformatting unchanged values. The end
        // position feeds cursorTimeText, and the duration is the selection length.
        override fun run() {


            if (startPos != prevStartPos) {
                startTimeText = formatTime(startPos)
                prevStartPos = startPos
            }

            if (endPos != prevEndPos) {
                cursorTimeText = formatTime(endPos)
                prevEndPos = endPos
            }

            durationText = formatTime((endPos - startPos))

            handler!!.postDelayed(this, 100)
        }

    }

    fun zoomIn(point: Boolean) {
        applyZoomIn(point)
    }

    fun zoomOut(point: Boolean) {
        applyZoomOut(point)
    }

    /**
     * Stops playback first, because the playhead pixel position no longer matches after the scale
     * changes. The density is passed again after every zoom.
     */
    fun applyZoomIn(point: Boolean) {
        stopPlayback()
        waveform?.zoomInBy(point)
        waveform?.setDensity(density)
    }

    fun applyZoomOut(point: Boolean) {
        stopPlayback()
        waveform?.zoomOutBy(point)
        waveform?.setDensity(density)
    }

    /**
     * Makes the progress listener return false on its next call. Because cancelled is set, the
     * load thread then pops the back stack and releases the editor, rather than finishing the
     * open.
     */
    fun cancelLoad() {
        loadRunning = false
        cancelled = true
    }

    fun playFromStart() {
        playAt(startPos)
    }

    /**
     * Nudges move a marker by one waveform pixel. The start cannot go below 0, and the end cannot
     * pass maxPos.
     */
    fun nudgeStartLeft() {
        if (startPos > 0) startPos -= 1
        updateLayout()
    }

    fun nudgeEndRight() {
        if (endPos < maxPos) endPos += 1
        updateLayout()
    }


    fun zoomInToSelection() = onZoomIn()

    // The fade checkboxes' states, applied to the selection when it is saved.
    private var fadeIn = false
    private var fadeOut = false

    fun onFadeInClick(checked: Boolean) { fadeIn = checked }

    fun onFadeOutClick(checked: Boolean) { fadeOut = checked }

    fun zoomOutToSelection() = onZoomOut()

    /**
     * Clearing loadRunning before the joins makes a running load see false from its progress
     * listener. Each join blocks the calling thread until that worker finishes. Playback is
     * stopped only if the player is playing or paused, and is then released.
     */
    fun release() {
        loadRunning = false
        finished = false

        joinThread(loadThread)
        joinThread(extraThread)
        joinThread(saveThread)
        loadThread = null
        extraThread = null
        saveThread = null
        dialog?.dismiss()
        dialog = null
        if (player?.isPlaying == true || player?.isPaused == true) player?.stop()
        player?.release()
        player = null
        handler?.removeCallbacks(positionUpdater)
    }

    /**
     * Pixel positions are converted to seconds and then to frames, so the file written matches the
     * on-screen selection at any zoom. The frame count is end minus start.
     */
    fun saveEdit() {
        if (playing) stopPlayback()

        val startTime = waveform!!.pixelsToSeconds(startPos)
        val endTime = waveform!!.pixelsToSeconds(endPos)
        val startFrame = waveform?.secondsToFrames(startTime)?:0
        val endFrame = waveform?.secondsToFrames(endTime)?:0

        showProgress(true)

        // Runs off the main thread. It tries MP3 and then WAV, reloads the result, renames the
        // ringtone and only then posts onFileSaved to the main looper. Every failure path hides
        // the progress, reports the error and returns early.
        saveThread = Thread(Runnable {
            var outputFile = File((contextRef.get() as MainActivity).filesDir, "temp.mp3")
            var wroteMp3: Boolean
            try {
                soundFile!!.writeMp3(outputFile, startFrame, (endFrame - startFrame), fadeIn, fadeOut)
                wroteMp3 = true
            } catch (e: Exception) {
                wroteMp3 = false
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                e.printStackTrace()
                Log.e("appdebug", "Error: Failed to create " + outputFile.absolutePath)
                FirebaseCrashlytics.getInstance().recordException(e)
            }


            // Fall back to WAV when the MP3 could not be written.
            if (!wroteMp3) {
                outputFile = File((contextRef.get() as MainActivity).filesDir, "temp.wav")
                try {
                    soundFile?.writeWav(outputFile, startFrame, (endFrame - startFrame), fadeIn, fadeOut)
                } catch (e: Exception) {
                    hideProgress()
                    if (outputFile.exists()) {
                        outputFile.delete()
                    }

                    reportException(e)
                    return@Runnable
                }
            }


            try {

                // Reloads the written file only as a check. The listener never cancels, and any
                // parse failure is reported like a write failure before the ringtone is changed.
                val progressListener = SoundFile.ProgressListener { fractionComplete -> true }
                SoundFile.load(outputFile.absolutePath, progressListener)
                val uri = Uri.fromFile(outputFile)

                ringtoneForEdit.locationFileSystem = uri.toString()

                // A name that already holds the suffix keeps only the text before it. For example,
                // "my_bell_edited_123" becomes "my_bell_edited_<millis>". Any other name gets the
                // suffix appended.
                if (ringtoneForEdit.fileName.contains(editedSuffix)) {
                    val fileName = ringtoneForEdit.fileName.substring(0, ringtoneForEdit.fileName.indexOf(editedSuffix))
                    ringtoneForEdit.fileName = fileName + editedSuffix + System.currentTimeMillis()
                } else {
                    ringtoneForEdit.fileName =
                        ringtoneForEdit.fileName + editedSuffix + System.currentTimeMillis()
                }
            } catch (e: Exception) {
                hideProgress()
                reportException(e)
                return@Runnable
            }

            hideProgress()
            handler?.post { onFileSaved(outputFile) }
        })
        saveThread!!.start()

    }


    /**
     * Runs on the main thread. A file of 512 bytes or less is treated as a failed save: it is
     * deleted and a dialog is shown instead of navigating away.
     */
    private fun onFileSaved(file: File) {

        val fileLen = file.length()
        if (fileLen <= 512) {
            file.delete()
            val failurePrompt: AlertDialog.Builder =
                AlertDialog.Builder(contextRef.get() as MainActivity)
            failurePrompt
                .setTitle(R.string.alert_title_failure)
                .setMessage(R.string.too_small_error)
                .setPositiveButton(R.string.alert_ok_button, null)
                .setCancelable(false)
                .show()
            return
        }
        sharedViewModel.selectRingtone(ringtoneForEdit)
        sharedViewModel.restored = true

        // An options screen under the editor is replaced by a fresh one; opened from elsewhere,
        // only the editor is popped. Either way the options screen shows the edited ringtone.
        sharedViewModel.navController?.navigate("RINGTONE_OPTIONS") {
            if (sharedViewModel.navController?.previousBackStackEntry?.destination?.route.equals("RINGTONE_OPTIONS")) {
                popUpTo("RINGTONE_OPTIONS") {
                    inclusive = true
                }
            } else {
                popUpTo("EDIT_RINGTONE") {
                    inclusive = true
                }
            }
        }

        // The editor's threads, playback and refresh stop once the options screen takes over.
        release()
    }


    /**
     * Puts the end marker in the middle of the view and redraws at once. setOffsetToEndMarker only
     * sets the target and leaves the movement to later updateLayout calls.
     */
    private fun scrollToEndMarker() {
        val newOffset = endPos - viewWidth / 2
        scrollTo(newOffset)
    }

    /**
     * Waits for a live thread to finish. An interrupt ends the wait without an error.
     */
    private fun joinThread(thread: Thread?) {
        if (thread != null && thread.isAlive) {
            try {
                thread.join()
            } catch (_: InterruptedException) {

            }
        }

    }

    private fun setOffsetToEndMarker() {
        val newOffset = endPos - viewWidth / 2
        setOffset(newOffset)
    }

    /**
     * Posted to the main looper by the load thread once SoundFile.load succeeds. Setting the prev
     * positions to -1 makes positionUpdater rewrite every time text on its next tick.
     */
    private fun finishOpeningSoundFile() {


        Log.d("appdebug", "finishOpeningSoundFile: mSoundFile = $soundFile")

        loadingView?.visibility = View.VISIBLE
        waveform?.setSoundFile(soundFile)
        waveform?.setDensity(density)
        maxPos = waveform?.maxPixels() ?: 0
        prevStartPos = -1
        prevEndPos = -1

        dragging = false

        scrollOffset = 0
        targetOffset = 0

        flingVelocity = 0

        resetSelectionRange()

        // With a file shorter than ten seconds, the initial selection ends at the last pixel.
        if (endPos > maxPos) endPos = maxPos

        val fileType = soundFile?.fileType
        val sampleRate = soundFile?.sampleRate
        val avgBitrate  = soundFile?.bitrate
        val duration = formatTime(maxPos)
        fileInfoText = "$fileType, $sampleRate Hz, $avgBitrate kbps, $duration "
        updateLayout()
    }

    // Initial selection covers the first ten seconds.
    private fun resetSelectionRange() {
        startPos = waveform?.secondsToPixels(0.0) ?: 0
        endPos = waveform?.secondsToPixels(10.0) ?: 0
    }

    /**
     * Ignored during a drag, so the finger position wins. Otherwise the target is clamped so that
     * the view centre never passes maxPos. For example, with maxPos 2000 and viewWidth 800, a
     * request for 1800 becomes 1600, and a negative request becomes 0.
     */
    private fun setOffset(newOffset: Int) {
        if (dragging) {
            return
        }
        targetOffset = newOffset
        if (targetOffset + viewWidth / 2 > maxPos)
            targetOffset = maxPos - viewWidth / 2
        if (targetOffset < 0)
            targetOffset = 0
    }

    /**
     * Shows minutes, seconds and hundredths of the time at a pixel position. For example, 75.5 s
     * gives 1 minute, 15 seconds and 50 hundredths, which is "01:15:50". It returns zeros until
     * the waveform is loaded.
     */
    private fun formatTime(pixels: Int): String {
        return if (waveform != null && waveform!!.isLoaded) {
            val time = waveform!!.pixelsToSeconds(pixels)
            val timeSec = time.toInt()
            val minutes = timeSec / 60
            val seconds = timeSec % 60
            val frac = time % 1
            val hundredths = (frac * 100).toInt()
            String.format(
                Locale.US,
                "%02d:%02d:%02d",
                minutes,
                seconds,
                hundredths
            )
        } else "00:00:00"

    }

    private fun scrollToStartMarker() {
        val newOffset = startPos - viewWidth / 2
        scrollTo(newOffset)
    }

    /**
     * Uses the monotonic nanoTime clock, so tap timing and progress throttling are not affected by
     * changes to the wall clock.
     */
    private fun nowMs() = System.nanoTime() / 1000000

    private fun setOffsetToStartMarker() {
        val newOffset = startPos - viewWidth / 2
        setOffset(newOffset)
    }

    /**
     * Used for loading as well as saving. An indeterminate call sets progress to null, and a
     * determinate call starts it at 0.
     */
    private fun showProgress(indeterminate: Boolean) {
        showsProgress = true

        loadProgress = if (indeterminate) null else 0f
    }

    private fun hideProgress() {
        showsProgress = false
    }

    /**
     * Limits a pixel position to the range 0 to maxPos.
     */
    private fun clampPosition(value: Int) = when {
        value < 0 -> 0
        value > maxPos -> maxPos
        else -> value
    }

    private fun scrollTo(newOffset: Int) {
        setOffset(newOffset)
        updateLayout()
    }

    @Synchronized
    private fun updateLayout() {
        if (playing) {
            // During playback the playhead is converted to pixels and kept near the view centre
            // through setOffset.
            val playbackPos = player?.positionMs ?: 0
            val pixelPos = waveform?.millisToPixels(playbackPos)?: 0
            waveform?.setPlayback(pixelPos)
            setOffset(pixelPos - viewWidth / 2)

            if (playbackPos >= playbackEnd) {
                stopPlayback()
            }
        }

        if (!dragging) {

            // Apply a decaying fling, or ease the offset towards its target.
            if (flingVelocity != 0) {
                // The fling advances by one thirtieth of the velocity on each call. For example,
                // 1000 moves 33 px and leaves 920. The fling stops at either end of the waveform.
                val deltaPos = flingVelocity / 30
                val drag = 80
                flingVelocity = when {
                    flingVelocity > drag -> flingVelocity - drag
                    flingVelocity < -drag -> flingVelocity + drag
                    else -> 0
                }
                scrollOffset += deltaPos
                if (scrollOffset + viewWidth / 2 > maxPos) {
                    scrollOffset = maxPos - viewWidth / 2
                    flingVelocity = 0
                }
                if (scrollOffset < 0) {
                    scrollOffset = 0
                    flingVelocity = 0
                }
                targetOffset = scrollOffset
            } else {
                // Easing moves a tenth of the remaining distance, and at least 1 px. For example,
                // a gap of 55 moves 5 px, and a gap of 7 moves 1 px.
                val delta = targetOffset - scrollOffset
                val step = when {
                    delta > 10 -> delta / 10
                    delta > 0 -> 1
                    delta < -10 -> delta / 10
                    delta < 0 -> -1
                    else -> 0
                }
                scrollOffset += step
            }
        }

        waveform?.setSelection(startPos, endPos, scrollOffset)
        waveform?.invalidate()

        // Marker x is the selection position minus the scroll offset. A marker scrolled fully off
        // the left edge is hidden with alpha and pinned at 0. Showing it again is posted to the
        // handler, not done inline.
        var startX = startPos - scrollOffset - startMarkerInset

        if (startX + startMarker!!.width >= 0) {
            if (!startMarkerVisible) {
                handler?.postDelayed({
                    startMarkerVisible = true
                    startMarker?.let { it.alpha = 1f }
                }, 0)
            }
        } else {
            if (startMarkerVisible) {
                startMarker?.let { it.alpha = 0f }
                startMarkerVisible = false
            }
            startX = 0
        }

        var endX = endPos - scrollOffset - endMarker!!.width + endMarkerInset
        if (endX + endMarker!!.width >= 0) {
            if (!endMarkerVisible) {
                handler?.postDelayed({
                    endMarkerVisible = true
                    endMarker?.let { it.alpha = 1f }
                }, 0)
            }
        } else {
            if (endMarkerVisible) {
                endMarker?.let { it.alpha = 0f }
                endMarkerVisible = false
            }
            endX = 0
        }


        var params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Negative right and bottom margins equal to the marker's size keep the RelativeLayout
        // from shrinking the wrap-content marker near the edges. The end marker sits near the
        // bottom of the waveform.
        params.setMargins(startX, markerTopMargin, -startMarker!!.width, -startMarker!!.height)
        startMarker?.layoutParams = params


        params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(endX, waveform!!.measuredHeight - endMarker!!.height - markerBottomMargin, -endMarker!!.width, -endMarker!!.height)
        endMarker?.layoutParams = params

    }

    @Synchronized
    private fun playAt(where: Int) {

        if (playing) {
            stopPlayback()
            return
        }

        if (player == null) {
            return
        }
        try {

            playbackStart = waveform?.pixelsToMillis(where)?:0
            playbackEnd = 0
            if (where < startPos) {
                playbackEnd = waveform?.pixelsToMillis(startPos)?:0
            } else if (where > endPos)
                playbackEnd = waveform?.pixelsToMillis(maxPos)?:0
            else
                playbackEnd = waveform?.pixelsToMillis(endPos)?:0

            // Reaching the end of the audio also clears the playing state and the playhead.
            player?.setCompletionListener { stopPlayback() }
            playing = true

            player?.seekTo(playbackStart)
            player?.play()
            updateLayout()
        } catch (e: Exception) {
            (contextRef.get() as MainActivity).runOnUiThread { reportException(Exception(e)) }
        }

    }

    @Synchronized
    private fun stopPlayback() {
        // Pauses rather than stops, so the player can be sought and played again by playAt. A
        // playhead of -1 removes it from the waveform.
        if (player?.isPlaying == true) {
            player?.pause()
        }
        waveform?.setPlayback(-1)
        playing = false
    }

    override fun onZoomOut() {
        // After a zoom, the selection, width and scroll offset are all read back from the
        // waveform, because every pixel value changes with the scale.
        if (waveform?.canZoomOut() == true) {
            waveform?.zoomOut()
            startPos = waveform?.start?: 0
            endPos = waveform?.end?: 0
            maxPos = waveform?.maxPixels()?: 0
            scrollOffset = waveform?.start?: 0
            targetOffset = waveform?.start?: 0
            updateLayout()
        }
    }

    override fun onWaveformDragStart(x: Float) {
        dragging = true
        dragStartX = x
        dragStartOffset = scrollOffset
        flingVelocity = 0
        touchDownTime = nowMs()
    }

    override fun onWaveformTouchEnd() {
        dragging = false
        targetOffset = scrollOffset

        // A short tap seeks within the playing range or starts playback.
        if (nowMs() - touchDownTime < 300) {
            if (playing) {
                val seekMs: Int = waveform
                    ?.pixelsToMillis((dragStartX + scrollOffset).toInt())?:0
                if (seekMs < playbackEnd && playbackStart <= seekMs) {
                    player?.seekTo(seekMs)
                } else {
                    stopPlayback()
                }
            } else {
                playAt((dragStartX + scrollOffset).toInt())
            }
        }
    }

    override fun onMarkerDragStart(marker: MarkerView?, x: Float) {
        dragging = true
        dragStartX = x
        dragStartStart = startPos
        dragStartEnd = endPos
    }

    override fun onWaveformFling(x: Float) {
        dragging = false
        targetOffset = scrollOffset
        // Negated because a fling to the right scrolls the waveform back towards its start.
        flingVelocity = (-x).toInt()
        updateLayout()
    }

    override fun onWaveformDraw() {
        viewWidth = waveform?.measuredWidth?: 0
        // viewWidth is taken from each draw. An update runs only while the offset is still easing,
        // playback is running or a fling is active. Each update invalidates the waveform, so the
        // motion advances one step per draw.
        if ((targetOffset != scrollOffset && !markerDragging) || playing || flingVelocity != 0) {
            updateLayout()
        }
    }

    override fun onZoomIn() {
        if (waveform?.canZoomIn() == true) {
            waveform?.zoomIn()
            startPos = waveform?.start?: 0
            endPos = waveform?.end?: 0
            maxPos = waveform?.maxPixels()?: 0
            scrollOffset = waveform?.start?: 0
            targetOffset = waveform?.start?: 0
            updateLayout()
        }
    }

    override fun onMarkerFocusChanged(marker: MarkerView) {
        // Centres the view on the marker that got focus and redraws again after 100 ms.
        markerDragging = false
        if (marker === startMarker) {
            setOffsetToStartMarker()
        } else {
            setOffsetToEndMarker()
        }

        handler?.postDelayed({
            updateLayout()
        }, 100)
    }

    override fun onMarkerDraw() {
    }

    override fun onWaveformDrag(x: Float) {
        // The offset moves opposite to the finger from where the drag began. For example, dragging
        // 50 px left from offset 200 gives 250.
        scrollOffset = clampPosition((dragStartOffset + (dragStartX - x)).toInt())
        updateLayout()
    }

    override fun onMarkerClick(marker: MarkerView?) {

    }

    /**
     * A forward key move shifts the start marker by pos and carries the end along by the same
     * amount, so the selection length is kept until the end reaches maxPos. The end marker moves
     * alone.
     */
    override fun onMarkerMoved(marker: MarkerView, pos: Int) {
        markerDragging = true
        if (marker === startMarker) {
            val oldPos = startPos
            startPos += pos
            if (startPos > maxPos)
                startPos = maxPos
            endPos += startPos - oldPos
            if (endPos > maxPos) {
                endPos = maxPos
            }
            scrollToStartMarker()
        }
        if (marker === endMarker) {
            endPos += pos
            if (endPos > maxPos) endPos = maxPos
            scrollToEndMarker()
        }
        updateLayout()
    }

    override fun onMarkerKeyUp() {
        markerDragging = false
        updateLayout()
    }

    override fun onMarkerMovedBack(marker: MarkerView, pos: Int) {
        markerDragging = true
        if (marker === startMarker) {
            val oldPos: Int = startPos
            // The end follows by the distance the start really moved after clamping. For example,
            // with startPos 5 and pos 10, the start goes to 0 and the end moves back by 5. When
            // the two markers meet, moving the end back pushes both of them together.
            startPos = clampPosition(startPos - pos)
            endPos = clampPosition(endPos - (oldPos - startPos))
            scrollToStartMarker()
        }
        if (marker === endMarker) {
            if (endPos == startPos) {
                startPos = clampPosition(startPos - pos)
                endPos = startPos
            } else {
                endPos = clampPosition(endPos - pos)
            }

            scrollToEndMarker()
        }
        updateLayout()
    }

    /**
     * Uses the total finger movement since onMarkerDragStart. Dragging the start marker slides the
     * whole selection. Dragging the end marker changes only the end, which cannot go below the
     * start.
     */
    override fun onMarkerDrag(marker: MarkerView, x: Float) {
        val delta = x - dragStartX
        if (marker === startMarker) {
            startPos = clampPosition((dragStartStart + delta).toInt())
            endPos = clampPosition((dragStartEnd + delta).toInt())
        } else {
            endPos = clampPosition((dragStartEnd + delta).toInt())
            if (endPos < startPos) endPos = startPos
        }
        updateLayout()
    }

    /**
     * After a drag, the view recentres on the marker that was released.
     */
    override fun onMarkerDragEnd(marker: MarkerView) {
        dragging = false
        if (marker === startMarker) {
            scrollToStartMarker()
        } else {
            scrollToEndMarker()
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.v("appdebug", "EditViewModel onCleared")
        release()
    }

    fun nudgeEndLeft() {
        if (endPos > startPos) endPos -= 1
        updateLayout()
    }

    fun nudgeStartRight() {
        if (startPos < endPos) startPos += 1
        updateLayout()
    }

    /**
     * Resets the state for a new session and takes the ringtone to edit from BackNavCounter, which
     * must have one. It then sets up the layout and the refresh, and starts loading.
     */
    fun initEditor() {

        Log.v("appdebug", "Edit view model initialized")
        player = null
        playing = false
        fileInfoText = ""
        dialog = null
        loadThread = null
        extraThread = null
        saveThread = null

        ringtoneForEdit = BackNavCounter.getRingtoneToEdit()!!
        soundFile = null

        markerDragging = false
        // The handler must exist before initLayout, because updateLayout posts to it. updateLayout
        // also dereferences the markers, so they must be set before this call. An earlier init's
        // refresh is removed first, so only one runs.
        handler?.removeCallbacks(positionUpdater)
        handler = Handler(Looper.getMainLooper())
        initLayout()

        handler?.postDelayed(positionUpdater, 100)

        loadFromFile()
    }


    private fun initLayout() {
        val metrics = DisplayMetrics()
        // The display density scales the marker margins into pixels, and is also passed to the
        // waveform.
        val activity = contextRef.get() as? MainActivity
        val windowManager = activity?.windowManager
        val display = windowManager?.defaultDisplay
        display?.getMetrics(metrics);
        density = metrics.density
        startMarkerInset = (0.0F * this.density).toInt()
        endMarkerInset = (0.0F * this.density).toInt()
        markerTopMargin = (15.0F * this.density).toInt()
        markerBottomMargin = (15.0F * this.density).toInt()
        hideProgress()
        maxPos = 0
        prevStartPos = -1
        prevEndPos = -1

        // Binds a sound file that is already loaded, but not yet in the waveform, to the waveform.
        if (soundFile != null) {
            if (waveform!!.hasSoundFile() != true) {
                waveform?.setSoundFile(soundFile)
                waveform?.setDensity(density)
                maxPos = waveform?.maxPixels()?:0
            }
        }

        // Marked visible already, so that the first updateLayout does not post alpha changes for
        // markers on screen.
        startMarkerVisible = true
        endMarkerVisible = true

        updateLayout()
    }

    private fun loadFromFile(){
        // The ringtone's URI is copied to a cache file so that SoundFile can read it from a path.
        // Title and artist come from RingtoneInfo.
        val ringtoneFileSystemUri = Uri.parse(ringtoneForEdit.locationFileSystem)
        tempFile = MediaStoreHelper.copyUriToCache(ringtoneFileSystemUri, "temp", contextRef.get() as MainActivity)
        Log.d("appdebug", "loadFromFile: ")

        val ringtoneInfo = RingtoneInfo(contextRef.get() as MainActivity, ringtoneForEdit)
        ringtoneTitle = ringtoneInfo.title
        ringtoneArtist = ringtoneInfo.artist
        titleText = ringtoneTitle?: ""

        lastWaveformUpdate = nowMs()


        loadRunning = true
        cancelled = false

        showProgress(false)

        // Reports progress at most every 100 ms; returning false stops the load.
        val progressListener =
            SoundFile.ProgressListener { fractionComplete: Double ->
                val now = nowMs()
                // The listener runs on the load thread. It updates the Compose progress at most
                // every 100 ms and returns loadRunning, which is how cancelLoad and release stop
                // it.
                if (now - lastWaveformUpdate > 100) {
                    loadProgress = fractionComplete.toFloat()
                    lastWaveformUpdate = now
                }
                loadRunning
            }

        loadThread = Thread {
            try {
                soundFile = SoundFile.load(tempFile?.absolutePath, progressListener)
                if (soundFile == null) {
                    Log.d("appdebug", "run: mSoundFile is null")
                    hideProgress()
                    // A null result is explained from the temp file's name. A name without a dot
                    // gives the no-extension message. Otherwise the bad-extension message is shown
                    // with the text after the last dot, so "x.abc" adds "abc".
                    val splits = tempFile?.name?.lowercase(Locale.getDefault())
                        ?.split("\\.".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                    var errorMessage: String?
                    if (splits != null && splits.size < 2) {
                        errorMessage = (contextRef.get() as MainActivity).resources.getString(
                            R.string.no_extension_error
                        )
                    } else {
                        errorMessage = (contextRef.get() as MainActivity).resources.getString(
                            R.string.bad_extension_error
                        )
                        errorMessage += " " + splits!![splits.size - 1]
                    }
                    reportException(Exception(errorMessage))
                    return@Thread
                }
                // The player exists only after a successful load, so playAt does nothing until
                // then.
                player = RingtonePlayer(soundFile)
            } catch (e: Exception) {
                hideProgress()
                reportException(e)
                return@Thread
            }
            // A finished load is completed on the main looper. After cancelLoad, the screen is
            // popped and released instead.
            if (loadRunning) {
                handler?.post {
                    finishOpeningSoundFile()
                    hideProgress()
                }
            } else if (cancelled) {
                handler?.post {
                    sharedViewModel.navController?.popBackStack()
                    release()
                }
            }
        }

        loadThread?.start()
    }

    /**
     * Reports on the main dispatcher inside viewModelScope, so the load and save worker threads
     * can call it directly.
     */
    fun reportException(e: Exception) {
        viewModelScope.launch(Dispatchers.Main) {
            ErrorHandler.ErrorHandlerDefaults.report(this@RingtoneEditor, e)
        }
    }


}
