/*
 * Holds a SoundFile and a zoom factor, and converts between pixels, frames, seconds and
 * milliseconds for the code that drives it. Callers push the selection, offset and playback
 * position in as pixels at the current zoom. Each touch event is offered to the pinch detector
 * first, then to the fling detector, and the rest go to the listener as drags. A zoom step
 * rescales those stored pixels so they keep their place in the sound, then redraws.
 */
package com.eldaza.apps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.eldaza.apps.soundfile.SoundFile

/**
 * Draws a sound's frame gains, one column per pixel, with the selection between [start] and [end]
 * highlighted and the playback position as a line; [offset] is the first pixel shown. At zoom 1 a
 * pixel is one frame; each zoom step in doubles or halves that. Touches go to its [Listener].
 */
class WaveformView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface Listener {
        fun onWaveformDragStart(x: Float)
        fun onWaveformDrag(x: Float)
        fun onWaveformTouchEnd()
        fun onWaveformFling(x: Float)
        /** The view drew itself; the listener moves on whatever is still moving. */
        fun onWaveformDraw()
        fun onZoomIn()
        fun onZoomOut()
    }

    private var listener: Listener? = null
    private var soundFile: SoundFile? = null
    /**
     * Pixels per frame, always a power of two. The canZoom checks keep it between 1/16 and 8: 1,
     * 2, 4, 8 going in, and 1/2 down to 1/16 going out, so the comparisons with 8 and 1/16 are
     * exact.
     */
    private var zoom = 1.0
    private var density = 1f
    var start = 0
        private set
    var end = 0
        private set
    private var offset = 0
    /**
     * At -1 it stays below any offset of zero or more, so onDraw draws no playback line.
     */
    private var playback = -1
    private val paint = Paint()

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            listener?.onWaveformFling(vx)
            return true
        }
    })

    /** A pinch out zooms in, a pinch in zooms out. */
    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private var startSpan = 0f

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            startSpan = detector.currentSpan
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // One pinch gives exactly one zoom step, however far the fingers moved. An unchanged
            // span counts as a pinch in.
            if (detector.currentSpan > startSpan) listener?.onZoomIn() else listener?.onZoomOut()
        }
    })

    val isLoaded get() = soundFile != null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setSoundFile(soundFile: SoundFile?) {
        this.soundFile = soundFile
        // Only the zoom is reset; start, end and offset keep their old pixel values until the next
        // setSelection.
        zoom = 1.0
    }

    fun hasSoundFile() = soundFile != null

    fun setDensity(density: Float) {
        this.density = density
    }

    fun maxPixels() = ((soundFile?.numFrames ?: 0) * zoom).toInt()

    /**
     * With 44100 Hz and 1024 samples per frame this is about 43.07 frames a second. The !! throws
     * while no sound is loaded, so every conversion below needs one.
     */
    private val framesPerSecond get() = soundFile!!.sampleRate.toDouble() / soundFile!!.samplesPerFrame

    /**
     * Example: 430 pixels at zoom 2 and 43.07 frames/s gives 430 / 86.13 ≈ 4.99 s.
     */
    fun pixelsToSeconds(pixels: Int) = pixels / (framesPerSecond * zoom)

    /**
     * Adding 0.5 before toInt rounds non-negative values to the nearest pixel.
     */
    fun secondsToPixels(seconds: Double) = (seconds * framesPerSecond * zoom + 0.5).toInt()

    /**
     * Frames don't depend on the zoom, so this holds across zoom steps.
     */
    fun secondsToFrames(seconds: Double) = (seconds * framesPerSecond + 0.5).toInt()

    fun pixelsToMillis(pixels: Int) = (pixelsToSeconds(pixels) * 1000 + 0.5).toInt()

    fun millisToPixels(millis: Int) = secondsToPixels(millis / 1000.0)

    fun setSelection(start: Int, end: Int, offset: Int) {
        this.start = start
        this.end = end
        this.offset = offset
    }

    fun setPlayback(pos: Int) {
        playback = pos
    }

    fun canZoomIn() = soundFile != null && zoom < 8

    fun canZoomOut() = soundFile != null && zoom > 1.0 / 16

    /** Doubles the scale; the selection and offset keep their place in the sound. */
    fun zoomIn() = rescale(2.0)

    fun zoomOut() = rescale(0.5)

    fun zoomInBy(point: Boolean) {
        if (canZoomIn()) zoomIn()
    }

    fun zoomOutBy(point: Boolean) {
        if (canZoomOut()) zoomOut()
    }

    private fun rescale(factor: Double) {
        zoom *= factor
        // toInt truncates, so halving an odd position drops the half: start 5 becomes 2.
        start = (start * factor).toInt()
        end = (end * factor).toInt()
        offset = (offset * factor).toInt()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The pinch detector sees every event, so it can follow both pointers.
        pinch.onTouchEvent(event)
        // During a pinch, neither the fling detector nor the listener gets the event. A detected
        // fling also returns here, so that touch sends no onWaveformTouchEnd.
        if (pinch.isInProgress || gestures.onTouchEvent(event)) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> listener?.onWaveformDragStart(event.x)
            MotionEvent.ACTION_MOVE -> listener?.onWaveformDrag(event.x)
            MotionEvent.ACTION_UP -> listener?.onWaveformTouchEnd()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sound = soundFile ?: return
        val middle = height / 2f
        val scale = middle / 182 // the gain of a full-scale sample, sqrt(32767)
        paint.strokeWidth = density
        for (x in 0 until width) {
            // Example: at zoom 2 with offset 100, column 10 shows frame 55. At zoom 1/4 each
            // column shows the first of four frames.
            val frame = ((offset + x) / zoom).toInt()
            // Columns past the last frame stay blank.
            if (frame >= sound.numFrames) break
            // The selection is half-open in pixels: start is highlighted, end is not.
            paint.color = if (offset + x in start until end) Color.rgb(255, 140, 0) else Color.GRAY
            val h = sound.frameGains[frame] * scale
            canvas.drawLine(x.toFloat(), middle - h, x.toFloat(), middle + h, paint)
        }
        if (playback >= offset) {
            paint.color = Color.WHITE
            // The line is drawn at the pixel position less the offset; a position past the view's
            // width falls off the canvas.
            canvas.drawLine((playback - offset).toFloat(), 0f, (playback - offset).toFloat(), height.toFloat(), paint)
        }
        listener?.onWaveformDraw()
    }
}
