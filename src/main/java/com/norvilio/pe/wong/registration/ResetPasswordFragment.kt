/*
 * Collects an email for password reset, checks it, and either asks for a reset token or, for
 * accounts found to be prime, starts a prime password recovery. The two email watchers track
 * whether the text differs from Utils.originalEmail and keep the next button tied to a simple
 * email check. Ticking checkPrime runs reCAPTCHA and stores the token in Utils.tokenRecaptcha. The
 * next click picks its path from isPrime, which only a successful generateToken result sets. State
 * is shared with other screens through Utils and Constants, and results reach the host as
 * OnResetLoaded events.
 */
package com.norvilio.pe.wong.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.focusAndShowKeyboard
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.isNotEmpty
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.FragmentResetPasswordBinding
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

class ResetPasswordFragment : CommunicationFragment() {

    private lateinit var binding: FragmentResetPasswordBinding
    /**
     * True while the typed email differs from Utils.originalEmail. The next click clears it.
     */
    private var emailHasChanged = false
    /**
     * Starts false, so the first next click always goes through generateToken. Only a Wong-flavor
     * token success can set it true, and an edited email clears it before the next click.
     */
    private var isPrime = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var recaptchaClient: RecaptchaClient
    private val tracking = EventTrackingAnalytics()

    /**
     * Both view models come from the injected factory and are scoped to this fragment.
     */
    private val viewModel: RegistrationViewModel by viewModels { viewModelFactory }
    private val primeViewModel: PrimeViewModel by viewModels { viewModelFactory }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val preferenceHelper: IPreferenceHelper by lazy {
        Preferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before viewModel or primeViewModel is first read, since the
        // factory is lateinit.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        setObservers()
        binding.emailEditText.focusAndShowKeyboard()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("ResetPasswordFragment")
    }

    private fun executeLoginAction() {

        lifecycleScope.launch {
            // The token goes into Utils.tokenRecaptcha, and the next button is enabled only when
            // execution succeeds. The spinner is hidden on both success and failure. The client is
            // fetched first, as EnterResetCodeFragment does; a failed fetch only hides the spinner.
            recaptchaClient = Recaptcha.getClient(
                requireActivity().application,
                requireContext().getString(R.string.tokenRecaptchaPRD)
            ).getOrElse { binding.pbPrime.hide(); return@launch }
            // The result is a Kotlin Result, so success and failure are checked separately below.
            val task = recaptchaClient.execute(RecaptchaAction.LOGIN)
            if (task.isSuccess) {
                val token = task.getOrThrow()
                binding.pbPrime.hide()
                Utils.tokenRecaptcha = token
                binding.nextButton.isEnabled = true
            }
            if (task.isFailure) {
                binding.pbPrime.hide()
            }
        }

    }

    /**
     * Clears the animation on loadingImageView as well as hiding the bar, so a spinner started by
     * showProgressBar stops.
     */
    fun hideProgressBar(){
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    private fun setClickListeners() {

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                emailHasChanged = s.toString() != Utils.originalEmail
                if (emailHasChanged){
                    binding.checkPrime.isChecked = false
                    binding.containerResetCaptcha.hide()
                }
            }
        })

        // Registered after the first watcher, so it runs second on each edit and sets the button
        // from the format check alone.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                binding.nextButton.isEnabled = isEmailValid()
            }
        })

        // Only ticking acts. Unticking leaves the stored token and the button as they are.
        binding.checkPrime.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                binding.pbPrime.show()
                executeLoginAction()
            }
        }

        binding.nextButton.setOnClickListener {

            // An edited email drops the prime path, so the new address goes through generateToken
            // first.
            if (emailHasChanged){
                emailHasChanged = false
                isPrime = false
            }

            // Becomes the baseline the first watcher compares against from now on.
            Utils.originalEmail = binding.emailEditText.text.toString()

            if (isPrime){
                Utils.fromProfile = false
                preferenceHelper.isFromProfile = false
                // Sends Constants.emailUnLogged, saved by an earlier executeNextBtn call. Because
                // an edited email resets isPrime, that value matches the current text. The host is
                // told at once and does not wait for recoverResult.
                primeViewModel.recoverPassword(Constants.emailUnLogged, Utils.tokenRecaptcha)
                communication.onFragmentEvent(
                    CommunicationAction.OnResetLoaded(
                        binding.emailEditText.text.toString()
                    )
                )
            } else {
                executeNextBtn()
            }
        }

        binding.exitButton.setOnClickListener{
            navController.popBackStack()
        }

    }

    private fun executeNextBtn() {
        val event = getString(R.string.reset_password_event)
        val action = getString(R.string.click_action)
        val label = getString(R.string.email_screen_button_label)
        // Logged before validation, so invalid attempts are counted too.
        tracking.createUsabilityEventAnalytics(event, action, label, "", "","")
        if (!isEmailValid()) {
            this.view?.snackBar(getString(R.string.email_invalid), getString(R.string.close))
        } else {
            showProgressBar(binding.progressBar, binding.loadingImageView)
            // Saved globally before the request, for later screens and the prime recovery call.
            Constants.emailUnLogged = binding.emailEditText.text.toString()
            viewModel.generateToken(binding.emailEditText.text.toString())
        }
    }

    private fun setObservers() {

        // Only Progress is handled here. Success and failure leave the screen unchanged.
        primeViewModel.recoverResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {

                }

                is Outcome.Failure -> {

                }

                is Outcome.Progress -> {
                    binding.progressBar.show()
                }

                else -> Unit

            }

        }

        viewModel.generateTokenResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    try {
                        binding.progressBar.hide()
                        // Other flavors force wasPrimeUnLogged to false and never set isPrime, so
                        // they always use the token path.
                        if (Utils.isFlavorWong()){
                            Utils.wasPrimeUnLogged = it.data.payload.wasPrime
                            isPrime = it.data.payload.wasPrime
                        } else {
                            Utils.wasPrimeUnLogged = false
                        }
                        communication.onFragmentEvent(
                            CommunicationAction.OnResetLoaded(
                                binding.emailEditText.text.toString()
                            )
                        )
                        viewModel.disableGenerateToken()
                    } catch (e: IllegalArgumentException) {

                    }
                }

                is Outcome.Failure -> {
                    binding.progressBar.hide()
                    // Enabled again so the user can retry after the error toast.
                    binding.nextButton.isEnabled = true
                    showDownToast(it.e.message.toString())
                }

                is Outcome.Progress -> {

                }

                else -> Unit
            }
        }
    }


    /**
     * Any non-empty text that contains both "@" and "." passes, in any order. For example, "a.b@c"
     * passes and "a@b" fails.
     */
    private fun isEmailValid(): Boolean {
        return binding.emailEditText.isNotEmpty() && binding.emailEditText.text.toString()
            .contains("@") && binding.emailEditText.text.toString().contains(".")
    }

}
