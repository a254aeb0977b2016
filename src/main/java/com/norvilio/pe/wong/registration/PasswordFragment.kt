/*
 * Collects a new password and its repetition during registration, then hands the password on for
 * encryption. Typing in the first field updates a row of requirement checks live. The next button
 * reruns the same rules (length, lowercase, uppercase, digit) and then compares both fields. Only
 * when both pass does it show the progress bar and send an encrypt event to the host through
 * communication. Listeners are wired in onViewCreated, once the binding exists.
 */
package com.norvilio.pe.wong.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.focusAndShowKeyboard
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentRegistrationPasswordBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import java.util.regex.Pattern

class PasswordFragment : CommunicationFragment() {
    private val tracking = EventTrackingAnalytics()
    /**
     * Assigned in onCreateView, so any access before that throws; this is why listeners are set
     * only in onViewCreated.
     */
    private lateinit var binding: FragmentRegistrationPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPasswordValidation()
        setClickListeners()
        // Puts the cursor in the first field and opens the keyboard so the user can type straight
        // away.
        binding.passwordEditText.focusAndShowKeyboard()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("PasswordFragment")
    }

    /**
     * Stops the loading image's animation and hides the bar that the next button shows when it
     * submits.
     */
    fun hideProgressBar() {
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    /**
     * Logs a usability event for the next-button click, with category, action and label taken from
     * resources; contactability, extra event and message are sent empty.
     */
    private fun getContactabilityTracking(){
        tracking.createUsabilityEventAnalytics(
            getString(R.string.register_event),
            getString(R.string.clic_action_2),
            getString(R.string.register_button_next),
            contactability = "",
            extraEvent = "",
            message = "")
    }

    private fun setClickListeners() {
        binding.nextButton.setOnClickListener {
            // Tracked on every click, before validation, so failed attempts are counted too.
            getContactabilityTracking()
            // Validity is checked before the match, so with "abc" in both fields the user sees the
            // invalid-password message, not the mismatch one.
            if (isPasswordValid(binding.passwordEditText.text.toString()).not()) {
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
                showProgressBar(binding.progressBar, binding.loadingImageView)
                communication.onFragmentEvent(CommunicationAction.OnEncryptPassword(false, password = binding.passwordEditText.text.toString()))
            }
        }

        binding.goBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun containsSpecialCharacter(s: String?): Boolean {
        val pattern = Pattern.compile("[^a-zA-Z0-9]")
        val matcher = pattern.matcher(s)
        return matcher.find()
    }

    /**
     * True when at least one ASCII digit appears anywhere, since find scans the whole text; for
     * example, "abc1" matches at index 3.
     */
    internal fun containsNumberCharacter(s: String?): Boolean {
        val pattern = Pattern.compile("[0-9]")
        val matcher = pattern.matcher(s)
        return matcher.find()
    }

    /**
     * The lookahead matches with zero width at the first position from which an A–Z letter
     * follows, so find is true only if the text has an uppercase ASCII letter; letters such as É
     * do not count.
     */
    internal fun containsUppercase(s: String?): Boolean {
        val pattern = Pattern.compile("(?=.*[A-Z])")
        val matcher = pattern.matcher(s)
        return matcher.find()
    }

    /**
     * Same lookahead approach as containsUppercase, for a–z.
     */
    internal fun containsLowercase(s: String?): Boolean {
        val pattern = Pattern.compile("(?=.*[a-z])")
        val matcher = pattern.matcher(s)
        return matcher.find()
    }

    /**
     * Requires at least 8 characters plus a lowercase, an uppercase and a digit: "Abcdefg1"
     * passes, "abcdefg1" fails on uppercase and "Abc1" fails on length. Special characters are
     * neither needed nor refused.
     */
    private fun isPasswordValid(s: String?): Boolean {
        return s!!.length >= 8 && containsLowercase(s) && containsUppercase(s) && containsNumberCharacter(s)
    }

    private fun setPasswordValidation() {
        // Each check view is shown only while its rule holds, so the visible checks mirror the
        // rules isPasswordValid applies. The whole container hides when the field is empty.
        binding.passwordEditText.onTextChanged {
            binding.passwordRequirementsContainer.showOrHide(it.isNotEmpty())
            binding.passwordMinLengthCheck.showOrHide(binding.passwordEditText.text.toString().length >= 8)
            binding.passwordUppercaseCheck.showOrHide(containsUppercase(binding.passwordEditText.text.toString()))
            binding.passwordLowercaseCheck.showOrHide(containsLowercase(binding.passwordEditText.text.toString()))
            binding.numberCheck.showOrHide(containsNumberCharacter(binding.passwordEditText.text.toString()))
        }

        // Editing the repeat field also toggles the requirements container, based on whether that
        // field itself is empty.
        binding.repeatPasswordEditText.onTextChanged {
            binding.passwordRequirementsContainer.showOrHide(it.isNotEmpty())
        }
    }
}
