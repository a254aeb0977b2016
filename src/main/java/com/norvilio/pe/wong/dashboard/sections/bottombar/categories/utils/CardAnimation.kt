/*
 * Animates expandable cards: the arrow rotates to match the expanded state, while expand and
 * collapse change a view's layout height through a custom Animation that requests layout on every
 * frame. Both height animations last one millisecond per density-independent pixel of travel, so
 * opening and closing move at the same speed.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show

class CardAnimation {
    companion object {
        /**
         * Rotate the arrow icon to the given angle when expanded, back to 0 when collapsed.
         */
        fun toggleArrow(view: View, isExpanded: Boolean, angle: Float) {
            if (isExpanded) {
                // view.animate() starts by itself on the next frame, and rotation is absolute, so
                // calling again with the same state leaves the arrow where it is.
                view.animate().setDuration(200).rotation(angle)
            } else {
                view.animate().setDuration(200).rotation(0f)
            }
        }

        /**
         * Expand card
         */
        fun expand(view: View, viewHeight: Int) {
            view.show()
            // Starting from 1 px keeps the view, which was just made visible, from showing at full
            // height before the first frame.
            view.layoutParams.height = 1
            view.requestLayout()
            val animation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    // On the last frame the height becomes WRAP_CONTENT, so the card can still
                    // follow its content after the animation ends.
                    if (interpolatedTime == 1f) {
                        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        // Frames that would give less than one pixel keep the 1 px start height.
                        // For example, viewHeight 300 at t 0.002 gives 0.6 and is skipped, while t
                        // 0.5 gives 150.
                        if (viewHeight * interpolatedTime >= 1) {
                            view.layoutParams.height = (viewHeight * interpolatedTime).toInt()
                        }
                    }
                    view.requestLayout()
                }
            }

            // 1dp/ms
            animation.duration = (viewHeight / view.context.resources.displayMetrics.density).toLong()
            // The duration above converts pixels to dp, so 300 px at density 3 gives 100 ms.
            view.startAnimation(animation)
        }

        /**
         * Collapse card
         */
        fun collapse(view: View) {
            // The measured height is read once, so every frame shrinks from the same starting
            // value.
            val initialHeight: Int = view.measuredHeight
            val animation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    if (interpolatedTime == 1f) {
                        // On the last frame the view is hidden through hide() rather than set to a
                        // height of 0.
                        view.hide()
                    } else {
                        // The height falls linearly: an initialHeight of 600 at t 0.25 gives 600 -
                        // 150 = 450 px.
                        view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        view.requestLayout()
                    }
                }
            }
            // 1dp/ms
            animation.duration = (initialHeight / view.context.resources.displayMetrics.density).toLong()
            view.startAnimation(animation)
        }
    }
}
