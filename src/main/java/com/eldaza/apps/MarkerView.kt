/*
 * Turns touches, focus gains, draws and d-pad keys on one marker image into calls on its Listener,
 * which does the moving; the view keeps only the listener and a key-repeat counter. A touch down
 * takes focus before the drag starts, so later d-pad keys reach this marker. Each key down raises
 * the counter, which sets how far a left or right key moves, until any key up resets it.
 */
package com.eldaza.apps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ImageView

/**
 * A draggable marker over the waveform (the selection's start or end). Touches, focus and the
 * d-pad keys go to its [Listener]; a held key moves the marker faster the longer it is held.
 */
class MarkerView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    interface Listener {
        fun onMarkerDragStart(marker: MarkerView?, x: Float)
        fun onMarkerDrag(marker: MarkerView, x: Float)
        fun onMarkerDragEnd(marker: MarkerView)
        fun onMarkerFocusChanged(marker: MarkerView)
        fun onMarkerMovedBack(marker: MarkerView, pos: Int)
        fun onMarkerMoved(marker: MarkerView, pos: Int)
        fun onMarkerClick(marker: MarkerView?)
        /** A d-pad key was let go. */
        fun onMarkerKeyUp()
        /** The marker drew itself. */
        fun onMarkerDraw()
    }

    private var listener: Listener? = null
    private var velocity = 0

    init {
        // Without this, requestFocus would fail and the marker would get no key events.
        isFocusable = true
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Gaining focus also fires onFocusChanged, so the listener hears
                // onMarkerFocusChanged before onMarkerDragStart.
                requestFocus()
                listener?.onMarkerDragStart(this, event.rawX)
            }
            MotionEvent.ACTION_MOVE -> listener?.onMarkerDrag(this, event.rawX)
            MotionEvent.ACTION_UP -> listener?.onMarkerDragEnd(this)
        }
        // Every touch is consumed, so the view keeps getting the MOVE and UP of a drag it started.
        return true
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (gainFocus) listener?.onMarkerFocusChanged(this)
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        listener?.onMarkerDraw()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Auto-repeat of a held key calls this again and again, so velocity counts the key downs
        // since the last key up. The step uses integer halving: velocity 1 gives sqrt(1 + 0) = 1,
        // 6 gives sqrt(1 + 3) = 2, and 16 gives sqrt(1 + 8) = 3.
        velocity++
        val step = Math.sqrt(1.0 + velocity / 2).toInt()
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> listener?.onMarkerMovedBack(this, step)
            KeyEvent.KEYCODE_DPAD_RIGHT -> listener?.onMarkerMoved(this, step)
            KeyEvent.KEYCODE_DPAD_CENTER -> listener?.onMarkerClick(this)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Letting go of any key, not only an arrow, restarts the next move at step 1.
        velocity = 0
        listener?.onMarkerKeyUp()
        return super.onKeyUp(keyCode, event)
    }
}
