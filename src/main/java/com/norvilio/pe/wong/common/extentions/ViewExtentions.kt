/*
 * Small extension functions for views, text fields, images, snackbars, the keyboard and the
 * vibrator. One shimmer configuration is built once at file level and wrapped in a single shared
 * ShimmerDrawable, which loadImage uses both while loading and on failure. The other helpers are
 * independent of each other and need no particular call order.
 */
package com.norvilio.pe.wong.common.extentions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.SnackBarListener
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.google.android.material.snackbar.Snackbar

/**
 * Built once, at file-level initialization; direction 0 is the shimmer library's left-to-right
 * sweep.
 */
private val loadShimmer =
    Shimmer.AlphaHighlightBuilder()// The attributes for a Shimmer can be set using AlphaHighlightBuilder()
        .setDuration(1800) // how long the shimmering animation takes to do one full sweep

        .setBaseAlpha(0.7f) //the alpha of the underlying children

        .setHighlightAlpha(0.6f) // the shimmer alpha amount

        .setDirection(0)

        .setAutoStart(true)

        .build()
/**
 * One instance shared by every loadImage call rather than one per image.
 */
val shimmerDrawable = ShimmerDrawable().apply {
    setShimmer(loadShimmer)
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE frees the view's layout space, unlike disappear below.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * INVISIBLE hides the view but keeps its space in the layout.
 */
fun View.disappear() {
    visibility = View.INVISIBLE
}

/**
 * Delivers only the final text, from afterTextChanged; each call adds another watcher, so calling
 * twice sends every edit to both lambdas.
 */
fun EditText.onTextChanged(text: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.toString()?.let(text)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Both checks return false when text is null, so isEmpty and isNotEmpty are not exact opposites.
 */
fun EditText.isNotEmpty(): Boolean = text != null && text.isNotEmpty()

fun EditText.isEmpty(): Boolean = text != null && text.isEmpty()
/**
 * Glide ties the request to the given context; the shared shimmer shows during loading and stays
 * if the load fails.
 */
fun ImageView.loadImage(context: Context, url: String) {
    Glide.with(context).load(url).placeholder(shimmerDrawable).error(shimmerDrawable).into(this)
}

/**
 * Spins around the view's centre, 0.5 of its own width and height, one full turn per second,
 * forever, at constant speed.
 */
fun ImageView.rotate(context: Context) {
    RotateAnimation(
        0.0f,
        360.0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        repeatCount = Animation.INFINITE// `Animation.INFINITE` can be used to repeat animation indefinitely

        duration = 1000//`duration` in `milliseconds`

        interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.linear_interpolator)
        startAnimation(this)
    }
}

/**
 * The duration argument is applied later through setDuration; its default of 0 matches
 * Snackbar.LENGTH_LONG.
 */
fun View.snackBar(
    message: String,
    actionLbl: String,
    duration: Int = 0,
    snackBarListener: SnackBarListener? = null
) {
    // The empty action lambda still lets a tap on the action dismiss the bar.
    Snackbar.make(this, message, 0)
        .setAction(actionLbl) {}
        .apply {
            setActionTextColor(Color.parseColor("#FF636A"));
            // Runs for every dismissal, whatever its cause: timeout, swipe, action tap or
            // replacement.
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    snackBarListener?.onSnackBarClosed()
                }
            })
            val view = this.view
            // snackbar_text is the Material library's id for the message view, restyled below.
            val layoutText = view.findViewById<TextView>(R.id.snackbar_text)
            layoutText.setTextColor(Color.WHITE)
            view.setBackgroundResource(R.drawable.background_black_circle_radius_12)
            layoutText.textSize = 14f
            setDuration(duration)
            layoutText.maxLines = 3
            show()
        }
}
/**
 * Uses this view's window token, so the view must be attached to a window.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
fun Context.getVibrator(): Vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
fun View.showOrHide(show: Boolean) {
    // false means GONE, the same as hide(), not INVISIBLE.
    visibility = if (show) View.VISIBLE else View.GONE
}
