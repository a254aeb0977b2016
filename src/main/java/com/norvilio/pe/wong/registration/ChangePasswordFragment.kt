/*
 * A screen where the user types a new password twice and submits it. On creation it wires live
 * requirement checks, the button handlers and a layout listener that hides the buttons while the
 * soft keyboard is open. When the user arrives from the profile, it also asks the view model for a
 * token and keeps the wasPrime flag that comes back. Submitting checks the password rules and that
 * both fields match, stores the flag and the password, then sends an OnEncryptResetPassword event
 * whose callback closes the progress indicator. The layout listener is removed again in
 * onDestroyView.
 */
package com.norvilio.pe.wong.registration

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.focusAndShowKeyboard
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.FragmentChangePasswordBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import java.util.regex.Pattern
import javax.inject.Inject

class ChangePasswordFragment : CommunicationFragment() {
    /**
     * Set only by a successful generateTokenResult, so it stays false if the token request is
     * never made or fails; encryptPassword reads it when preferences.isFromProfile is true.
     */
    private var wasPrime = false
    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val preferences by lazy { Preferences(requireContext()) }
    private lateinit var binding: FragmentChangePasswordBinding
    private val tracking = EventTrackingAnalytics()
    /**
     * Holds the exact listener instance, since removeOnGlobalLayoutListener needs the same object
     * that was added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs on first access, so the injection in onAttach must already have set
     * viewModelFactory.
     */
    private val viewModel: RegistrationViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated touches viewModel, or the lateinit factory is read
        // uninitialised.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPasswordValidation()
        setClickListeners()
        binding.passwordEditText.focusAndShowKeyboard()
        setScreenName("Restablecer contraseña", requireContext())
        // Registers the observer before any token request starts, so the Progress state is not
        // missed.
        verifyIsPrime()

        val contentView = requireActivity().findViewById<View>(android.R.id.content)
        // Registered on the activity's content view, not the fragment's own view, so onDestroyView
        // removes it from there.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val screenHeight = contentView.rootView.height
            // The keyboard height is the root height minus the bottom of the visible frame. With
            // screenHeight 2000, a bottom of 1200 gives 800, which is over 300 and hides the
            // buttons; a bottom of 1950 gives 50 and shows them.
            val keypadHeight = screenHeight - run {
                val rect = Rect()
                contentView.getWindowVisibleDisplayFrame(rect)
                rect.bottom
            }

            // Hide the buttons while the soft keyboard covers more than 15% of the screen
            if (keypadHeight > screenHeight * 0.15) {
                hideElements()
            } else {
                showElements()
            }
        }
        layoutListener = listener
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout listener added in onViewCreated is removed from the activity's content view.
        layoutListener?.let {
            activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        // Clearing the field makes a second onDestroyView skip the removal.
        layoutListener = null
    }

    private fun verifyIsPrime() {
        setObservers()
        // If decoding the stored user yields null, an empty email is sent.
        if (Utils.isFromProfile()) viewModel.generateToken(
            decodeUserToken(
                preferences.user
            )?.email ?: ""
        )
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.generateTokenResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    wasPrime = it.data.payload.wasPrime
                }
                is Outcome.Failure -> {
                    binding.progressBar.hide()
                    // On failure the submit button stays disabled, which stops the flow before a
                    // wasPrime value is known.
                    binding.nextButton.isEnabled = false
                    showDownToast("En estos momentos estamos presentando problemas, intente mas tarde")
                }
                is Outcome.Progress -> {
                    binding.run {
                        showProgressBar(progressBar, loadingImageView)
                        progressBar.show()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("ChangePasswordFragment")
    }

    fun hideProgressBar() {
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    private fun setClickListeners() {
        binding.nextButton.setOnClickListener {
            // The rules are checked before the match, so a weak password reports the rule error
            // even when both fields differ; only the rule failure is tracked as an event.
            if (!isPasswordValid(binding.passwordEditText.text.toString())) {
                tracking.createUsabilityEventAnalytics(
                    getString(R.string.reset_password_event),
                    getString(R.string.response_action),
                    "Restablecer contraseña - Campo contraseña",
                    "",
                    "causa_error",
                    getString(R.string.password_does_not_match))
                view?.snackBar(
                    getString(R.string.password_invalid),
                    getString(R.string.close)
                )
            } else if (binding.passwordEditText.text.toString() != binding.repeatPasswordEditText.text.toString()) {
                view?.snackBar(
                    getString(R.string.password_does_not_match),
                    getString(R.string.close)
                )
            } else {
                encryptPassword()
            }
        }

        binding.goBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun encryptPassword() {
        // The flag comes from the token response when preferences.isFromProfile is set, and
        // otherwise from Utils.wasPrimeUnLogged.
        if (Utils.isFlavorWong()) {
            if (preferences.isFromProfile) {
            preferences.saveWasPrime(wasPrime)
            } else {
                preferences.saveWasPrime(Utils.wasPrimeUnLogged)
            }
        }
        binding.run { showProgressBar(progressBar, loadingImageView) }
        // Stored before the event is sent, so it is already set when the receiver handles it.
        Constants.passwordUnLogged = binding.passwordEditText.text.toString()
        communication.onFragmentEvent(
            CommunicationAction.OnEncryptResetPassword(
                false,
                binding.passwordEditText.text.toString()
            ) {
                // Called back by the event's receiver; this is the only place where this path
                // closes the progress indicator.
                binding.run { closeProgressBar(progressBar, loadingImageView) }
            }
        )
    }

    private fun containsSpecialCharacter(password: String): Boolean {
        // Matches any character other than an ASCII letter or digit, so "abc!" yields true and
        // "abc1" false.
        val specialCharacterPattern = Pattern.compile("[^a-zA-Z0-9]")
        val matcher = specialCharacterPattern.matcher(password)
        return matcher.find()
    }

    private fun containsNumberCharacter(password: String): Boolean {
        val numberCharacterPattern = Pattern.compile("[0-9]")
        val matcher = numberCharacterPattern.matcher(password)
        return matcher.find()
    }

    private fun containsUppercase(password: String): Boolean {
        // The zero-width lookahead matches at the start when any uppercase ASCII letter occurs
        // later in the text, so find reports whether one exists at all.
        val uppercasePattern = Pattern.compile("(?=.*[A-Z])")
        val matcher = uppercasePattern.matcher(password)
        return matcher.find()
    }

    private fun containsLowercase(password: String): Boolean {
        val lowercasePattern = Pattern.compile("(?=.*[a-z])")
        val matcher = lowercasePattern.matcher(password)
        return matcher.find()
    }

    private fun isPasswordValid(password: String): Boolean {
        // Special characters are not required here. "Abcdefg1" passes, while "abcdefg1" fails for
        // lack of an uppercase letter; accented letters such as "Ñ" do not count as uppercase.
        return password.length >= 8 && containsLowercase(password) && containsUppercase(password) && containsNumberCharacter(password)
    }

    private fun setPasswordValidation() {
        binding.passwordEditText.onTextChanged {
            // Both fields drive the requirements container, so it follows whichever field changed
            // last, and clearing either field hides it.
            binding.passwordRequirementsContainer.showOrHide(it.isNotEmpty())
            binding.passwordMinLengthCheck.showOrHide(binding.passwordEditText.text.toString().length >= 8)
            binding.passwordUppercaseCheck.showOrHide(containsUppercase(binding.passwordEditText.text.toString()))
            binding.passwordLowercaseCheck.showOrHide(containsLowercase(binding.passwordEditText.text.toString()))
            binding.numberCheck.showOrHide(containsNumberCharacter(binding.passwordEditText.text.toString()))
        }
        binding.repeatPasswordEditText.onTextChanged {
            binding.passwordRequirementsContainer.showOrHide(it.isNotEmpty())
        }
    }

    private fun hideElements() {
        binding.goBackButton.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
    }

    private fun showElements() {
        binding.goBackButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads its state from Preferences and Utils instead of a
         * Bundle.
         */
        fun newInstance() = ChangePasswordFragment()
    }
}
