/*
 * Lets the user complete the profile data held in the stored user token and send it for saving.
 * setData fills the fields from the decoded token. setListeners ties every edit to updateButton,
 * and its click builds the JSON body for ProfileViewModel.updateProfilePrimeFlow. setObserver
 * waits on updateUserProfile: on success it stores the returned token and pops back, and on
 * failure it shows a toast.
 */
package com.norvilio.pe.wong.prime.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.viewmodel.ProfileViewModel
import com.norvilio.pe.wong.databinding.FragmentUpdateProfileBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Completes the name, document and phone that the Prime registration sends, then returns to
 * CouponPrimeFragment. Saved like MyProfileFragment does, through the coroutine update.
 */
class UpdateProfileFragment : CommunicationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModels reads viewModelFactory only on first access, which has to come after the
     * injection in onAttach. The ViewModel is scoped to this fragment.
     */
    private val profileViewModel: ProfileViewModel by viewModels { viewModelFactory }

    /**
     * lazy because requireContext throws before attach; the first read is in setData, after
     * onAttach.
     */
    private val preferences by lazy { Preferences(requireContext()) }

    private lateinit var binding: FragmentUpdateProfileBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory before onViewCreated first reaches profileViewModel through
        // setObserver.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays hidden until the observer receives Outcome.Progress.
        binding.progressBar.hide()
        setData()
        setListeners()
        setObserver()
        // setData fills the fields before setListeners attaches the text listeners, so the prefill
        // triggers no recheck; this call sets the button's first state.
        updateButton()
    }

    private fun setData() {
        // With no stored user every field gets null, which setText shows as empty, and the DNI
        // field stays editable.
        val user = preferences.user?.decodeUserToken()
        binding.etName.setText(user?.firstName)
        binding.etLastname.setText(user?.lastName)
        binding.etEmail.setText(user?.email)
        // The email is only shown; the update body never includes it.
        binding.etEmail.isEnabled = false
        binding.etDni.setText(user?.document)
        // A document already on the account can't be changed here.
        binding.etDni.isEnabled = user?.document.isNullOrBlank()
        // Removes a leading "+51", then a leading "51", e.g. "+51987654321" becomes "987654321",
        // so the nine-digit rule in updateButton can pass.
        binding.etPhone.setText(
            (user?.phoneNumber ?: "").replaceFirst("^\\+51".toRegex(), "").replaceFirst("^51".toRegex(), "")
        )
        // A missing flag leaves its box unchecked.
        binding.chkTermsAndConditionsContactabilidad.isChecked = user?.isAcceptedTermsPrivacy ?: false
        binding.chkAdditionalPurposesContactabilidad.isChecked = user?.isAcceptedAdditionalPurposes ?: false
    }

    private fun setListeners() {
        binding.arrowImageView.setOnClickListener { findNavController().popBackStack() }
        binding.lnBackbuttonMyProfile.setOnClickListener { findNavController().popBackStack() }

        // Set after setData, so it limits typing only and the prefilled phone is not cut.
        binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(9))
        // Each clear icon shows only while its field has text.
        binding.etName.onTextChanged { binding.ivname.showOrHide(it.isNotEmpty()); updateButton() }
        binding.etLastname.onTextChanged { binding.ivlastname.showOrHide(it.isNotEmpty()); updateButton() }
        binding.etPhone.onTextChanged { binding.ivphone.showOrHide(it.isNotEmpty()); updateButton() }
        binding.etDni.onTextChanged { updateButton() }
        binding.ivname.setOnClickListener { binding.etName.setText("") }
        binding.ivlastname.setOnClickListener { binding.etLastname.setText("") }
        binding.ivphone.setOnClickListener { binding.etPhone.setText("") }
        // Only the terms box affects the button; the additional purposes box is read only at click
        // time.
        binding.chkTermsAndConditionsContactabilidad.setOnCheckedChangeListener { _, _ -> updateButton() }

        binding.tvContactabilidadTermsAnConditionsProfile.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.term_and_condition_help_url))))
        }
        binding.tvAdditionalPurposesProfile.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contactabilidad_additional_purposes_url))))
        }

        binding.btnUpdateProfile.setOnClickListener {
            // Decoded again at click time for documentType, which no field edits.
            val user = preferences.user?.decodeUserToken()
            val body = JsonObject().apply {
                // The stored token is sent as it is, not decoded.
                addProperty("tokenjwt", preferences.user)
                addProperty("firstName", binding.etName.text.toString().trim())
                addProperty("lastName", binding.etLastname.text.toString().trim())
                // The phone is sent as typed and is not trimmed, unlike the other fields.
                addProperty("phoneNumber", binding.etPhone.text.toString())
                addProperty("document", binding.etDni.text.toString().trim())
                // A stored type above 0 is kept. 0, a negative value or a missing value sends 1.
                addProperty("documentType", user?.documentType?.takeIf { it > 0 } ?: 1)
                addProperty("isAcceptedTermsPrivacy", binding.chkTermsAndConditionsContactabilidad.isChecked)
                addProperty("isAcceptedAdditionalPurposes", binding.chkAdditionalPurposesContactabilidad.isChecked)
            }
            profileViewModel.updateProfilePrimeFlow(body)
        }
    }

    /**
     * Same rules as MyProfileFragment: a 9-digit phone starting with 9 and the accepted terms.
     */
    private fun updateButton() {
        val phone = binding.etPhone.text.toString()
        // E.g. "912345678" passes, but "812345678" or "91234567" keeps the button disabled. The
        // DNI only has to be non-blank.
        binding.btnUpdateProfile.isEnabled = binding.etName.text.toString().isNotBlank() &&
                binding.etLastname.text.toString().isNotBlank() &&
                binding.etDni.text.toString().isNotBlank() &&
                phone.length == 9 && phone.startsWith("9") &&
                binding.chkTermsAndConditionsContactabilidad.isChecked
    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner, so no outcome reaches the binding of a destroyed view.
        profileViewModel.updateUserProfile.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Progress -> binding.progressBar.show()
                is Outcome.Failure -> {
                    binding.progressBar.hide()
                    // A failure without a message falls back to the generic server-error text.
                    showDownToast(outcome.e.message ?: getString(R.string.http_500_message))
                }
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    // The new token is saved before popping, so the screen returned to reads the
                    // updated user.
                    preferences.user = outcome.data.tokenJwt
                    findNavController().popBackStack()
                }
            }
        }
    }
}
