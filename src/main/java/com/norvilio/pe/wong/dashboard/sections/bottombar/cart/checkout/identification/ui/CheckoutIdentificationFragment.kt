/*
 * Shows the checkout identification form, fills it from a ClientProfileData argument or from plain
 * string arguments, checks the fields when the user confirms and submits them through
 * CheckoutIdentificationViewModel. onViewCreated creates the view model, starts observing its
 * outcome, fills the fields, then wires the click listeners and the per-field validations. A valid
 * confirm calls sendData, which disables the button and sends two requests back to back: a profile
 * update and a personal-information update. Results come back through viewModel.outcome. A saved
 * personal-information result is handed to the host through communication, and the screen is then
 * popped. A profile result stores the returned token in preferences.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.isEmpty
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.CheckoutActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.model.PersonalInformationRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.viewmodel.CheckoutIdentificationViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.databinding.FragmentCheckoutIdentificationBinding
import com.norvilio.pe.wong.utils.CheckoutAnalytics
import com.google.gson.JsonObject
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CheckoutIdentificationFragment : CommunicationFragment() {

    override val isNavigationBarVisible: Boolean = false

    /**
     * Lazy and nullable: it is null when newInstance got a null clientData, and every field setUi
     * fills then falls back to the plain string arguments.
     */
    private val clientData by lazy { requireArguments().getParcelable<ClientProfileData>("clientData") }

    /**
     * Labels for the document type field, indexed by the adjusted documentType worked out in
     * setUi.
     */
    private val documentsType by lazy { resources.getStringArray(R.array.documents_types_array) }
    /**
     * These four are set only in setUi. sendData and updateUserInfo read the current text from
     * binding, so later edits never reach these fields.
     */
    private var userDocument: String = ""
    private var userName: String = ""
    private var userSurname: String = ""
    private var userEmail: String = ""

    private val tracking = CheckoutAnalytics()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val preferences by lazy { Preferences(requireContext()) }

    private lateinit var viewModel: CheckoutIdentificationViewModel
    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onViewCreated builds the
     * view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentCheckoutIdentificationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentCheckoutIdentificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends isNavigationBarVisible, which is false, so the host hides its navigation bar while
        // this screen is shown.
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible))
        // The view model must exist before the observer uses it. setUi runs before setValidations,
        // so the prefilled text is set before the phone filters and TextWatcher are added and
        // passes through none of them. The confirm button therefore keeps its laid-out state until
        // the phone field is edited.
        initViewModel()
        listenToObserver()
        setUi()
        setListeners()
        setValidations()
        setScreenName("Identificación", requireContext())
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("CheckoutIdentificationFragment")
    }

    private fun initViewModel() {
        // Scoped to this fragment, and also added as a lifecycle observer so it receives this
        // fragment's lifecycle events.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CheckoutIdentificationViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and never
        // touch a stale binding.
        viewModel.outcome.observe(viewLifecycleOwner) {
            if (it is Outcome.Success) {
                onSuccess(it.data)
            } else if (it is Outcome.Failure) {
                onError(it.e)
            } else if (it is Outcome.Progress) {
                // A Progress outcome, whatever it carries, re-enables the confirm button and hides
                // the progress views that sendData showed.
                hideLoadingView()
            }
        }
    }

    private fun onSuccess(data: CheckoutActions) {
        // These two actions answer the two requests that sendData sends.
        if (data is CheckoutActions.OnPersonalInformationSaved){
            updateCheckoutIdentification(data.clientData)
        } else if (data is CheckoutActions.OnUpdateProfile) {
            // Keeps the token from the profile response, so the next
            // decodeUserToken(preferences.user) reads it.
            preferences.user = data.tokenJwt
        }
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        showErrorMessage(error)
    }

    private fun setUi() {
        // Each value prefers the clientData field, then the string argument, then "". For example,
        // with clientData null and a "name" argument of "Ana", userName becomes "Ana".
        userName = clientData?.firstName ?: requireArguments().getString("name").orEmpty()
        userSurname = clientData?.lastName ?: requireArguments().getString("surname").orEmpty()
        userDocument = clientData?.document ?: requireArguments().getString("userDocument").orEmpty()
        userEmail = clientData?.email ?: requireArguments().getString("userEmail").orEmpty()

        binding.email.setText(userEmail)
        // Without clientData (the checkout data has not come yet) the document type stays blank.
        // A documentType of 0 is used as the index directly; any other value is shifted down by
        // one, so type 2 selects documentsType[1] and type 1 also selects index 0.
        val type = if (clientData?.documentType == 0) {
            clientData?.documentType
        } else {
            clientData?.documentType?.minus(1)
        }
        type?.let { binding.documentType.setText(documentsType[it]) }
        binding.documentNumber.setText(userDocument)
        binding.name.setText(userName)
        // The check icon appears only when the prefilled name is not empty. The same applies to
        // surname and phone below.
        binding.nameCheckImageView.showOrHide(userName.isNotEmpty())

        binding.surname.setText(userSurname)
        binding.surnameCheckImageView.showOrHide(userSurname.isNotEmpty())

        // Strips a leading "+51", then a leading "51", from the result. "+51987654321" and
        // "51987654321" both become "987654321". A null phone gives "".
        val phoneNumber = clientData?.phone.orEmpty().replaceFirst("^\\+51".toRegex(), "").replaceFirst("^51".toRegex(), "")
        binding.phoneNumber.setText(phoneNumber)
        binding.phoneNumberCheckImageView.showOrHide(phoneNumber.isNotEmpty())

        binding.bonusCard1.setText(clientData?.cardBonusBase)
        binding.bonusCard2.setText(clientData?.editableCardBonus)

        // The corporate fields are filled only when isCorporate is true. Otherwise the ticket
        // container keeps its laid-out visibility until the checkbox changes.
        binding.checkBox.isChecked = clientData?.isCorporate ?: false
        if (binding.checkBox.isChecked) {
            binding.ticketContainer.show()
            binding.businessName.setText(clientData?.corporateName?.trim())
            binding.businessNameCheckImageView.showOrHide(!clientData?.corporateName.isNullOrEmpty())
            binding.ruc.setText(clientData?.corporateDocument?.trim())
            binding.rucCheckImageView.showOrHide(!clientData?.corporateDocument.isNullOrEmpty())
        }
    }

    private fun setListeners() {
        // The back arrow and the exit button both behave like the system back action.
        binding.arrowImageView.setOnClickListener() {
            requireActivity().onBackPressed()
        }

        binding.exitButton.setOnClickListener() {
            requireActivity().onBackPressed()
        }

        // The checks run in order, and the first one that fails shows its snackbar and stops the
        // submit. confirmIdentity is tracked on every press, even one that fails validation.
        binding.confirmButton.setOnClickListener {
            view?.hideKeyboard()
            if (binding.name.isEmpty()) {
                view?.snackBar(
                    getString(R.string.name_empty),
                    getString(R.string.close)
                )
            } else if (binding.surname.isEmpty()) {
                view?.snackBar(
                    getString(R.string.surname_empty),
                    getString(R.string.close)
                )
            } else if (binding.phoneNumber.isEmpty()) {
                view?.snackBar(
                    getString(R.string.phone_empty),
                    getString(R.string.close)
                )
            } else if (!isCardBonusValid(binding.bonusCard2.text.toString())) {
                view?.snackBar(
                    getString(R.string.bonus_card_invalid),
                    getString(R.string.close)
                )
            } else {
                if (binding.checkBox.isChecked) {
                    if (binding.businessName.isEmpty()) {
                        view?.snackBar(
                            getString(R.string.business_name_empty),
                            getString(R.string.close)
                        )
                    } else if (!isRucValid(binding.ruc.text.toString())) {
                        view?.snackBar(
                            getString(R.string.ruc_invalid),
                            getString(R.string.close)
                        )
                    } else {
                        sendData()
                    }
                    // Tracked whenever the invoice checkbox is ticked, whether or not the
                    // corporate checks passed.
                    tracking.wantInvoice()
                } else {
                    sendData()
                }
            }
            tracking.confirmIdentity()
        }

        // Only shows or hides the container. The typed business name and RUC stay, but sendData
        // sends them as "" while the box is unticked.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.ticketContainer.showOrHide(isChecked)
        }
    }

    /**
     * Hands the saved data to the host before popping, so the previous screen can show it.
     */
    private fun updateCheckoutIdentification(clientData: ClientProfileData?) {
        communication.onFragmentEvent(CommunicationAction.OnUpdateCheckoutIdentification(clientData))
        requireActivity().onBackPressed()
    }

    private fun hideLoadingView() {
        binding.confirmButton.isEnabled = true
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    /**
     * Accepts exactly 11 characters that are all digits and start with 10, 20, 15 or 17.
     * "20123456789" passes, "30123456789" fails on the prefix, and "2012345678" fails on length.
     */
    private fun isRucValid(ruc: String): Boolean {
        return (ruc.length == 11 && (ruc.startsWith("10") || ruc.startsWith("20") || ruc.startsWith("15") || ruc.startsWith("17"))
                && ruc.all { it.isDigit() })
    }

    /**
     * An empty card or exactly 9 characters passes, with no check that they are digits. "12345678"
     * fails.
     */
    private fun isCardBonusValid(cardData: String): Boolean = cardData.isEmpty() || cardData.length == 9

    /**
     * Disabling the button blocks a second submit until hideLoadingView re-enables it. The
     * checkbox state is passed twice. The document and its type come from the stored token, with
     * "" and 0 when it cannot be decoded.
     */
    private fun sendData() {
        binding.confirmButton.isEnabled = false
        showProgressBar(binding.progressBar, binding.loadingImageView)
        updateUserInfo()
        viewModel.updatePersonalInformation(
            PersonalInformationRequest(
                viewModel.getUserId().orEmpty(),
                viewModel.getOrderId(),
                binding.email.text.toString(),
                binding.name.text.toString(),
                binding.surname.text.toString(),
                binding.phoneNumber.text.toString(),
                binding.bonusCard1.text.toString(),
                binding.bonusCard2.text.toString(),
                binding.checkBox.isChecked,
                binding.checkBox.isChecked,
                if (binding.checkBox.isChecked) binding.businessName.text.toString() else "",
                if (binding.checkBox.isChecked) binding.ruc.text.toString() else "",
                preferences.salesChannel,
                preferences.deliveryMethod,
                decodeUserToken(preferences.user)?.document.orEmpty(),
                decodeUserToken(preferences.user)?.documentType ?: 0
            )
        )
    }

    /**
     * Builds the profile update body from the stored token and the edited name, surname and phone.
     * "modified" is always true, and the email is not sent.
     */
    private fun updateUserInfo() {
        val params = JsonObject().apply {
            addProperty("tokenjwt", preferences.user)
            addProperty("firstName", binding.name.text.toString())
            addProperty("lastName", binding.surname.text.toString())
            addProperty("modified", true)
            addProperty("phoneNumber", binding.phoneNumber.text.toString())
        }
        viewModel.updateProfile(params)
    }

    private fun setValidations() {
        // Each watched field shows its check icon only while its text is not empty.
        binding.name.onTextChanged {
            binding.nameCheckImageView.showOrHide(it.isNotEmpty())

        }

        binding.surname.onTextChanged {
            binding.surnameCheckImageView.showOrHide(it.isNotEmpty())
        }

        binding.phoneNumber.onTextChanged {
            binding.phoneNumberCheckImageView.showOrHide(it.isNotEmpty())
        }

        // The phone number must start with 9 and is at most 9 digits long
        val filter = arrayOf<InputFilter>(
            InputFilter { source, start, end, dest, dstart, dend ->
                if (source.isEmpty()) {
                    return@InputFilter null
                }
                // Builds the text as it would look after the edit: dest with the range dstart to
                // dend replaced by source. Typing "8" into an empty field gives "8", which is
                // rejected by returning "", while "9" is kept. The check applies only when the
                // result is one character long, so a paste of "812345678" into an empty field is
                // accepted.
                val input = (dest.substring(0, dstart) + source.toString() + dest.substring(dend))
                if (input.length == 1 && input != "9") {
                    ""
                } else null
            },
            InputFilter.LengthFilter(9)
        )

        binding.phoneNumber.filters = filter

        binding.phoneNumber.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only when the text has at least 9 characters, which with
                // the length filter means exactly 9, and starts with 9. "987654321" enables it,
                // while "98765432" disables it and shows the error.
                val length = s.toString().length
                when {
                    length >= 9 -> {
                        if (s.toString().startsWith("9")) {
                            binding.confirmButton.isEnabled = true
                            binding.tvErrorNumber.hide()
                        } else {
                            binding.confirmButton.isEnabled = false
                            binding.tvErrorNumber.show()
                        }
                    }

                    else -> {
                        binding.confirmButton.isEnabled = false
                        binding.tvErrorNumber.show()
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.businessName.onTextChanged {
            binding.businessNameCheckImageView.showOrHide(it.isNotEmpty())
        }

        binding.ruc.onTextChanged {
            binding.rucCheckImageView.showOrHide(it.isNotEmpty())

        }

        // Only bonusCard2 has a check icon. bonusCard1 has none.
        binding.bonusCard2.onTextChanged {
            binding.tjCheckImageView.showOrHide(it.isNotEmpty())
        }
    }

    companion object {
        /**
         * clientData may be null. The four strings are the fallbacks that setUi uses, and the
         * phone has no fallback.
         */
        fun newInstance(
            clientData: ClientProfileData?,
            userDocument: String,
            name: String,
            surname: String,
            userEmail: String
        ) =
            CheckoutIdentificationFragment().apply {
                // Kept in the arguments, so a fragment the system recreates shows the same data.
                arguments = Bundle().apply {
                    putParcelable("clientData", clientData)
                    putString("userDocument", userDocument)
                    putString("name", name)
                    putString("surname", surname)
                    putString("userEmail", userEmail)
                }
            }
    }
}
