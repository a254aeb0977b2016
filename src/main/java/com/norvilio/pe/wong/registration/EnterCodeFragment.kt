/*
 * Collects a verification code from six single-character fields, moving focus forward as each
 * field gets text and back when one is cleared, and painting each field green when filled or gray
 * when empty. The enter button is enabled only while all six fields hold text. Tapping it logs an
 * analytics event, shows the progress indicator and sends the six texts joined in order to the
 * host through communication. A global layout listener, added in onViewCreated and removed in
 * onDestroyView, hides the back and enter buttons while the soft keyboard is judged open.
 */
package com.norvilio.pe.wong.registration

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.focusAndShowKeyboard
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentEnterCodeBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class EnterCodeFragment : CommunicationFragment() {
    /**
     * Assigned in onCreateView; every listener and helper below reads it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentEnterCodeBinding

    private val tracking: EventTrackingAnalytics = EventTrackingAnalytics()

    /**
     * These hold only drawable resource ids, which setBackgroundResource resolves each time it is
     * called.
     */
    private val backgroundRoundedGreen by lazy { R.drawable.background_rounded_green }
    private val backgroundRoundedGray by lazy { R.drawable.background_rounded_gray }
    /**
     * Kept so onDestroyView can remove the exact listener instance that was registered.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // Hides the "0" placeholder while a digit field has focus
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        (v as EditText).hint = if (hasFocus) "" else "0"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnterCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        // Runs after setListeners, so the focus listener is already attached and clears the first
        // field's hint when focus lands there.
        binding.number1EditText.focusAndShowKeyboard()

        setScreenName("C\u00f3digo de verificaci\u00f3n", requireContext())

        // Cuando se abre el teclado los botones de ingresar y regresar no se muestran
        val contentView = requireActivity().findViewById<View>(android.R.id.content)
        // The listener is added on the activity's content view and removed in onDestroyView, so it
        // only fires while this fragment's view exists.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)

            val screenHeight = contentView.rootView.height
            // Height of the window not covered by the visible frame, e.g. a 2000 px root with the
            // frame ending at 1200 gives 800.
            val keypadHeight = screenHeight - r.bottom

            // The 15% threshold separates the keyboard from smaller insets: 800 > 300 counts as
            // open, while a 100 px bar on a 2000 px screen does not.
            val isKeyboardOpen = keypadHeight > screenHeight * 0.15

            if (isKeyboardOpen)
                hideElements()
            else
                showElements()

        }.also { contentView.viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    override fun onDestroyView() {
        layoutListener?.let {
            // The content view is looked up again with safe calls because the activity may already
            // be gone; without removal the listener would keep touching the destroyed binding.
            activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onDestroyView()
    }

    private fun hideElements(){
        binding.goBackButton.visibility = View.GONE
        binding.enterButton.visibility = View.GONE
    }

    private fun showElements(){
        binding.goBackButton.visibility = View.VISIBLE
        binding.enterButton.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("EnterCodeFragment")
    }

    /**
     * Public so code outside the fragment can end the loading state started by the enter button.
     */
    fun hideProgressBar(){
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    private fun setListeners(){

        binding.number1EditText.onFocusChangeListener = focusChangeListener
        binding.number2EditText.onFocusChangeListener = focusChangeListener
        binding.number3EditText.onFocusChangeListener = focusChangeListener
        binding.number4EditText.onFocusChangeListener = focusChangeListener
        binding.number5EditText.onFocusChangeListener = focusChangeListener
        binding.number6EditText.onFocusChangeListener = focusChangeListener

        binding.enterButton.setOnClickListener {
            tracking.createUsabilityEventAnalytics(getString(R.string.reset_password_event), getString(R.string.click_action),
                getString(R.string.enter_code_key_button_label), "", "", "")
            // The loader is shown before the event is sent and stays until hideProgressBar is
            // called.
            showProgressBar(binding.progressBar, binding.loadingImageView)
            // Field texts are joined in field order, so fields holding 1, 2, 3, 4, 5 and 6 give
            // "123456"; nothing here limits a field to one character.
            val code = "${binding.number1EditText.text}" +
                    "${binding.number2EditText.text}" +
                    "${binding.number3EditText.text}" +
                    "${binding.number4EditText.text}" +
                    "${binding.number5EditText.text}" +
                    "${binding.number6EditText.text}"
            // The code is only passed on; checking it is up to the receiver of onFragmentEvent.
            communication.onFragmentEvent(CommunicationAction.OnCodeLoaded(code))
        }

        binding.resendCodeTextView.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnResendCode)
        }

        binding.goBackButton.setOnClickListener {
            tracking.createUsabilityEventAnalytics(getString(R.string.reset_password_event), getString(R.string.click_action),
                getString(R.string.enter_code_return_button_label), "", "", "")
            // Delegates to the activity's back handling instead of navigating directly.
            requireActivity().onBackPressed()
        }

        // Each field follows the same pattern. Text moves focus to the next field, and clearing
        // moves focus to the previous one. The first field has no previous field, so clearing it
        // only resets its background.
        binding.number1EditText.onTextChanged {
            if(it.isNotEmpty()){
                binding.number2EditText.requestFocus()
                binding.number1EditText.setBackgroundResource(backgroundRoundedGreen)
            }else{
                binding.number1EditText.setBackgroundResource(backgroundRoundedGray)
            }
            setNextButtonState()
        }

        binding.number2EditText.onTextChanged {
            if(it.isNotEmpty()){
                binding.number3EditText.requestFocus()
                binding.number2EditText.setBackgroundResource(backgroundRoundedGreen)
            }else{
                binding.number2EditText.setBackgroundResource(backgroundRoundedGray)
                binding.number1EditText.requestFocus()
            }
            setNextButtonState()
        }

        binding.number3EditText.onTextChanged {
            if(it.isNotEmpty()){
                binding.number4EditText.requestFocus()
                binding.number3EditText.setBackgroundResource(backgroundRoundedGreen)
            }else{
                binding.number3EditText.setBackgroundResource(backgroundRoundedGray)
                binding.number2EditText.requestFocus()
            }
            setNextButtonState()
        }

        binding.number4EditText.onTextChanged {
            if(it.isNotEmpty()){
                binding.number5EditText.requestFocus()
                binding.number4EditText.setBackgroundResource(backgroundRoundedGreen)
            }else{
                binding.number4EditText.setBackgroundResource(backgroundRoundedGray)
                binding.number3EditText.requestFocus()
            }
            setNextButtonState()
        }

        binding.number5EditText.onTextChanged {
            if(it.isNotEmpty()){
                binding.number6EditText.requestFocus()
                binding.number5EditText.setBackgroundResource(backgroundRoundedGreen)
            }else{
                binding.number5EditText.setBackgroundResource(backgroundRoundedGray)
                binding.number4EditText.requestFocus()
            }
            setNextButtonState()
        }

        binding.number6EditText.onTextChanged {
            if(it.isNotEmpty()){
                // The last field has no next field, so filling it closes the keyboard instead; the
                // layout listener then shows the buttons again.
                requireActivity().hideKeyboard()
                binding.number6EditText.setBackgroundResource(backgroundRoundedGreen)
            }else{
                binding.number6EditText.setBackgroundResource(backgroundRoundedGray)
                binding.number5EditText.requestFocus()
            }
            setNextButtonState()
        }
    }

    /**
     * Recomputed after every text change in any field, so clearing any single field disables the
     * button again.
     */
    private fun setNextButtonState(){
        binding.enterButton.isEnabled = binding.number1EditText.text.isNotEmpty() &&
                binding.number2EditText.text.isNotEmpty() &&
                binding.number3EditText.text.isNotEmpty() &&
                binding.number4EditText.text.isNotEmpty() &&
                binding.number5EditText.text.isNotEmpty() &&
                binding.number6EditText.text.isNotEmpty()
    }
}
