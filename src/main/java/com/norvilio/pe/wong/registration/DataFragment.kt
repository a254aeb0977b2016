/*
 * Collects a new account's name, surname and email, plus optional consent checkboxes, and passes
 * them on once they pass checks. When the view is created, the fragment asks remote config whether
 * the consent section applies, sets up the field icons and click listeners, and focuses the name
 * field. The checkbox listeners keep the two acceptance flags in step with the boxes, and the
 * terms box controls whether the next button is enabled. The next button logs analytics, checks
 * the fields in order, then shows progress and sends an OnLoginDataLoaded event with the values
 * and both flags.
 */
package com.norvilio.pe.wong.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.focusAndShowKeyboard
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.isEmailValid
import com.norvilio.pe.wong.common.extentions.isEmpty
import com.norvilio.pe.wong.common.extentions.makeLinks
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentRegistrationDataBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.RemoteConfigManager

class DataFragment : CommunicationFragment() {
    private lateinit var binding: FragmentRegistrationDataBinding

    private val tracking = EventTrackingAnalytics()
    /**
     * Stays false until the remote config callback in validateContactability runs, so taps on next
     * before then skip the consent tracking event.
     */
    private var contactabilityFlag = false

    /**
     * Rebuilt from the checkbox states on each tracked click; it is empty when neither box is
     * ticked.
     */
    private var contactability = ""
    /**
     * Mirror the consent checkboxes as of their last click and are passed unchanged to both the
     * personalization event and the login data event; both start false.
     */
    var isAcceptedTermsPrivacy: Boolean = false
    var isAcceptedAdditionalPurposes: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment host adds the returned root view itself.
        binding = FragmentRegistrationDataBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch is asynchronous, so the consent section and next button state can change after
        // the listeners below are already set.
        validateContactability()
        setValidations()
        setClickListeners()
        binding.nameEditText.focusAndShowKeyboard()
        setScreenName("Registro", requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a browser link reports the screen again, unlike
        // setScreenName, which runs once per view creation.
        NavigationManager.trackScreen("DataFragment")
    }

    /**
     * The body runs in the fetch callback, not immediately. With the flag on, the section is shown
     * and the next button keeps its state until the terms listener enables it.
     */
    fun validateContactability() {
        RemoteConfigManager.fetchRemoteConfig {
            contactabilityFlag = RemoteConfigManager.isContactabilityEnabled()
            if (contactabilityFlag) binding.contactabilidadContainer?.isVisible = true
            else {
                // Only layouts that contain the consent section unlock the next button here
                binding.contactabilidadContainer?.let {
                    it.isVisible = false
                    binding.nextButton.isEnabled = true
                }
            }
        }
    }

    /**
     * Reverses the loading state that the next button handler turns on, stopping the image
     * animation before hiding the bar.
     */
    fun hideProgressBar() {
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    /**
     * Builds the consent label from the two checkboxes: if both are ticked it is the terms string,
     * " - ", then the additional purposes string; if one is ticked, only its string; if none, an
     * empty label. The label is sent as the fourth argument of a register click event.
     */
    private fun getContactabilityTracking() {
        if (binding.chkTermsAndConditionsContactabilidad.isChecked && binding.chkAdditionalPurposesContactabilidad.isChecked) {
            contactability =
                getString(R.string.contactabilidad_terms_and_conditions) + " - " + getString(R.string.contactabilidad_additional_purposes)
        } else if (binding.chkTermsAndConditionsContactabilidad.isChecked) {
            contactability = getString(R.string.contactabilidad_terms_and_conditions)
        } else if (binding.chkAdditionalPurposesContactabilidad.isChecked) {
            contactability = getString(R.string.contactabilidad_additional_purposes)
        }
        else{
            contactability = ""
        }

        tracking.createUsabilityEventAnalytics(getString(R.string.register_event), getString(R.string.click_action), getString(R.string.register_button_next), contactability, "", "")
    }

    private fun setClickListeners() {
        // Both analytics events fire on every tap before validation, so failed attempts are
        // tracked too.
        binding.nextButton.setOnClickListener {
            if (contactabilityFlag) getContactabilityTracking()
            tracking.createUsabilityEventAnalytics(getString(R.string.register_event), getString(R.string.click_action), getString(R.string.register_next_button_label)+"/Dirección de despacho - Siguiente", "", "", "")
            // The checks run in order and stop at the first failure, showing a single snackbar: a
            // tap with an empty name and a bad email reports only the name.
            when {
                binding.nameEditText.isEmpty() -> {
                    view?.snackBar(getString(R.string.name_empty), getString(R.string.close))
                }
                binding.surnameEditText.isEmpty() -> {
                    view?.snackBar(getString(R.string.surname_empty), getString(R.string.close))
                }
                // The email is trimmed before validation and in both events, while the name and
                // surname are passed as typed.
                !binding.emailEditText.text.toString().trim().isEmailValid() -> {
                    view?.snackBar(getString(R.string.email_invalid), getString(R.string.close))
                }
                else -> {
                    // The progress stays visible after the event is sent; within this fragment it
                    // is cleared only by hideProgressBar.
                    showProgressBar(binding.progressBar, binding.loadingImageView)
                    EventTrackingPersonalization.trackPersonalDetailsNextStep(
                        binding.nameEditText.text.toString(),
                        binding.surnameEditText.text.toString(),
                        binding.emailEditText.text.toString().trim(),
                        isAcceptedTermsPrivacy, isAcceptedAdditionalPurposes
                    )

                    // Hands the data to the communication listener, which decides the next step;
                    // nothing in this handler navigates forward.
                    communication.onFragmentEvent(
                        CommunicationAction.OnLoginDataLoaded(
                            binding.nameEditText.text.toString(),
                            binding.surnameEditText.text.toString(),
                            binding.emailEditText.text.toString().trim(),
                            isAcceptedTermsPrivacy,
                            isAcceptedAdditionalPurposes
                        )
                    )
                }
            }
        }

        binding.exitButton.setOnClickListener {
            navController.popBackStack()
        }

        // Ticking terms enables next and unticking disables it, so the user cannot go on without
        // accepting. The state is read in the click listener, after the box has toggled.
        binding.chkTermsAndConditionsContactabilidad.setOnClickListener {
            isAcceptedTermsPrivacy = binding.chkTermsAndConditionsContactabilidad.isChecked
            binding.nextButton.isEnabled = binding.chkTermsAndConditionsContactabilidad.isChecked
        }

        // This consent is optional: only the flag changes, and the next button is left alone.
        binding.chkAdditionalPurposesContactabilidad.setOnClickListener {
            isAcceptedAdditionalPurposes = binding.chkAdditionalPurposesContactabilidad.isChecked
        }

        // Each pair ties a part of the label text to a listener that opens the matching URL string
        // resource with ACTION_VIEW.
        binding.tvContactabilidadTermsAnConditions.makeLinks(
            Pair(
                getString(R.string.contactabilidad_terms_and_conditions_title),
                View.OnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                getString(R.string.term_and_condition_help_url)
                            )
                        )
                    )
                }),
            Pair(getString(R.string.contactabilidad_privacy_policy_and_personal_data_title),
                View.OnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                getString(R.string.contactabilidad_privacy_policy_and_personal_data_url)
                            ))
                    )
                })
        )

        binding.tvAdditionalPurposes.makeLinks(
            Pair(getString(R.string.contactabilidad_additional_purposes_title),
                View.OnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                getString(R.string.contactabilidad_additional_purposes_url)
                            )).apply {
                        // Only this link's intent carries FLAG_ACTIVITY_NEW_TASK, so its viewer
                        // starts in a new task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    )
                })
        )
    }

    /**
     * Each field's icon follows whether the field has text and is updated on every change.
     */
    private fun setValidations() {
        binding.nameEditText.onTextChanged { s ->
            binding.ibName.showOrHide(s.isNotEmpty())
        }

        binding.surnameEditText.onTextChanged { s ->
            binding.ibSurname.showOrHide(s.isNotEmpty())
        }

        binding.emailEditText.onTextChanged { s ->
            binding.ibMail.showOrHide(s.isNotEmpty())
        }
    }
}
