/*
 * Shows the signed-in user's profile, decoded from the token kept in Preferences, as read-only
 * fields that an Edit button unlocks and a Save button locks again while sending the changes.
 * Saving and account deletion both go through ProfileViewModel, whose outcome LiveData calls back
 * into onSuccess: an update stores the returned token as the new session, and a deletion clears
 * preferences and leads to RegistrationActivity. A remote-config flag decides whether the
 * contactability consent checkboxes are shown and whether the terms box gates Save. The phone
 * field is filtered and watched so that edits to it disable Save unless the number starts with 9
 * and reaches nine characters.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.makeLinks
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ProfileActions
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.viewmodel.ProfileViewModel
import com.norvilio.pe.wong.databinding.DeleteAccountDialogBinding
import com.norvilio.pe.wong.databinding.DeleteAccountDialogConfirmationBinding
import com.norvilio.pe.wong.databinding.DialogBackMyprofileBinding
import com.norvilio.pe.wong.databinding.FragmentMyProfileBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.registration.RegistrationActivity
import com.norvilio.pe.wong.utils.CheckoutAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils
import com.google.gson.JsonObject
import dagger.android.support.AndroidSupportInjection
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * Depends on injection in onAttach and on the binding inflated in onCreateView; state such as
 * showWarning and contactabilityFlag lives only as long as this fragment instance.
 */
class MyProfileFragment : CommunicationFragment() {

    companion object {
        fun newInstance(): MyProfileFragment {
            return MyProfileFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before onViewCreated, because initViewModel reads the lateinit
        // viewModelFactory filled here.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every helper reads this lateinit binding, so none of them may run before onCreateView.
        binding = FragmentMyProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The remote-config callback may finish after the rest of this setup, so until it fires
        // contactabilityFlag stays false and Save, tracking and the phone watcher act as if
        // contactability were off. setData runs before setClickListeners because the latter reads
        // userSession, and before the phone filters and watcher are attached, so the prefilled
        // number is neither filtered nor validated. initViewModel must precede listenToObserver
        // and setClickListeners, which use the lateinit viewModel.
        validateContactability()

        setData()
        initViewModel()
        setValidations()
        listenToObserver()
        setClickListeners()
    }

    lateinit var binding: FragmentMyProfileBinding
    fun validateContactability() {
        val binding = binding
        RemoteConfigManager.fetchRemoteConfig {
            // When the flag is on, Save's enabled state is reset from the terms checkbox alone, so
            // unchecked terms disable Save even with a valid phone.
            contactabilityFlag = RemoteConfigManager.isContactabilityEnabled()
            if (binding.contactabilidadContainer != null) {
                if (contactabilityFlag) {
                    binding.contactabilidadContainer.visibility = View.VISIBLE
                    binding.lnSave.isEnabled = binding.chkTermsAndConditionsContactabilidad.isChecked
                } else {
                    binding.contactabilidadContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stays false until the remote-config callback in validateContactability sets it; the Save
     * click and the phone watcher read it.
     */
    private var contactabilityFlag: Boolean = false
    private var contactability: String = ""
    /**
     * Builds a label from the checked consent boxes and sends it as a usability event; only the
     * Save click calls it, and only while contactabilityFlag is true. Both boxes checked gives
     * "<terms text> - <additional text>", only the second gives " - <additional text>" with a
     * leading separator, and neither gives an empty label.
     */
    private fun getContactabilityTracking() {
        val binding = binding
        // Reset on each call so labels from earlier saves do not accumulate.
        contactability = ""
        if (binding.chkTermsAndConditionsContactabilidad.isChecked) {
            contactability += getString(R.string.contactabilidad_terms_and_conditions)
        }

        if (binding.chkAdditionalPurposesContactabilidad.isChecked) {
            contactability += " - " + getString(R.string.contactabilidad_additional_purposes)
        }

        val from = getString(R.string.my_personal_data)
        val action = getString(R.string.clic_action_2)
        val name = getString(R.string.next)
        tracking.createUsabilityEventAnalytics(
            from, action, name, contactability, "", ""
        )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because requireContext throws before attach; it is first read inside click handlers and
     * outcome callbacks.
     */
    private val preferences: Preferences by lazy { Preferences(requireContext()) }
    /**
     * Decoded once in setData and kept as the token state at view creation, even after
     * updateSessionInfo stores a newer token.
     */
    private var userSession: User? = null

    /**
     * Fills the form from the stored token; if decoding yields null, every text field is set empty
     * and both checkboxes start unchecked.
     */
    private fun setData() {
        val binding = binding
        val user = Preferences(requireContext()).user
        userSession = decodeUserToken(user)
        val userS = decodeUserToken(user)
        binding.etNameData.setText(userS?.firstName)
        binding.etLastnameData.setText(userS?.lastName)
        binding.tvPersonalInformationMailData.setText(userS?.email)
        binding.etPersonalInformationDniData.setText(userS?.document)
        // Strips a leading "+51", then a leading "51", so "+51987654321" and "51987654321" both
        // become "987654321", and "+5151..." loses both prefixes.
        val phoneNumber = (userS?.phoneNumber ?: "")
            .replaceFirst("^\\+51".toRegex(), "")
            .replaceFirst("^51".toRegex(), "")
        binding.etPersonalInformationPhone.setText(phoneNumber)
        binding.chkTermsAndConditionsContactabilidad.isChecked = userS?.isAcceptedTermsPrivacy ?: false
        binding.chkAdditionalPurposesContactabilidad.isChecked = userS?.isAcceptedAdditionalPurposes ?: false
    }

    private lateinit var viewModel: ProfileViewModel
    private fun initViewModel() {
        // Scoped to this fragment through ViewModelProvider(this), so the same view model is
        // returned across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        // Any exception from registering the view model as a lifecycle observer is swallowed, and
        // the fragment keeps running without that observer.
        try {
            lifecycle.addObserver(viewModel)
        } catch (e: Exception) {
        }
    }

    private fun listenToObserver() {
        // Bound to the view lifecycle, so delivery stops once the view is destroyed; outcome
        // states other than Success and Failure are ignored.
        viewModel.outcome.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    // Success payloads are cast to ProfileActions, the only payload type this
                    // fragment handles.
                    onSuccess(it.data as ProfileActions)
                }
                is Outcome.Failure -> {
                    onError(it.e)
                }
                else -> {}
            }
        }
    }

    /**
     * Routes an update to the session refresh and a deletion to the local logout flow.
     */
    private fun onSuccess(data: ProfileActions) {
        when (data) {
            is ProfileActions.OnUpdateProfile -> {
                updateSessionInfo(data.tokenJwt)
            }
            is ProfileActions.OnDeleteProfile -> {
                clearPreferences()
            }
        }
    }

    private fun clearPreferences() {
        // The session is cleared before the confirmation appears, so however the dialog closes the
        // user is already logged out locally; both its close icon and its home button lead to
        // goToLogin.
        preferences.clearPrefs()
        var dialogBinding = DeleteAccountDialogConfirmationBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.ivCloseConfirmation.setOnClickListener {
            dialog.dismiss()
            goToLogin()
        }
        dialogBinding.btnGoToHome.setOnClickListener {
            dialog.dismiss()
            goToLogin()
        }
        dialog.show()
        // The dialog width is 85% of the screen width, so 1080 px gives 918 px, with height
        // wrapping the content; the size is applied after show().
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog.window?.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun goToLogin() {
        view?.snackBar("Usuario eliminado", "")
        // Finishing the current activity after starting RegistrationActivity removes this screen
        // from the back stack.
        requireActivity().apply {
            startActivity(Intent(this, RegistrationActivity::class.java))
            finish()
        }
    }

    /**
     * Null errors are dropped; otherwise the trace is printed and the error is passed to
     * showErrorMessage.
     */
    private fun onError(e: Throwable?) {
        e?.printStackTrace()
        e?.let { showErrorMessage(it) }
    }

    private val tracking = EventTrackingAnalytics()
    /**
     * True from the first Edit click until a successful update; while it is true, the back button
     * asks for confirmation instead of leaving.
     */
    private var showWarning = false
    private fun setClickListeners() {
        val binding = binding
        // The title colour is captured before any Edit click so that Save can restore it after the
        // red highlight.
        val color = binding.tvPersonalInformationNameTitle.currentTextColor
        // Edit mode highlights the editable titles in red, unlocks name, last name, phone and both
        // checkboxes, and shows Save; Edit stays disabled until Save is pressed.
        binding.lnEdit.setOnClickListener {
            showWarning = true
            binding.tvPersonalInformationNameTitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.red_48)
            )
            binding.tvPersonalInformationLastnameTitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.red_48)
            )
            binding.ctvPhoneTitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.red_48)
            )
            binding.etNameData.isEnabled = true
            binding.ibName.visibility = View.VISIBLE
            binding.ibLastname.visibility = View.VISIBLE
            binding.ibTel.visibility = View.VISIBLE
            binding.etLastnameData.isEnabled = true
            binding.etPersonalInformationPhone.isEnabled = true
            binding.ivEmailData.visibility = View.VISIBLE
            binding.ivDocumentData.visibility = View.VISIBLE
            binding.chkTermsAndConditionsContactabilidad.isEnabled = true
            binding.chkAdditionalPurposesContactabilidad.isEnabled = true
            binding.lnEdit.isEnabled = false
            binding.lnSave.visibility = View.VISIBLE
        }
        // Save locks the form again before the request returns, so the fields are read-only even
        // if the update later fails.
        binding.lnSave.setOnClickListener {
            // Analytics receives the flag as the text "true" or "false".
            CheckoutAnalytics().myDataSaveChanges(contactabilityFlag.toString())
            if (contactabilityFlag) getContactabilityTracking()
            binding.etNameData.isEnabled = false
            binding.etLastnameData.isEnabled = false
            binding.etPersonalInformationPhone.isEnabled = false
            binding.ivEmailData.visibility = View.INVISIBLE
            binding.ivDocumentData.visibility = View.INVISIBLE
            binding.chkTermsAndConditionsContactabilidad.isEnabled = false
            binding.chkAdditionalPurposesContactabilidad.isEnabled = false
            binding.lnSave.visibility = View.GONE
            binding.lnEdit.isEnabled = true
            binding.tvPersonalInformationNameTitle.setTextColor(color)
            binding.tvPersonalInformationLastnameTitle.setTextColor(color)
            binding.ctvPhoneTitle.setTextColor(color)

            // The body carries the stored token under tokenjwt plus the edited values; disabling
            // the fields above leaves their text intact, so the new values are still read here.
            val body = JsonObject().apply {
                addProperty("tokenjwt", preferences.user)
                addProperty("firstName", binding.etNameData.text.toString())
                addProperty("lastName", binding.etLastnameData.text.toString())
                addProperty("phoneNumber", binding.etPersonalInformationPhone.text.toString())
                addProperty("isAcceptedTermsPrivacy", binding.chkTermsAndConditionsContactabilidad.isChecked)
                addProperty("isAcceptedAdditionalPurposes", binding.chkAdditionalPurposesContactabilidad.isChecked)
            }

            // Email and document come from the token stored before this update, because
            // updateSessionInfo only replaces it after the response; a null document becomes the
            // text "null" through toString.
            EventTrackingPersonalization.trackUpdatePersonalInfo(
                decodeUserToken(preferences.user)?.email ?: "",
                decodeUserToken(preferences.user)?.document.toString(),
                binding.etNameData.text.toString(),
                binding.etLastnameData.text.toString(),
                binding.etPersonalInformationPhone.text.toString()
            )

            // The result arrives through the outcome observer, and a success calls
            // updateSessionInfo with the returned token.
            viewModel.updateProfile(body)
        }

        binding.lnBackbuttonMyProfile.setOnClickListener {
            if (showWarning) {
                showDialogBack()
            } else {
                requireActivity().onBackPressed()
            }
        }

        // Clicking the terms box re-evaluates Save with the same phone rule as the watcher:
        // checked with "912345678" enables it, while unchecked, or checked with "812345678",
        // disables it.
        binding.chkTermsAndConditionsContactabilidad.setOnClickListener {
            binding.lnSave.isEnabled = binding.chkTermsAndConditionsContactabilidad.isChecked &&
                    binding.etPersonalInformationPhone.text.toString().length >= 9 &&
                    binding.etPersonalInformationPhone.text.toString().startsWith("9")
        }

        // Each pair ties a link title string to a handler that opens the matching URL through
        // ACTION_VIEW.
        binding.tvContactabilidadTermsAnConditionsProfile.makeLinks(
            Pair(getString(R.string.contactabilidad_terms_and_conditions_title), View.OnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.term_and_condition_help_url))
                    )
                )
            }),
            Pair(getString(R.string.contactabilidad_privacy_policy_and_personal_data_title), View.OnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.contactabilidad_privacy_policy_and_personal_data_url))
                    )
                )
            })
        )

        binding.tvAdditionalPurposesProfile.makeLinks(
            Pair(getString(R.string.contactabilidad_additional_purposes_title), View.OnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.contactabilidad_additional_purposes_url))
                    )
                )
            })
        )

        // The phone number must start with 9 and has at most 9 digits
        binding.etPersonalInformationPhone.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                if (source.isEmpty()) return@InputFilter null

                // Builds the field's text as it would be after this edit, with dest from dstart to
                // dend replaced by source.
                val newText = (dest.substring(0, dstart) + source + dest.substring(dend)).toString()

                // Typing "8" into an empty field gives the one-character text "8", which is
                // rejected by returning the empty replacement; typing "9" passes.
                if (newText.length == 1 && newText != "9") {
                    return@InputFilter ""
                }

                // Null keeps the edit as typed, and the LengthFilter(9) below still trims anything
                // past nine characters.
                return@InputFilter null
            },
            InputFilter.LengthFilter(9)
        )

        // Attached after setData filled the field, so it first runs on the user's first phone
        // edit.
        binding.etPersonalInformationPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Save is enabled only when the number has at least 9 characters, starts with "9",
                // and, when contactability is on, the terms checkbox is both visible and checked.
                // Every other case disables Save and shows the number error.
                if (s.toString().length >= 9 && s.toString().startsWith("9") &&
                    (!contactabilityFlag || (binding.chkTermsAndConditionsContactabilidad.visibility == View.VISIBLE && binding.chkTermsAndConditionsContactabilidad.isChecked))) {

                    binding.lnSave.isEnabled = true
                    binding.tvErrorNumber.hide()

                } else if (s.toString().length >= 9 && !s.toString().startsWith("9")) {
                    binding.lnSave.isEnabled = false
                    binding.tvErrorNumber.show()
                } else {
                    binding.lnSave.isEnabled = false
                    binding.tvErrorNumber.show()
                }
            }
        })

        var dYear: Int
        var dMonth: Int
        var dDay: Int

        if ((userSession?.birthDate ?: 0L) <= 0L) {
            val c = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("GMT+0")
            }
            dYear = c.get(Calendar.YEAR)
            dMonth = c.get(Calendar.MONTH)
            dDay = c.get(Calendar.DAY_OF_MONTH)
        } else {
            val date = Date(userSession?.birthDate ?: 0L)
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dateString = dateFormat.format(date)
            val arrDate = dateString.split("-")
            dYear = arrDate[0].toInt()
            dMonth = arrDate[1].toInt()
            dDay = arrDate[2].toInt()
        }

        // The delete dialog uses the same transparent window and 85%-width sizing as the logout
        // confirmation.
        binding.tvDeleteAccount.setOnClickListener {
            var dialogBinding = DeleteAccountDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(requireContext())
                .setView(dialogBinding.root)
                .create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val onClickDismissDialog = { view: View -> dialog.dismiss() }

            dialogBinding.btnCancel.setOnClickListener(onClickDismissDialog)
            dialogBinding.tvCancel.setOnClickListener(onClickDismissDialog)
            // setOnClickListener keeps only the last listener set, so btnCancel ends up dismissing
            // and requesting deletion, while tvCancel and ivClose only dismiss.
            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
                // The deletion result returns through the same outcome observer as updates and
                // ends in clearPreferences.
                viewModel.deleteUser(deleteUser())
            }
            dialogBinding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
            val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            dialog.window?.setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        binding.tvChangePassword.setOnClickListener{
            // The from-profile flag is stored in both Utils and preferences before the host is
            // asked to show the change-password screen.
            Utils.setFromProfile(true)
            preferences.isFromProfile = true
            communication.onFragmentEvent(CommunicationAction.OnShowChangePasswordProfile)
        }
    }

    /**
     * Builds the deletion body from the current field text and the stored token; if the token
     * cannot be decoded, fullName and userId go in as JSON null, and documentType is always the
     * fixed string shown.
     */
    private fun deleteUser(): JsonObject {
        return JsonObject().apply {
            addProperty("tokenjwt", preferences.user)
            addProperty("firstName", binding.etNameData.text.toString())
            addProperty("lastName", binding.etLastnameData.text.toString())
            addProperty("phoneNumber", binding.etPersonalInformationPhone.text.toString())
            addProperty("document", binding.etPersonalInformationDniData.text.toString())
            addProperty("documentType", "1")
            addProperty("fullName", decodeUserToken(preferences.user)?.fullName)
            addProperty("userId", decodeUserToken(preferences.user)?.userIdMd5)
            addProperty("store", preferences.storeName)
        }
    }

    /**
     * The returned token becomes the stored session, so later decodeUserToken calls read the
     * updated data; clearing showWarning lets back leave without the dialog.
     */
    private fun updateSessionInfo(tokenJwt: String) {
        preferences.user = tokenJwt
        view?.snackBar("¡Cambios guardados!", "")
        showWarning = false
    }

    /**
     * Each listener shows its field's companion view while the field has text and hides it once
     * the field is emptied.
     */
    private fun setValidations() {
        val binding = binding
        binding.etNameData.onTextChanged {
            binding.ibName.showOrHide(it.isNotEmpty())
        }
        binding.etLastnameData.onTextChanged {
            binding.ibLastname.showOrHide(it.isNotEmpty())
        }
        binding.etPersonalInformationPhone.onTextChanged {
            binding.ibTel.showOrHide(it.isNotEmpty())
        }
    }

    /**
     * Not cancelable, so only its three buttons close it: btnBack also leaves the screen and drops
     * unsaved edits, while btnDismiss and ivClose return to the form still in edit mode.
     */
    private fun showDialogBack() {
        val binding = DialogBackMyprofileBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(1)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        binding.btnDismiss.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnBack.setOnClickListener {
            dialog.dismiss()
            requireActivity().onBackPressed()
        }
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
