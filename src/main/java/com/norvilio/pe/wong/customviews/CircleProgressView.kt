/*
 * Draws a circular progress ring, with a full track circle under an arc whose sweep grows with a
 * progress value where 100 fills the circle. The color setters keep the paints in sync and request
 * a redraw. setProgress animates the value, redraws on each frame and calls back when the
 * animation ends.
 */
package com.norvilio.pe.wong.customviews

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both paints are reused on every draw, and their style, width and cap are set once in init.
     */
    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * This value is changed only by the animator in setProgress and is read by onDraw to compute
     * the sweep.
     */
    private var progress = 0f

    /**
     * Property initializers bypass custom setters, so init copies the starting colors into the
     * paints itself.
     */
    var progressColor = Color.RED
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    var trackColor = Color.WHITE
        set(value) {
            field = value
            trackPaint.color = value
            invalidate()
        }

    /**
     * This is the paint width and, halved, the inset that keeps the stroke inside the view in
     * onDraw.
     */
    private var strokeWidth = 15f
    private val rectF = RectF()
    private var rounded = true

    private var timeToFill = 3.43f
    init {
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
        progressPaint.color = progressColor
        // The round cap is set only on the progress arc, because the track is a closed circle with
        // no ends.
        if (rounded) {
            progressPaint.strokeCap = Paint.Cap.ROUND
        }

        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = strokeWidth
        trackPaint.color = trackColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // For a 200x300 view with stroke 15, size is 200 and the rect spans 7.5 to 192.5, so the
        // ring sits in the top-left square without clipping its stroke.
        val size = Math.min(width, height).toFloat()
        val padding = strokeWidth / 2
        rectF.set(padding, padding, size - padding, size - padding)
        // dibuja la trayectoria completa
        canvas.drawArc(rectF, -90f, 360f, false, trackPaint)
        // dibuja el progreso actual
        val sweepAngle = (progress / 100) * 360
        // The arc starts at -90 degrees, which is twelve o'clock, and runs clockwise, so progress
        // 25 sweeps 90 degrees to three o'clock.
        canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)
    }


    /**
     * Each call animates from the current progress, so a new target continues from where the last
     * frame left the ring.
     */
    fun setProgress(newProgress: Float, onAnimationEnd: () -> Unit) {
        val animator = ValueAnimator.ofFloat(progress, newProgress)
        // The run takes 90 seconds whether the jump is small or large.
        animator.duration = 90000L
        animator.addUpdateListener {
            // Each frame stores the value and invalidates, so onDraw picks up the new sweep.
            progress = it.animatedValue as Float
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                onAnimationEnd()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        animator.start()
    }

}
