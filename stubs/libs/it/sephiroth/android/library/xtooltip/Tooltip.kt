/*
 * Stand-in (stubs/) for Tooltip of xtooltip (it.sephiroth.android.library.xtooltip), which the
 * registry does not serve: a text bubble in a PopupWindow beside its anchor view, on the side the
 * gravity names, at most maxWidth pixels wide, drawn with the standard TextView attributes of the
 * given style (android:background, android:textColor, android:padding ...), and closed by the
 * touches its ClosePolicy names.
 */
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class Tooltip private constructor(private val builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** fitToScreen is not applied: the bubble keeps the place its gravity gives. */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean = false) {
        val textView = TextView(builder.context, null, 0, builder.styleId ?: 0)
        textView.text = builder.text
        builder.maxWidth?.let { textView.maxWidth = it }
        val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val policy = builder.closePolicy
        popup.isOutsideTouchable = policy.outside
        // A focusable popup takes the outside touch that closes it, so nothing under it gets it.
        popup.isFocusable = policy.outside && policy.consume
        textView.setOnTouchListener { _, event ->
            if (policy.inside && event.action == MotionEvent.ACTION_DOWN) {
                popup.dismiss()
                policy.consume
            } else {
                false
            }
        }

        val anchor = builder.anchor ?: parent
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val left = location[0] + builder.xOffset
        val top = location[1] + builder.yOffset
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = textView.measuredWidth
        val height = textView.measuredHeight
        val x = when (gravity) {
            Gravity.LEFT -> left - width
            Gravity.RIGHT -> left + anchor.width
            else -> left + (anchor.width - width) / 2
        }
        val y = when (gravity) {
            Gravity.TOP -> top - height
            Gravity.BOTTOM -> top + anchor.height
            else -> top + (anchor.height - height) / 2
        }
        popup.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y)
    }

    class Builder(internal val context: Context) {
        internal var anchor: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var maxWidth: Int? = null
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var text: CharSequence = ""
        internal var styleId: Int? = null

        /** follow is not applied: the bubble stays where it was shown. */
        fun anchor(view: View, xoff: Int = 0, yoff: Int = 0, follow: Boolean = false): Builder {
            anchor = view
            xOffset = xoff
            yOffset = yoff
            return this
        }

        fun maxWidth(maxWidth: Int): Builder {
            this.maxWidth = maxWidth
            return this
        }

        fun closePolicy(policy: ClosePolicy): Builder {
            closePolicy = policy
            return this
        }

        fun text(text: CharSequence): Builder {
            this.text = text
            return this
        }

        fun styleId(styleId: Int?): Builder {
            this.styleId = styleId
            return this
        }

        fun create(): Tooltip = Tooltip(this)
    }
}
