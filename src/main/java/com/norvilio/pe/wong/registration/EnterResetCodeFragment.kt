/*
 * Drives the screen where a six-digit reset code is typed and submitted to change a password.
 * Digits go into six single-character fields that move focus forward, turn green when filled and
 * gray when cleared, and enable the enter button only when all six are filled and no invalid-code
 * label is showing. Submitting either calls RegistrationViewModel, whose results reach onSuccess
 * and onError, or, when activeFlowPrime is set, calls PrimeViewModel, whose results reach the
 * observers from setObservers. A reCAPTCHA client is fetched before the prime code request is
 * sent. A window layout listener hides the bottom buttons while the soft keyboard takes up the
 * screen.
 */
package com.norvilio.pe.wong.registration

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.focusAndShowKeyboard
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.FragmentEnterResetCodeBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.content.Context

class EnterResetCodeFragment : CommunicationFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentEnterResetCodeBinding

    /**
     * Injected in onAttach, which runs before onViewCreated first reads either view model, so the
     * factory is set by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: RegistrationViewModel by viewModels { viewModelFactory }
    private val primeViewModel : PrimeViewModel by viewModels { viewModelFactory }
    /**
     * Set to true after a code is rejected and set back to false by the next typed digit, which
     * also resets every field background to gray.
     */
    private var resultCodeValition = false
    /**
     * Chooses between the prime branch and the regular branch in the enter and resend click
     * handlers.
     */
    private var activeFlowPrime = false
    /**
     * Assigned only in the success callback of initializeRecaptchaClient, right before
     * executeLoginAction reads it.
     */
    private lateinit var recaptchaClient: RecaptchaClient
    /**
     * Holds the same listener instance that was added, so onDestroyView can remove exactly that
     * one.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val preferences by lazy {
        Preferences(requireContext())
    }
    private val backgroundRoundedGreen: Int by lazy {
        R.drawable.background_rounded_green
    }
    private val backgroundRoundedGray: Int by lazy {
        R.drawable.background_rounded_gray
    }
    private val backgroundRoundedRed: Int by lazy {
        R.drawable.background_rounded_red
    }

    private val tracking = EventTrackingAnalytics()
    companion object {
        fun newInstance() = EnterResetCodeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEnterResetCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before any view model is created, because each delegate reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        binding.number1EditText.focusAndShowKeyboard()
        listenToObserver()

        val rootView = requireActivity().findViewById<View>(android.R.id.content)
        // This listener is added to the activity's content view on every onViewCreated and removed
        // in onDestroyView; while attached it fires on each layout pass of the whole window.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height

            val keypadHeight = screenHeight - r.bottom

            // The keyboard counts as open when it hides more than 15% of the window: with a height
            // of 2000 and a visible bottom of 1200, 800 is greater than 300, so the buttons hide,
            // while a bottom of 1900 gives 100 and they show.
            if (keypadHeight > screenHeight * 0.15) {
                hideElements()
            } else {
                showElements()
            }
        }
        layoutListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onDestroyView() {
        layoutListener?.let {
            // Uses the null-safe activity because requireActivity could throw here, and removal
            // runs before super so the listener stops firing before the view is torn down.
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
        // In the prime flow the button reads "Confirmar" and the back button was hidden on
        // purpose, so it is not brought back when the keyboard closes.
        if(binding.enterButton.text!="Confirmar"){
            binding.goBackButton.visibility = View.VISIBLE
        }
        binding.enterButton.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("EnterResetCodeFragment")
    }

    /**
     * Public so code outside this class can also stop the spinner.
     */
    fun hideProgressBar() {
        binding.progressBar.hide()
    }

    private fun listenToObserver() {
        viewModel.outcomeEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is Outcome.Success -> onSuccess(it.data)
                    is Outcome.Failure -> onError(it.e)
                    else -> {}
                }
            }
        }
        // Both streams route to the same handlers: outcomeEvent delivers each result once, while
        // for outcome the value it already held before observing is skipped so it is not
        // handled again, for example after the view is recreated.
        val replayed = viewModel.outcome.value
        viewModel.outcome.observe(viewLifecycleOwner) {
            if (it === replayed) return@observe
            when (it) {
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        }
    }

    /**
     * Only OnPasswordChanged is handled; any other action is ignored. From a profile the host is
     * told through communication, otherwise the nav graph moves to the reset success screen.
     */
    private fun onSuccess(data: RegistrationActions) {
        when (data) {
            is RegistrationActions.OnPasswordChanged -> {
                hideProgressBar()
                showDownToast("Has cambiado tu contraseña con éxito")
                if (Utils.isFromProfile()) {
                    communication.onFragmentEvent(CommunicationAction.OnShowResetPassword)
                } else {
                    findNavController().navigate(
                        EnterResetCodeFragmentDirections.resetSuccessFragmentDestination()
                    )
                }

            }
            else -> {}
        }
    }

    /**
     * Marks all six fields red, shows the invalid-code label and sets resultCodeValition, so the
     * next digit typed clears the error state before focus moves on.
     */
    private fun onError(error: Throwable) {
        hideProgressBar()
        errorBackgrounColor()
        binding.tvInvalidCode.show()
        resultCodeValition = true
        view?.snackBar(error.message.toString(), "aceptar")
    }


    /**
     * Switches the screen to the prime flow: it registers the prime observers, relabels the
     * screen, starts the reCAPTCHA step that requests a code, and empties the six fields so the
     * user retypes them.
     */
    private fun flowPrime(){
        setObservers()
        binding.enterButton.isEnabled = false
        binding.titleTextView.text = getString(R.string.verificacion_seguridad_prime)
        binding.descriptionTextView.text = getString(R.string.recoverPasswordPrime)
        binding.goBackButton.hide()
        binding.enterButton.text = "Confirmar"
        binding.txtSendCodePrime.show()
        binding.txtSendCode.hide()
        initializeRecaptchaClient(true)
        cleanCode()

    }


    /**
     * These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setObservers(){
        primeViewModel.recoverResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    // A success result with success false shows no message; only the spinner is
                    // hidden.
                    if (it.data.success) {
                        showDownToast("Código enviado revise su bandeja.")
                    }
                }
                is Outcome.Failure -> {
                    binding.progressBar.hide()
                }
                is Outcome.Progress -> {
                    binding.progressBar.show()
                }
            }
        }
        primeViewModel.confirmPasswordResult.observe(viewLifecycleOwner){
            when (it) {
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    if (it.data.success) {
                        communication.onFragmentEvent(CommunicationAction.ShowRestablishedEmail())
                    }else{
                        binding.tvInvalidCode.show()
                        resultCodeValition = true
                        // Disabled here because setNextButtonState only runs on text changes, and
                        // it cannot enable the button again until a new digit hides the label.
                        binding.enterButton.isEnabled = false
                    }
                }
                is Outcome.Failure -> {
                    binding.progressBar.hide()
                    binding.tvInvalidCode.show()
                    resultCodeValition = true
                    binding.enterButton.isEnabled = false
                    errorBackgrounColor()
                }
                is Outcome.Progress -> {
                    binding.progressBar.show()
                }
            }

        }
    }

    private fun setClickListeners() {
        binding.enterButton.setOnClickListener {
            // The code is the six fields joined in order, for example 1,2,3,4,5,6 gives "123456";
            // empty fields add nothing, but the button stays disabled until all six hold a digit.
            var codigo: String
            // The prime branch shows no spinner itself; confirmPasswordResult shows it when
            // Progress arrives.
            if (activeFlowPrime) {
                codigo =  binding.number1EditText.text.toString() +
                        binding.number2EditText.text.toString() +
                        binding.number3EditText.text.toString() +
                        binding.number4EditText.text.toString() +
                        binding.number5EditText.text.toString() +
                        binding.number6EditText.text.toString()
                if (Utils.isFromProfile()) {
                    // A missing or undecodable user token sends an empty email.
                    primeViewModel.passwordConfirm(decodeUserToken(preferences.user)?.email ?: "", codigo)
                } else {
                    primeViewModel.passwordConfirm(Constants.emailUnLogged, codigo)
                }
            } else {
                binding.progressBar.show()
                tracking.createUsabilityEventAnalytics(
                    getString(R.string.reset_password_event),
                    getString(R.string.click_action),
                    getString(R.string.enter_code_key_button_label),
                    "",
                    "",
                    ""
                )
                codigo =  binding.number1EditText.text.toString() +
                        binding.number2EditText.text.toString() +
                        binding.number3EditText.text.toString() +
                        binding.number4EditText.text.toString() +
                        binding.number5EditText.text.toString() +
                        binding.number6EditText.text.toString()
                // This branch checks preferences.isFromProfile, while the prime branch checks
                // Utils.isFromProfile.
                if (preferences.isFromProfile) {
                    viewModel.changePassword(
                        codigo,
                        decodeUserToken(preferences.user)?.email ?: "",
                        Constants.passwordUnLoggedEncrypted
                    )
                } else {
                    // Not-logged-in users go through the single-event call, so their result comes
                    // through outcomeEvent once rather than through outcome.
                    viewModel.changePasswordSingleEvent(
                        codigo,
                        Constants.emailUnLogged,
                        Constants.passwordUnLoggedEncrypted
                    )
                }
            }
        }

        binding.resendCodeTextView.setOnClickListener {
            if(activeFlowPrime){
                binding.enterButton.isEnabled = false
                // Resending in the prime flow runs the whole reCAPTCHA step again, and that step
                // asks for a new code.
                initializeRecaptchaClient(true)
            }else{
                communication.onFragmentEvent(CommunicationAction.OnResendResetCode)
                binding.progressBar.show()
                // Shows the spinner for a fixed 2000 ms after the resend request, since no reply
                // is watched here; ticks come every 1000 ms but do nothing.
                object : CountDownTimer(2000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        binding.progressBar.hide()
                    }
                }.start()
            }

        }
        binding.goBackButton.setOnClickListener {
            tracking.createUsabilityEventAnalytics(
                getString(R.string.reset_password_event),
                getString(R.string.click_action),
                getString(R.string.enter_code_return_button_label),
                "",
                "",
                ""

            )
            requireActivity().onBackPressed()
        }
        // Chains the fields so a digit in each of the first five moves focus to the next one; the
        // sixth has its own handler below.
        handleEditTextChange(binding.number1EditText, binding.number2EditText)
        handleEditTextChange(binding.number2EditText, binding.number3EditText)
        handleEditTextChange(binding.number3EditText, binding.number4EditText)
        handleEditTextChange(binding.number4EditText, binding.number5EditText)
        handleEditTextChange(binding.number5EditText, binding.number6EditText)

        // Configura el listener para el último EditText para hacer el backspace
        binding.number6EditText.onTextChanged {
            // A digit in the last field hides the keyboard, because no field follows it, and
            // clearing it moves focus back to the fifth.
            if (it.isNotEmpty()) {
                requireActivity().hideKeyboard()
                binding.number6EditText.setBackgroundResource(backgroundRoundedGreen)
            } else {
                binding.number6EditText.setBackgroundResource(backgroundRoundedGray)
                binding.number5EditText.requestFocus()
            }
            setNextButtonState()
        }

    }

    /**
     * Asks the reCAPTCHA client for a LOGIN token and stores it in Utils.tokenRecaptcha. If the
     * call fails, nothing happens, with no token and no message.
     */
    private fun executeLoginAction( flagRecoverPassword:Boolean) {
        lifecycleScope.launch {
            recaptchaClient.execute(RecaptchaAction.LOGIN)
                .onSuccess {token->
                    Utils.tokenRecaptcha = token
                    if(flagRecoverPassword){
                        // The code is only requested for profile users; otherwise the token is
                        // stored and no request is sent.
                        if(Utils.isFromProfile()){
                            val user = decodeUserToken(preferences.user)
                            primeViewModel.recoverPassword(user?.email ?: "",Utils.tokenRecaptcha)
                        }
                    }
                }
        }
    }



    /**
     * Creates the reCAPTCHA client in lifecycleScope, so the work is cancelled when the fragment
     * is destroyed. If the client cannot be created, the flag is dropped and no token or code
     * request follows.
     */
    private fun initializeRecaptchaClient(flagRecoverPassword: Boolean) {
        lifecycleScope.launch {
            Recaptcha.getClient(
                requireActivity().application,
                requireContext().getString(R.string.tokenRecaptchaPRD)
            ).onSuccess {
                recaptchaClient = it
                executeLoginAction(flagRecoverPassword)
            }

        }
    }

    private fun errorBackgrounColor() {
        binding.number1EditText.setBackgroundResource(backgroundRoundedRed)
        binding.number2EditText.setBackgroundResource(backgroundRoundedRed)
        binding.number3EditText.setBackgroundResource(backgroundRoundedRed)
        binding.number4EditText.setBackgroundResource(backgroundRoundedRed)
        binding.number5EditText.setBackgroundResource(backgroundRoundedRed)
        binding.number6EditText.setBackgroundResource(backgroundRoundedRed)
    }

    /**
     * Clearing goes through each field's change listener, which turns it gray and re-evaluates the
     * enter button.
     */
    private fun cleanCode() {
        binding.number1EditText.setText("")
        binding.number2EditText.setText("")
        binding.number3EditText.setText("")
        binding.number4EditText.setText("")
        binding.number5EditText.setText("")
        binding.number6EditText.setText("")
    }


    /**
     * When currentEditText gets a digit, any error label and red backgrounds from a rejected code
     * are cleared before focus moves on. Clearing it turns it gray and drops focus without moving
     * back.
     */
    private fun handleEditTextChange(currentEditText: EditText, nextEditText: EditText) {
        currentEditText.onTextChanged {
            if (it.isNotEmpty()) {
                binding.tvInvalidCode.hide()
                // Only the first digit after a rejection resets the backgrounds; doing it for
                // later digits too would turn earlier green fields gray again.
                if (resultCodeValition) {
                    resultCodeValition = false
                    cleanResultCode()
                }
                nextEditText.requestFocus()
                currentEditText.setBackgroundResource(backgroundRoundedGreen)

            } else {
                // Clearing a field does not move focus to the field before it.
                currentEditText.setBackgroundResource(backgroundRoundedGray)
                currentEditText.clearFocus()
            }
            setNextButtonState()
        }
    }

    /**
     * Enables the button only when all six fields are non-empty and the invalid-code label's
     * visibility is exactly GONE; if the label is visible or INVISIBLE, the button stays disabled.
     */
    private fun setNextButtonState() {
        val textLength1: Int = binding.number1EditText.text.length
        val textLength2: Int = binding.number2EditText.text.length
        val textLength3: Int = binding.number3EditText.text.length
        val textLength4: Int = binding.number4EditText.text.length
        val textLength5: Int = binding.number5EditText.text.length
        val textLength6: Int = binding.number6EditText.text.length
        binding.enterButton.isEnabled =
            textLength1 > 0 && textLength2 > 0 && textLength3 > 0 && textLength4 > 0 && textLength5 > 0 && textLength6 > 0 && binding.tvInvalidCode.visibility == View.GONE
    }

    /**
     * Resets all six backgrounds, including fields that already hold a digit, so none of them
     * stays red after a rejected code.
     */
    private fun cleanResultCode() {
        binding.number1EditText.setBackgroundResource(backgroundRoundedGray)
        binding.number2EditText.setBackgroundResource(backgroundRoundedGray)
        binding.number3EditText.setBackgroundResource(backgroundRoundedGray)
        binding.number4EditText.setBackgroundResource(backgroundRoundedGray)
        binding.number5EditText.setBackgroundResource(backgroundRoundedGray)
        binding.number6EditText.setBackgroundResource(backgroundRoundedGray)
    }
}
