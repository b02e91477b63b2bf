// Stand-in for the BlackBoxVision wheel view (io.blackbox_vision.wheelview), which can't be had
// here: the members the app calls, under their real names. It shows the items as a scrolling
// column of rows, marks the chosen one, and tells its listener the position of the row tapped.
package io.blackbox_vision.wheelview.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import io.blackbox_vision.wheelview.LoopScrollListener

class WheelView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var selected = 0
    private var itemTextSize = 16f
    private var listener: LoopScrollListener? = null

    init {
        addView(column)
    }

    fun setInitPosition(position: Int) {
        selected = position
        mark()
    }

    /** A real wheel wraps from its last item to its first; a column of rows has no wrap. */
    fun setCanLoop(canLoop: Boolean) {}

    fun setLoopListener(listener: LoopScrollListener) {
        this.listener = listener
    }

    fun setTextSize(size: Float) {
        itemTextSize = size
        for (i in 0 until column.childCount) (column.getChildAt(i) as TextView).textSize = size
    }

    fun setItems(items: List<String>) {
        column.removeAllViews()
        items.forEachIndexed { position, item ->
            column.addView(TextView(context).apply {
                text = item
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize)
                setPadding(0, 12, 0, 12)
                // Fires only on a tap, not when scrolling stops as on a real wheel.
                setOnClickListener {
                    selected = position
                    mark()
                    listener?.onItemSelect(position)
                }
            })
        }
        mark()
    }

    private fun mark() {
        for (i in 0 until column.childCount) {
            (column.getChildAt(i) as TextView).setTypeface(null, if (i == selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
