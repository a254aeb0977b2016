/*
 * Shows a product image full screen in a dialog and lets the user pinch to scale it and drag it
 * around. The URL travels in the fragment arguments and is read lazily when Glide loads it, while
 * onStart stretches the dialog window and clears its background. One touch listener passes every
 * event first to a ScaleGestureDetector, whose listener updates the shared scaleFactor, and then
 * to the drag logic, which stores the finger-to-view offset on ACTION_DOWN and reapplies it on
 * each ACTION_MOVE.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.DialogProductDetailZoomBinding

class ImageZoomDialog() : DialogFragment() {

    /**
     * Kept in the arguments, so a dialog the system recreates (after a rotation or a process
     * restore) shows the same image.
     */
    constructor(imageUrl: String) : this() {
        arguments = Bundle().apply { putString("imageUrl", imageUrl) }
    }

    /**
     * Read on first use. requireArguments throws if the dialog was built with the no-argument
     * constructor and never given arguments, and a missing key yields null.
     */
    private val imageUrl by lazy { requireArguments().getString("imageUrl") }

    private lateinit var binding: DialogProductDetailZoomBinding
    /**
     * Running zoom kept between gestures, so each pinch multiplies onto the previous result; 1
     * means no scaling.
     */
    private var scaleFactor = 1f
    /**
     * Offset from the finger's raw screen position to the view's position, captured on ACTION_DOWN
     * so the view keeps the same grip point while moving.
     */
    private var xCoOrdinate = 0f
    private var yCoOrdinate = 0f

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Outside touches do not close the dialog, so a drag or pinch that strays past the
            // image keeps it open; the close button dismisses it.
            setCanceledOnTouchOutside(false)
            window?.apply {
                // Set in onStart because the dialog window exists by then; MATCH_PARENT in both
                // directions gives the image the whole screen to move in.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawableResource(R.color.transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProductDetailZoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        showImage(binding.ivProductDetail)
    }

    private fun setOnClickListener() {
        binding.ivCloseDialog.setOnClickListener {
            this.dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showImage(imageView: ImageView) {
        Glide.with(requireContext())
            .load(imageUrl)
            .placeholder(R.drawable.logo_wong)
            .into(imageView)

        setupZoomListener(imageView)
    }


    private fun setupZoomListener(imageView: ImageView) {
        val scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener(imageView))
        // Every event reaches the scale detector and then the drag branch, so the move events of a
        // pinch also reposition the view.
        imageView.setOnTouchListener { v, event ->
            scaleGestureDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: with the view at x=100 and the finger at rawX=300, the offset is
                    // -200; a move to rawX=350 puts the view at 150, so it follows the finger by
                    // the same 50.
                    xCoOrdinate = v.x - event.rawX
                    yCoOrdinate = v.y - event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // A zero duration makes the animator jump straight to the new position, so the
                    // view tracks the finger without lag.
                    v.animate()
                        .x(event.rawX + xCoOrdinate)
                        .y(event.rawY + yCoOrdinate)
                        .setDuration(0)
                        .start()
                }
            }
            // Returning true claims the gesture, so later MOVE events keep arriving here.
            true
        }
    }

    private inner class ScaleListener(val imageView: ImageView) :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor *= detector.scaleFactor
            // Clamps the running factor to the range 0.1 to 10. For example, 8 times a pinch step
            // of 1.5 gives 12, which becomes 10.
            scaleFactor = 0.1f.coerceAtLeast(scaleFactor.coerceAtMost(10f))
            imageView.scaleX = scaleFactor
            imageView.scaleY = scaleFactor
            return true
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
