/*
 * Base for fragments hosted by a CommunicationActivity. In onCreate it binds communication to that
 * activity as a CommunicationCallback, and the rest of the class offers shared UI helpers. Error
 * reports, toasts and custom snackbars all build Material snackbars on the fragment's view.
 * showErrorMessage keeps to one error snackbar at a time through snackBarIsVisible, which
 * snackBarListener clears. showLoading and hideLoading pair through progressIniciado, so
 * showLoading opens at most one LoadingDialog until hideLoading runs. Most helpers call
 * requireView, requireContext or requireActivity, so they need the fragment to be attached and to
 * have a live view.
 */
package com.norvilio.pe.wong.common

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderCantBeModified
import com.norvilio.pe.wong.databinding.SnackbarModifyBinding
import com.norvilio.pe.wong.prime.ui.DialogValidationPrime
import com.google.android.material.snackbar.Snackbar
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

abstract class CommunicationFragment : Fragment() {

    /**
     * Set in onCreate. Because it is lateinit, reading it earlier throws.
     */
    lateinit var communication: CommunicationCallback
    /**
     * True from showLoading until hideLoading, which stops a second dialog from being opened.
     */
    private var progressIniciado: Boolean = false
    private  var dialogValidationPrime: DialogValidationPrime? = null

    /**
     * Gate for showErrorMessage: while it is true, further errors are dropped rather than queued.
     * Only snackBarListener sets it back to false.
     */
    private var snackBarIsVisible = false

    private var progressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hard cast: a host that is not a CommunicationActivity throws ClassCastException here, so
        // every subclass must run inside one.
        communication = requireActivity() as CommunicationActivity
    }

    override fun onResume() {
        super.onResume()
        // Logs the concrete subclass name each time the fragment resumes.
        Log.d("currentFragment", "Fragment mostrado: ${this::class.java.simpleName}")
    }

    fun showDialogPrimeValidation() {
        // Creates a new dialog on each call; the field keeps only the latest one for
        // hideDialogPrimeValidation.
        dialogValidationPrime = DialogValidationPrime(requireContext())
        dialogValidationPrime?.show()
    }

    fun hideDialogPrimeValidation() {
        // Does nothing if no dialog was ever created or if it is no longer showing.
        dialogValidationPrime?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    // Cambia el color de fondo de la barra de estado
    fun setStatusBarColor(){
        // The !! throws when the fragment is detached and has no activity.
        val window = activity?.window!!

        // Cambiar el color de la barra de estado
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // statusBarColor only takes effect when system bar backgrounds are drawn and translucent
        // status is cleared, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.yellow_50)
    }

    /**
     *   Creates a transation to navigate between fragments, those fragments are not created by navigation graph
     */
    fun show(manager: FragmentManager, fragment: Fragment, fragmentContainerViewId: Int, tag: String) {
        // add rather than replace keeps the current fragment underneath. The back stack entry
        // named by tag lets back() pop the new fragment.
        manager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(
                fragmentContainerViewId,
                fragment,
                tag
            )
            .addToBackStack(tag)
            .commit()
    }

    open fun getDialogTag(): String {
        // Fully qualified class name, so each subclass gets a distinct tag unless it overrides
        // this.
        return javaClass.name
    }

    fun back() {
        requireActivity().onBackPressed()
    }

    open fun showProgressBar(progressBar: View, loadingImageView: ImageView) {
        progressBar.show()
        loadingImageView.rotate(requireContext())
    }

    open fun closeProgressBar(progressBar: View, loadingImageView: ImageView) {
        progressBar.hide()
    }

    open fun showErrorMessage(error: Throwable) {
        // If view is null, nothing is shown and the flag stays false, so the next error can still
        // try.
        if(!snackBarIsVisible) {
            when {
                error is OrderCantBeModified -> {
                    view?.let {
                        snackBarIsVisible = true
                        it.snackBar(getString(R.string.timeout), getString(R.string.close), 0, snackBarListener)
                    }
                }
                // && binds tighter than ||, so the message check applies only to the
                // InterruptedIOException clause. SocketTimeoutException is a subclass of
                // InterruptedIOException, but it still matches through its own clause even when
                // its message is not TIMEOUT.
                error is InterruptedIOException && error.message == Constants.TIMEOUT ||
                    error is UnknownHostException ||
                    error is SocketTimeoutException ||
                    error is SocketException -> {
                    view?.let {
                        snackBarIsVisible = true
                        it.snackBar(getString(R.string.timeout), getString(R.string.close), 0, snackBarListener)
                    }
                }
                else -> {
                    // A message that contains "null" anywhere gets the contains_null text.
                    // Otherwise message holds the normalized text for the HTTP 500 test below.
                    val message = if (error.message?.contains(Constants.CONTAINS_NULL) == true) {
                        view?.let {
                            snackBarIsVisible = true
                            it.snackBar(getString(R.string.contains_null), getString(R.string.close), 0, snackBarListener)
                        }
                    } else {
                        error.printStackTrace()
                        // Lowercased and trimmed so "HTTP 500 " still equals "http 500"; other
                        // messages show nothing.
                        error.message?.lowercase(Locale.ROOT)?.trim()
                    }
                    // Exact equality: " HTTP 500" matches after trimming and lowercasing, but
                    // "HTTP 500 Internal Server Error" does not.
                    if (message == Constants.HTTP_500) {
                        view?.let {
                            snackBarIsVisible = true
                            it.snackBar(getString(R.string.http_500_message), getString(R.string.close), 0, snackBarListener)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passed to every snackBar call in showErrorMessage. Its close callback is what reopens the
     * gate.
     */
    private val snackBarListener = object : SnackBarListener {

        override fun onSnackBarClosed() {
            snackBarIsVisible = false
        }
    }

    /**
     * Does nothing unless showingToast is true.
     */
    open fun showUpToast(msj: String, showingToast: Boolean = false) {
        if (showingToast) {
            // Checked before requireView and requireContext, which would throw on a detached
            // fragment or a missing view.
            if (!isAdded || this.view == null || context == null) return
            val mySnackbar = Snackbar.make(requireView(), msj, Snackbar.LENGTH_LONG)
            // Replaces the LENGTH_LONG duration with an explicit 3000 ms.
            mySnackbar.duration = 3000
            mySnackbar.setActionTextColor(
                requireContext().resources.getColor(
                    R.color.black
                )
            )

            val snackbarView = mySnackbar.view
            // The safe cast gives null when the parent's params are not FrameLayout params, and
            // the snackbar then keeps its default position.
            val layoutParams = snackbarView.layoutParams as? FrameLayout.LayoutParams //Todo validar xq cambia con constraintlayout q con coordinatorlayout(regardcenter)
            if (layoutParams != null) {
                layoutParams.gravity = Gravity.TOP
                val marginFromBottom = 100
                // Despite its name, this 100 px margin is applied at the top edge, below the
                // Gravity.TOP anchor.
                layoutParams.setMargins(0, marginFromBottom, 0, 0)
                snackbarView.layoutParams = layoutParams
            }

            mySnackbar.show()
        }
    }

    open fun showDownToast(msj: String) {
        if (!isAdded || this.view == null || context == null) return
        val mySnackbar = Snackbar.make(requireView(), msj, Snackbar.LENGTH_LONG)
        mySnackbar.duration = 3000
        mySnackbar.setActionTextColor(requireContext().resources.getColor(R.color.black))

        val snackbarView = mySnackbar.view
        val layoutParams = snackbarView.layoutParams as? FrameLayout.LayoutParams
        if (layoutParams != null) {
            // Anchored at the bottom with a 100 px gap, in pixels, since setMargins does not
            // convert dp.
            layoutParams.gravity = Gravity.BOTTOM
            val marginFromBottom = 100
            layoutParams.setMargins(0, 0, 0, marginFromBottom)
            snackbarView.layoutParams = layoutParams
        }

        mySnackbar.show()
    }

    /**
     * Custom SnackBar showing an HTML message
     * @param message String
     */
    open fun showCustomSnackBar(message: String){

        val customBinding = SnackbarModifyBinding.inflate(LayoutInflater.from(requireContext()))
        // The text is empty because the default content is removed below. requireView throws if
        // the fragment has no view, so callers must have one.
        val snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_LONG)
        customBinding.tvMsj.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)

        with(snackbar){
            val snackbarLayout = view as ViewGroup
            // The background is made transparent so the inflated layout's own background shows.
            // removeAllViews drops the stock text and action views before the custom root is
            // added.
            view.setBackgroundColor(Color.TRANSPARENT)
            snackbarLayout.removeAllViews()
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(customBinding.root)
            show()
        }
    }

    open fun showCustomBlackSnackBar(message: String){
        val customBinding = SnackbarModifyBinding.inflate(LayoutInflater.from(requireContext()))
        val snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_LONG)
        customBinding.clSnackBar.background = requireContext().getDrawable(R.drawable.background_rounded_black_modifyorder)
        customBinding.tvMsj.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Hides imageView22, which showCustomSnackBar leaves as inflated.
        customBinding.imageView22.visibility = View.GONE


        with(snackbar){
            val snackbarLayout = view as ViewGroup
            view.setBackgroundColor(Color.TRANSPARENT)
            snackbarLayout.removeAllViews()
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(customBinding.root)

            // Unchecked cast: if the parent gives anything other than FrameLayout params, this
            // throws ClassCastException. The margins are in pixels.
            val layoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.setMargins(16, 0, 16, 100)
            snackbarLayout.layoutParams = layoutParams

            show()
        }
    }

    fun showLoading() {
        // isAdded is tested first, so short-circuiting keeps requireActivity from running on a
        // detached fragment. progressIniciado stops repeat calls from stacking dialogs.
        if (isAdded && !requireActivity().isFinishing() && !progressIniciado) {
            progressDialog = LoadingDialog()
            // Not cancelable, so the user cannot dismiss it; only hideLoading closes it.
            progressDialog?.setCancelable(false)
            // Shown through parentFragmentManager under the fixed tag "LoadingDialog".
            progressDialog?.show(parentFragmentManager, "LoadingDialog")
            progressIniciado = true
        }
    }

    fun hideLoading() {
        // Resets the flag even if no dialog was shown, so a later showLoading always opens a fresh
        // one.
        progressDialog?.dismiss()
        progressIniciado = false
    }

    val navController: NavController by lazy {
        // Resolved on first access and cached after that. The host activity must contain
        // R.id.registrationHostFragment, or findNavController throws.
        Navigation.findNavController(requireActivity(), R.id.registrationHostFragment)
    }

    /**
     * Defaults to true; subclasses override it to report otherwise.
     */
    open val isNavigationBarVisible: Boolean
        get() = true
}
