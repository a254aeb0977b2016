/*
 * Drives the login screen. A remote config flag decides whether a consent checkbox gates the enter
 * button. Email and password are checked locally, and valid credentials go to the host through the
 * communication channel as an OnEncryptPassword event. A valid submit leaves the screen disabled
 * and loading; the public hideProgressBar and showErrorMessage undo that state. Other controls
 * open sign-up or password reset, enter as guest, or pop back, and most of them log a usability
 * event. Most view access goes through binding?.let, so callbacks that arrive after onDestroyView
 * skip the UI.
 */
package com.norvilio.pe.wong.registration

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.isEmailValid
import com.norvilio.pe.wong.common.extentions.isPasswordValid
import com.norvilio.pe.wong.common.extentions.makeLinks
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.FragmentLoginBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils

class LoginFragment : CommunicationFragment() {

    private var _binding: FragmentLoginBinding? = null
    private val binding: FragmentLoginBinding? get() = _binding
    /**
     * Holds the last value read from remote config and stays false until the fetch callback runs.
     */
    private var contactabilityFlag: Boolean = false

    private val tracking = EventTrackingAnalytics()
    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached.
     */
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        // This cannot be null here, because _binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setScreenName("Login: Inicio de sesión", requireContext())

        // Runs before the listeners are set, but its callback may arrive later and then adjusts
        // the consent container and the enter button.
        validateContactability()

        setClickListeners()
    }

    override fun onResume() {
        super.onResume()

        NavigationManager.trackScreen("LoginFragment")
    }

    private fun validateContactability() {
        RemoteConfigManager.fetchRemoteConfig {
            contactabilityFlag = RemoteConfigManager.isContactabilityEnabled()
            // If the view was destroyed before the fetch returned, binding is null and only the
            // flag is kept.
            binding?.let {
                if (contactabilityFlag)
                    it.contactabilidadContainerLogin.visibility = View.VISIBLE
                else {
                    it.contactabilidadContainerLogin.visibility = View.GONE
                    it.enterButton.isEnabled = true
                }
            }
        }
    }

    /**
     * Public reset of the loading state: it re-enables the enter button that validateFields
     * disabled, stops the image animation and hides the bar.
     */
    fun hideProgressBar() {
        binding?.let {
            it.enterButton.isEnabled = true
            it.loadingImageView.clearAnimation()
            it.progressBar.hide()
        }
    }

    private fun setClickListeners() {
        binding?.let { binding ->

            binding.signUpTextView.setOnClickListener {
                EventTrackingPersonalization.trackRegisterButtonClick()
                navController.navigate(LoginFragmentDirections.dataFragmentDestination())
                tracking.createUsabilityEventAnalytics(
                    getString(R.string.login_event),
                    getString(R.string.click_action),
                    getString(R.string.register_button_label),
                    "",
                    "",
                    ""
                )
            }

            binding.passwordForgot.setOnClickListener {
                // Only for the Wong flavor, both Preferences and Utils get the same false
                // from-profile value before navigating.
                if (Utils.isFlavorWong()) {
                    preferences.isFromProfile = false
                    Utils.setFromProfile(false)
                }
                navController.navigate(LoginFragmentDirections.resetPasswordFragmentDestination())
                tracking.createUsabilityEventAnalytics(
                    getString(R.string.login_event),
                    getString(R.string.click_action),
                    getString(R.string.forgot_password_button_label),
                    "",
                    "",
                    ""
                )

            }

            // A click listener rather than a checked-change one, so the button follows each user
            // tap. The stored text is the fixed acceptance sentence when checked and an empty
            // string when unchecked.
            binding.chkTermsAndConditionsContactabilidadLogin.setOnClickListener {
                binding.enterButton.isEnabled = binding.chkTermsAndConditionsContactabilidadLogin.isChecked
                preferences.contactabilyText = if(binding.chkTermsAndConditionsContactabilidadLogin.isChecked) "Acepto términos y condiciones, política de privacidad y seguridad y política de cookies" else ""
            }

            // Each pair maps a visible phrase from resources to a listener that opens its URL in
            // whatever app handles ACTION_VIEW.
            binding.tvContactabilidadTermsAnConditionsLogin.makeLinks(
                Pair(getString(R.string.contactabilidad_terms_and_conditions_title), View.OnClickListener {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.term_and_condition_help_url)))
                    )
                }),
                Pair(getString(R.string.contactabilidad_privacy_policy_and_personal_data_title), View.OnClickListener {
                    // If no app can open the privacy URL, the exception is caught and a toast is
                    // shown instead of crashing.
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contactabilidad_privacy_policy_and_personal_data_url)))
                        )
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(requireContext(), "Error al carga la página", Toast.LENGTH_LONG).show()
                    }
                })
            )

            binding.enterButton.setOnClickListener {
                // The keyboard is hidden first so that the snackbar or progress indicator from
                // validateFields is not covered.
                view?.let { it.hideKeyboard() }
                validateFields()
                tracking.createUsabilityEventAnalytics(
                    getString(R.string.login_event),
                    getString(R.string.click_action),
                    getString(R.string.signin_button_label),
                    "",
                    "",
                    ""
                )
            }
            binding.enterAsGuestButton.setOnClickListener {
                tracking.createUsabilityEventAnalytics(
                    getString(R.string.login_event),
                    getString(R.string.click_action),
                    getString(R.string.signin_as_a_guest_button_label),
                    "",
                    "",
                    ""
                )
                // Guest entry skips validation entirely and goes straight to the host's
                // main-activity event.
                goToMainActivity()
            }

            binding.arrowImageView.setOnClickListener {
                navController.popBackStack()
            }
        }
    }

    private fun validateFields() {
        binding?.let { binding ->
            val user = binding.username.text.toString().trim()
            val password = binding.password.text.toString()

            if (user.isEmailValid() && password.isPasswordValid()) {
                // The button stays disabled until hideProgressBar, showErrorMessage,
                // goToMainActivity or the consent callbacks enable it again.
                binding.enterButton.isEnabled = false
                showProgressBar(binding.progressBar, binding.loadingImageView)

                binding.userTextInput.error = null
                binding.passwordTextInput.error = null

                // The password leaves the fragment only through this event, with isSignIn set to
                // true; the encryption itself is handled by the communication receiver.
                communication.onFragmentEvent(
                    CommunicationAction.OnEncryptPassword(
                        isSignIn = true,
                        password = password,
                        userName = user
                    )
                )
            } else {

                if (user.isEmailValid().not()) {
                    // A single space puts the field in its error state without readable text, and
                    // the snackbar below carries the explanation.
                    binding.userTextInput.error = " "
                } else {
                    binding.userTextInput.error = null
                }

                if (password.isPasswordValid().not()) {
                    binding.passwordTextInput.error = " "
                } else {
                    binding.passwordTextInput.error = null
                }

                view?.let {
                    it.snackBar(
                        message = "Verifique que los datos sean correctos en el campo indicado.",
                        actionLbl = "CERRAR"
                    )
                }

                // After 2000 ms only the password error is cleared, so a username error stays
                // until the next validation.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.passwordTextInput.error = null
                }, 2000)
            }
        }
    }

    /**
     * Public failure path: it closes the progress indicator, re-enables the enter button, shows
     * the message, and logs it as the error cause. The default text is used when the caller passes
     * nothing.
     */
    fun showErrorMessage(
        message: String = "No se pudo iniciar sesión, verifique que los datos sean correctos."
    ) {
        binding?.let {
            closeProgressBar(it.progressBar, it.loadingImageView)
            it.enterButton.isEnabled = true

            view?.snackBar(
                message = message,
                actionLbl = "cerrar"
            )

            // The failure label wraps the sign-in button label, and the message is sent as the
            // value of the causa_error field.
            tracking.createUsabilityEventAnalytics(
                getString(R.string.login_sp_event),
                getString(R.string.response_action),
                getString(R.string.failed_login_text_label, getString(R.string.signin_button_label)),
                "",
                "causa_error",
                message
            )
        }
    }

    /**
     * Re-enables the enter button before asking the host to open the main activity, so the button
     * is usable if this screen is shown again.
     */
    private fun goToMainActivity() {
        binding?.let {
            it.enterButton.isEnabled = true
            communication.onFragmentEvent(CommunicationAction.OnGoToMainActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that later callbacks see a null binding rather than views from
        // the destroyed hierarchy.
        _binding = null
    }
}
