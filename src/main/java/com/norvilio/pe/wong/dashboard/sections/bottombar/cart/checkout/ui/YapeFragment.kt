/*
 * Drives a six-digit one-time-code wallet payment screen that reads its checkout state from an
 * activity-scoped shared view model and runs a chained series of WalletViewModel calls. Pressing
 * the pay button starts generateTransaction, and each LiveData observer set in setObserver starts
 * the next step on success. Generation leads to authorization, authorization leads to
 * processTransaction, and a processed result either triggers deleteTransaction or opens the
 * summary. The fields copied in onViewCreated, plus purchaseNumber and signature set along the
 * way, are the state these observers share. On entry, session data is either written to or cleared
 * from Preferences, depending on the shared yapeData flag.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models.SaveDeviceIdRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.WalletViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel
import com.norvilio.pe.wong.databinding.FragmentYapeBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.firebase.service.FirebaseToken
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YapeFragment : CommunicationFragment() {

    companion object {
        fun newInstance(): YapeFragment {
            return YapeFragment()
        }
    }

    /**
     * Backing view binding, non-null only between onCreateView and onDestroyView; binding throws
     * if it is read outside that window, which is why the delayed navigation below runs in the
     * view lifecycle scope.
     */
    private var _binding: FragmentYapeBinding? = null
    internal val binding get() = _binding!!

    /**
     * Injected in onAttach; the viewModels delegate below reads it lazily on first access of
     * viewModel, so that access must come after injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var promotionalEventsViewModel: PromotionalEventsViewModel? = null
    private val viewModel: WalletViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the hosting activity, so it outlives this fragment; onViewCreated only reads its
     * values into the lateinit fields below.
     */
    private val sharedCheckoutViewModel: SharedCheckoutViewModel by activityViewModels()
    private lateinit var checkoutData: CheckoutDataResponse
    private lateinit var processTransactionRequest: ProcessTransactionRequest
    private lateinit var sellerConfigurationOrders: List<SellerConfigurationOrderData>
    private lateinit var clientProfileData: ClientProfileData
    private var totalToPay: Double = 0.0
    private lateinit var choosePayment: AvailablePaymentsData
    private lateinit var paymentMethodSelected: String

    /**
     * Regenerated on each pay click and passed to every later step and error dialog of that
     * attempt.
     */
    private lateinit var purchaseNumber: String
    /**
     * Set only when authorization succeeds; the delete call after a failed processing reads it,
     * and that call can only happen later in the chain.
     */
    private lateinit var signature: String

    private var alreadyPasted: Boolean = false
    /**
     * Copied from the shared view model; false makes onViewCreated persist the session data, true
     * makes it clear it.
     */
    private var yapeData: Boolean = false

    /**
     * Stays empty if fetching the messaging token fails or has not finished; goToSummaryFragment
     * sends whatever value it holds.
     */
    private var tokenFirebase: String = ""

    private val preferences by lazy {
        Preferences(requireContext())
    }
    private val tracking = EventTrackingAnalytics()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYapeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These assignments must run before addYapeDataSession, which reads every lateinit field
        // set here.
        checkoutData = sharedCheckoutViewModel.checkoutData
        processTransactionRequest = sharedCheckoutViewModel.processTransactionRequest
        sellerConfigurationOrders = sharedCheckoutViewModel.sellerConfigurationOrders
        clientProfileData = sharedCheckoutViewModel.clientProfileData
        totalToPay = sharedCheckoutViewModel.totalToPay
        choosePayment = sharedCheckoutViewModel.choosePayment
        paymentMethodSelected = sharedCheckoutViewModel.paymentMethodSelected
        yapeData = sharedCheckoutViewModel.yapeData
        if (!yapeData) {
            addYapeDataSession()
        } else {
            preferences.clearYapeSessionData()
        }
        // Observers are attached before any click can start a request, so no step's outcome is
        // missed.
        setObserver()
        promotionalEventsViewModel = ViewModelProvider(this, viewModelFactory)[PromotionalEventsViewModel::class.java]
        getFirebaseToken()
        binding.number1EditText.onFocusChangeListener = focusChangeListener
        binding.number2EditText.onFocusChangeListener = focusChangeListener
        binding.number3EditText.onFocusChangeListener = focusChangeListener
        binding.number4EditText.onFocusChangeListener = focusChangeListener
        binding.number5EditText.onFocusChangeListener = focusChangeListener
        binding.number6EditText.onFocusChangeListener = focusChangeListener

        validateEditPhoneNumber()
        setupEditTexts()
        // Uses updateUnits with an empty unit, so with an English default locale a total of 1234.5
        // becomes "1,234.50" after the currency label.
        binding.btnPagarYape.text = "Yapear S/" + updateUnits("", totalToPay.toFloat())

        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnPagarYape.setOnClickListener {
            view.hideKeyboard()
            val number1EditText = binding.number1EditText.text
            val number2EditText = binding.number2EditText.text
            val number3EditText = binding.number3EditText.text
            val number4EditText = binding.number4EditText.text
            val number5EditText = binding.number5EditText.text
            val number6EditText = binding.number6EditText.text
            // Joins the six single-character boxes in order; the button is enabled only when all
            // six hold text.
            val onetimecode = number1EditText.toString() + number2EditText + number3EditText + number4EditText + number5EditText + number6EditText
            // Removes the prefix the phone watcher keeps at the start, leaving the digits typed
            // after it.
            val number = binding.etCelular.text.toString().replace("+51", "")
            purchaseNumber = Utils.generatePurchaseNumber()
            // Starts the chain; the first entry of paymentAmounts supplies the order type, with an
            // empty string when paymentAmounts is null.
            viewModel.generateTransaction(
                checkoutData.orderId,
                onetimecode,
                number,
                totalToPay,
                purchaseNumber,
                checkoutData.paymentAmounts?.get(0)?.orderType ?: ""
            )
        }

    }

    /**
     * Formats a quantity by unit. An empty unit gives two decimals with grouping. "kg" drops a
     * trailing ".00", so 2.0 becomes "2 kg" while 2.5 stays "2.50 kg". "un" truncates, so 3.7
     * becomes "3 un". Any other unit returns an empty string. Separators follow the default
     * locale.
     */
    private fun updateUnits(measurementUnit: String, quantity: Float): String {
        var units = ""
        when (measurementUnit) {
            "" -> {
                units = String.format("%,.2f", quantity)
            }

            "kg" -> {
                units = String.format("%,.2f", quantity).replace(".00", "")
                units = "$units $measurementUnit"
                units = units.trim()
            }

            "un" -> {
                units = "${quantity.toInt()} $measurementUnit"
            }
        }

        return units
    }

    private fun setupEditTexts() {
        val editTexts = listOf(
            binding.number1EditText,
            binding.number2EditText,
            binding.number3EditText,
            binding.number4EditText,
            binding.number5EditText,
            binding.number6EditText
        )

        // Each box gets a text watcher and a long-click paste handler; the index lets the watcher
        // move focus to its neighbours.
        editTexts.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A filled box turns green and passes focus to the next box, so typing six
                    // digits walks through all of them and the last one closes the keyboard.
                    // Clearing a box turns it gray and steps back one, so repeated deletes move
                    // leftwards.
                    if (s.toString().isNotEmpty()) {
                        editText.setBackgroundResource(R.drawable.background_rounded_green)
                        if (index < editTexts.size - 1) {
                            editTexts[index + 1].requestFocus()
                        } else {
                            requireActivity().hideKeyboard()
                        }
                    } else {
                        editText.setBackgroundResource(R.drawable.background_rounded_gray)
                        if (index > 0) {
                            editTexts[index - 1].requestFocus()
                        }
                    }
                    // Runs after every change, keeping the pay button in step with the boxes.
                    setNextButtonState()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // No necesitamos implementar esto, pero debe estar incluido
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No necesitamos implementar esto, pero debe estar incluido
                }
            })

            // A long press pastes a code from the clipboard: with "123456789" copied, the first
            // six characters fill the boxes one each, and each setText fires the watcher above,
            // which moves focus along. Text shorter than six characters returns false, leaving the
            // long click unconsumed so default handling still runs.
            editText.setOnLongClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = clipboard.primaryClip
                val pastedText = clipData?.getItemAt(0)?.text?.toString()

                if (pastedText != null && pastedText.isNotEmpty() && pastedText.length >= editTexts.size) {
                    val otpCode = pastedText.take(editTexts.size)
                    otpCode.forEachIndexed { index, char ->
                        editTexts[index].setText(char.toString())
                    }
                    requireActivity().hideKeyboard()
                    return@setOnLongClickListener true
                }
                return@setOnLongClickListener false
            }
        }
    }

    private fun hideYape(){
        binding.containerYape.hide()
    }

    private fun showYape(){
        binding.containerYape.show()
    }

    /**
     * Passes the purchase number as the dialog's code together with an empty callback.
     */
    private fun showError(title: String, subTitle: String, button: String, code: String){
        ErrorPaymentWallet(requireContext(), title, subTitle, code, button, {
        }).show()
    }

    private fun setObserver(){
        // Step one: success passes the returned token to authorization with the same order, amount
        // and purchase number; progress hides the form and shows the spinner.
        viewModel.generateTrasactionResult.observe(viewLifecycleOwner) { outcome ->
            if (outcome is Outcome.Success) {
                viewModel.authorization(checkoutData.orderId, totalToPay, outcome.data.payload.data.yapeTrxToken, purchaseNumber, checkoutData.paymentAmounts?.get(0)?.orderType ?: "")
            } else if (outcome is Outcome.Failure) {
                showYape()
                binding.progressBar.hide()
                showError("Hubo un error en la transacción", "Error en Transación", "Aceptar", purchaseNumber)
            } else if (outcome is Outcome.Progress) {
                hideYape()
                binding.progressBar.show()
            }
        }

        // Step two: success keeps the signature for a possible deletion, records the authorization
        // response in Utils, sets the amount on the shared request and starts processing. Progress
        // only hides the form, because the spinner is already showing from step one.
        viewModel.authorizationResult.observe(viewLifecycleOwner) { outcome ->
            if (outcome is Outcome.Success) {
                signature = outcome.data.payload.fulfillment.signature
                Utils.payWithYape = true
                Utils.authorizationWalletResponse = outcome.data.payload
                processTransactionRequest.value = totalToPay
                viewModel.processTransaction(processTransactionRequest)
            } else if (outcome is Outcome.Failure) {
                showYape()
                binding.progressBar.hide()
                showError("Error al generar la autorización", "Error en Autorización", "Aceptar", purchaseNumber)
            } else if (outcome is Outcome.Progress) {
                hideYape()
            }
        }

        viewModel.processTransactionResult.observe(viewLifecycleOwner) { outcome ->
            if (outcome is Outcome.Success) {
                showYape()
                binding.progressBar.hide()
                // A success response can still carry this message; in that case the code asks to
                // delete the transaction using the stored signature instead of showing success.
                if (outcome.data.message == "Failed transaction") {
                    binding.progressBar.hide()
                    viewModel.deleteTransaction(signature, checkoutData.orderId, checkoutData.paymentAmounts?.get(0)?.orderType ?: "")
                } else {
                    hideYape()
                    binding.containerSuccessYape.show()
                    // The view lifecycle scope cancels this two-second pause if the view is
                    // destroyed, so binding is never touched after it is nulled.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(2000)
                        binding.progressBar.hide()
                        // Session data is cleared here only after processing succeeds with a
                        // normal message, just before leaving for the summary.
                        preferences.clearYapeSessionData()
                        goToSummaryFragment(outcome.data.payload)
                    }
                }
            } else if (outcome is Outcome.Failure) {
                showYape()
                binding.progressBar.hide()
                showError("Error al procesar la transacción", "Error en Transacción", "Aceptar", purchaseNumber)
            } else if (outcome is Outcome.Progress) {
                hideYape()
                binding.progressBar.show()
            }
        }

        // Success after a deletion resets the payment flag, tells the user the authorization was
        // cancelled and clears the session data.
        viewModel.deleteAuthorizationResult.observe(viewLifecycleOwner) { outcome ->
            if (outcome is Outcome.Success) {
                Utils.payWithYape = false
                binding.progressBar.hide()
                showError("Cancelamos la autorización", "Autorización Cancelada", "Aceptar", purchaseNumber)
                preferences.clearYapeSessionData()
            } else if (outcome is Outcome.Failure) {
                binding.progressBar.hide()
            } else if (outcome is Outcome.Progress) {
                binding.progressBar.show()
            }
        }

        // Success here still means a payment error and carries a title and subtitle to show; a
        // failure falls back to a generic message.
        viewModel.errorTransactionResult.observe(viewLifecycleOwner) { outcome ->
            if (outcome is Outcome.Success) {
                showYape()
                binding.progressBar.hide()
                showError(outcome.data.title, outcome.data.subTitle, "Aceptar", purchaseNumber)
            } else if (outcome is Outcome.Failure) {
                showYape()
                binding.progressBar.hide()
                showError("¡Ocurrió un error!", "No se pudo realizar el pago, inténtalo de nuevo.", "Aceptar", purchaseNumber)
            }
        }

        // Stores the refreshed token and the order id decoded from it, using an empty string when
        // decoding yields null.
        viewModel.refreshUserResult.observe(viewLifecycleOwner) { outcome ->
            if (outcome is Outcome.Success) {
                binding.progressBar.hide()
                preferences.user = outcome.data.payload.tokenJwt
                val user = decodeUserToken(outcome.data.payload.tokenJwt)
                preferences.orderId = user?.orderId ?: ""
            } else if (outcome is Outcome.Failure) {
                binding.progressBar.hide()
            } else if (outcome is Outcome.Progress) {
                binding.progressBar.show()
            }
        }
    }

    /**
     * Logs the analytics event, then registers the device token once per returned order, using the
     * delivery method and the email decoded from the stored user token. It then refreshes the user
     * and asks the host to show the summary with the response, seller configuration and payment
     * method.
     */
    private fun goToSummaryFragment(processTransactionResponse: ProcessTransactionResponse) {
        tracking.createUsabilityEventAnalyticsYape("Yape", "Yape exitoso", "Order pagada con Yape")
        sendPurchaseEventIfNeeded(processTransactionResponse)
        processTransactionResponse.orders.forEach { orders ->
            val saveDeviceId = SaveDeviceIdRequest(
                preferences.deliveryMethod,
                tokenFirebase,
                orders.orderId,
                "ANDROID",
                decodeUserToken(preferences.user)?.email  ?: ""
            )
            viewModel.saveDeviceId(saveDeviceId)
        }
        viewModel.refreshUser()
        communication.onFragmentEvent(
            CommunicationAction.OnShowSummaryFragment(
                processTransactionResponse,
                sellerConfigurationOrders,
                paymentMethodSelected
            )
        )
    }

    private fun sendPurchaseEventIfNeeded(processTransactionResponse: ProcessTransactionResponse) {
    }

    /**
     * Hides the "0" hint while a box has focus and restores it when focus leaves.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        val editText = view as EditText
        editText.hint = if (hasFocus) "" else "0"
    }

    internal fun setNextButtonState() {
        // Verifica si todos los EditText están completos
        val allFieldsFilled = binding.number1EditText.text.isNotEmpty() &&
                binding.number2EditText.text.isNotEmpty() &&
                binding.number3EditText.text.isNotEmpty() &&
                binding.number4EditText.text.isNotEmpty() &&
                binding.number5EditText.text.isNotEmpty() &&
                binding.number6EditText.text.isNotEmpty()

        // Activa o desactiva el botón según el estado de los campos
        binding.btnPagarYape.isEnabled = allFieldsFilled
    }

    /**
     * Runs in the fragment's own lifecycle scope, not the view's; a failure is only logged and
     * tokenFirebase stays empty.
     */
    fun getFirebaseToken() {
        lifecycleScope.launch {
            try {
                tokenFirebase = FirebaseToken.getToken()
            } catch (e: Exception) {
                Log.w("Token failed:", "Fetching FCM registration token failed", e)
            }
        }
    }

    /**
     * Keeps the prefix fixed at the start of the phone field and limits what follows it to nine
     * digits.
     */
    private fun validateEditPhoneNumber(){
        val prefix = "+51"

        if (!binding.etCelular.text.toString().startsWith(prefix)) {
            binding.etCelular.setText(prefix)
            binding.etCelular.setSelection(binding.etCelular.text!!.length)
        }

        binding.etCelular.addTextChangedListener(object : TextWatcher {
            // Calling setText inside afterTextChanged fires this watcher again; the flag makes
            // those nested calls return at once.
            private var isEditing = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isEditing) return
                isEditing = true

                s?.let {
                    // Deleting into the prefix, leaving "+5" for example, resets the field to the
                    // bare prefix with the caret at its end.
                    if (!it.startsWith(prefix)) {
                        binding.etCelular.setText(prefix)
                        binding.etCelular.setSelection(prefix.length)
                    } else {
                        // Elimina todo carácter que no sea dígito ni '+'
                        val text = it.toString().replace(Regex("[^0-9+]"), "")

                        // Filtering keeps "+", so the text still starts with the prefix and
                        // removing it leaves the rest. For "+51 987-654-3210" the filtered text is
                        // "+519876543210" and the number is "9876543210".
                        val number = text.removePrefix(prefix)

                        // Over nine digits the tail is cut, so the example becomes "+51987654321".
                        // Otherwise the field is rewritten only when filtering removed characters,
                        // which avoids an extra setText.
                        if (number.length > 9) {
                            val truncatedNumber = number.substring(0, 9)
                            val truncatedText = prefix + truncatedNumber
                            binding.etCelular.setText(truncatedText)
                            binding.etCelular.setSelection(truncatedText.length)
                        } else if (text != it.toString()) {
                            binding.etCelular.setText(text)
                            binding.etCelular.setSelection(text.length)
                        }
                    }
                }
                isEditing = false
            }
        })
    }

    /**
     * Writes the copied checkout values to Preferences through a new instance rather than the lazy
     * one.
     */
    private fun addYapeDataSession() {
        val pref = Preferences(requireContext())
        pref.setYapeSessionData(
            checkoutData,
            processTransactionRequest,
            sellerConfigurationOrders,
            clientProfileData,
            paymentMethodSelected,
            choosePayment,
            totalToPay
        )
    }

    /**
     * Clearing the binding here releases the view; observers tied to viewLifecycleOwner stop at
     * the same point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
