/*
 * Shows a dialog where the shopper picks who will receive or collect a checkout order: themselves,
 * with name and document taken from the decoded user token and locked, or another person entered
 * by hand. onCreate fills the form either from a saved ReceiverOrderData or from the token, then
 * wires the radio buttons and field validation. Document types are kept as 1-based codes that
 * match positions in documentTypes. On confirm, the form goes through the view model as a
 * ReceiveOrderRequest, is copied into Preferences.howToReceivedPerson, and the dialog closes.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.viewmodel.CheckoutDeliveryMethodViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.model.ReceiveOrderRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.databinding.DialogAnotherPersonBinding

/**
 * A null receiverOrderData means no receiver has been chosen yet, so the form defaults to the
 * logged-in user. fromStore switches all wording between store pickup and delivery. communication
 * must be a CheckoutDeliveryMethodFragment, because confirm casts it to that type.
 */
class DialogAnotherPerson(
    context: Context,
    private val receiverOrderData: ReceiverOrderData?,
    private val viewModel: CheckoutDeliveryMethodViewModel,
    val communication: CommunicationFragment,
    private val fromStore: Boolean
) : Dialog(context) {

    private val binding = DialogAnotherPersonBinding.inflate(layoutInflater)
    private val documentTypes =
        arrayListOf("DNI", "Carnet de Extranjeria", "Pasaporte")
    private val adapter = ArrayAdapter(
        context,
        android.R.layout.simple_spinner_item,
        documentTypes
    )
    /**
     * Supplies the user token, sales channel and delivery method, and receives the confirmed
     * receiver.
     */
    private val preferences = Preferences(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this call
        // must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        this.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The transparent inset leaves a 20 px margin around the content instead of the default
        // dialog frame.
        this.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))

        binding.documentTypeTextView.setAdapter(adapter)
        // With no input type, the soft keyboard cannot type into the field, so its text should
        // change only by picking an adapter item.
        binding.documentTypeTextView.inputType = InputType.TYPE_NULL
        binding.documentTypeTextView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                binding.documentNumber.text?.clear()
                // This listener is the only place that re-enables the number after "other"
                // disables it, so a type must be picked before a number can be entered.
                binding.documentNumber.isEnabled = true
                if (binding.documentTypeTextView.text.toString() == "DNI") {
                    // A DNI is capped at 8 characters; both other types are capped at 12.
                    binding.documentNumber.filters =
                        arrayOf(InputFilter.LengthFilter(8))
                } else if (binding.documentTypeTextView.text.toString() == "Carnet de Extranjeria") {
                    binding.documentNumber.filters =
                        arrayOf(InputFilter.LengthFilter(12))
                } else {
                    binding.documentNumber.filters =
                        arrayOf(InputFilter.LengthFilter(12))
                }
            }

        binding.toolbar.ivOption.hide()

        if (fromStore) {
            binding.rbMe.text = context.getString(R.string.i_will_take_it_store)
            binding.toolbar.tvTittle.text = context.getString(R.string.who_store_order)
        } else {
            binding.toolbar.tvTittle.text = context.getString(R.string.who_receive_order)
            binding.rbMe.text = context.getString(R.string.i_receive_past)
        }
        if (receiverOrderData == null) {
            binding.rbMe.isChecked = true

            binding.tvSubtitle.hide()

            // Each call decodes the token again; nothing is cached between these lines.
            binding.name.text = decodeUserToken(preferences.user)?.firstName?.toEditable()
            binding.lastName.text = decodeUserToken(preferences.user)?.lastName?.toEditable()
            // Document types are stored 1-based; 0 maps to the first entry
            val index = if (decodeUserToken(preferences.user)?.documentType == 0) {
                (decodeUserToken(preferences.user)?.documentType ?: 0)
            } else {
                decodeUserToken(preferences.user)?.documentType!! - 1
            }
            binding.documentTypeTextView.setText(documentTypes[index].toEditable())

            binding.documentNumber.setText(decodeUserToken(preferences.user)?.document?.toEditable())

            binding.name.isEnabled = false
            binding.lastName.isEnabled = false
            binding.documentTypeSpinner.isEnabled = false
            binding.documentNumber.isEnabled = false

        } else {
            // Matching is by document number only: a saved receiver with the user's number counts
            // as "me", but its fields stay editable below.
            if (decodeUserToken(preferences.user)?.document == receiverOrderData.document) {
                binding.rbMe.isChecked = true
                binding.tvSubtitle.hide()
            } else {
                binding.rbOther.isChecked = true
                binding.tvSubtitle.show()
                if (fromStore) {
                    binding.tvSubtitle.text = context.getString(R.string.who_store_order_subtittle)
                } else {
                    binding.tvSubtitle.text = context.getString(R.string.who_delivery_order_subtittle)
                }
            }
            binding.name.text = receiverOrderData.firstName.toEditable()
            binding.lastName.text = receiverOrderData.lastName.toEditable()
            val index = if (receiverOrderData.documentType == 0) {
                (receiverOrderData.documentType)
            } else {
                receiverOrderData.documentType.minus(1)
            }
            // Passing false as the second argument turns off autocomplete filtering, so setting
            // the text does not pop up the dropdown.
            binding.documentTypeTextView.setText(documentTypes[index].toEditable(), false)
            binding.documentNumber.setText(receiverOrderData.document.toEditable())
            binding.name.isEnabled = true
            binding.lastName.isEnabled = true
            binding.documentTypeSpinner.isEnabled = true
            binding.documentNumber.isEnabled = true
            // Confirm is enabled directly here because the validation listeners are only added
            // afterwards and react to later edits, not to this pre-fill.
            binding.btnConfirm.isEnabled = true
        }
        // Both run after the fields are filled, so the setText calls above fire no validation
        // callbacks.
        setClickListener()
        setValidations()
    }

    private fun setValidations() {
        binding.name.onTextChanged { it ->
            binding.ivCheckName.showOrHide(it.trim().isNotEmpty())
        }
        binding.lastName.onTextChanged { it ->
            binding.ivCheckLastName.showOrHide(it.trim().isNotEmpty())
        }
        binding.documentNumber.onTextChanged { it ->
            binding.ivCheckDocumentNumber.showOrHide(it.trim().isNotEmpty())
        }

        // Shared by all three fields, so editing any one of them re-checks the whole form.
        val validateFields: () -> Unit = {
            with(binding) {
                val isNameValid = name.text.toString().trim().isNotEmpty()
                val isLastNameValid = lastName.text.toString().trim().isNotEmpty()
                val document = documentNumber.text.toString().trim()
                // The number needs at least 8 characters, e.g. a 7-digit DNI keeps confirm
                // disabled and 8 digits enables it.
                val isDocumentValid = document.isNotEmpty() && document.length > 7
                btnConfirm.isEnabled = isNameValid && isLastNameValid && isDocumentValid
            }
        }
        binding.name.doAfterTextChanged { validateFields() }
        binding.lastName.doAfterTextChanged { validateFields() }
        binding.documentNumber.doAfterTextChanged { validateFields() }
    }

    private fun setClickListener() {
        binding.tvCancel.setOnClickListener { dismiss() }

        binding.toolbar.ivClose.setOnClickListener { dismiss() }

        binding.btnConfirm.setOnClickListener {
            val orderId = viewModel.getOrderId()
            (communication as CheckoutDeliveryMethodFragment).showProgressBarInFragment()
            viewModel.addReceiveOrder(
                ReceiveOrderRequest(
                    orderId,
                    binding.name.text.toString(),
                    binding.lastName.text.toString(),
                    documentTypes.indexOf(binding.documentTypeTextView.text.toString()) + 1,
                    binding.documentNumber.text.toString(),
                    preferences.salesChannel,
                    preferences.deliveryMethodCheckout
                )
            )
            // The same values are saved right after the request call, without reading any result
            // from it.
            preferences.howToReceivedPerson = ReceiverOrderData(
                orderId,
                binding.name.text.toString(),
                binding.lastName.text.toString(),
                documentTypes.indexOf(binding.documentTypeTextView.text.toString()) + 1,
                binding.documentNumber.text.toString()
            )
            dismiss()
        }

        // Restores the user's own data from the token and locks the fields again, mirroring the
        // null-receiver branch in onCreate.
        binding.rbMe.setOnClickListener {
            binding.name.text = decodeUserToken(preferences.user)?.firstName?.toEditable()
            binding.lastName.text = decodeUserToken(preferences.user)?.lastName?.toEditable()
            val index = if (decodeUserToken(preferences.user)?.documentType == 0) {
                (decodeUserToken(preferences.user)?.documentType ?: 0)
            } else {
                decodeUserToken(preferences.user)?.documentType!! - 1
            }
            binding.documentTypeTextView.setText(documentTypes[index].toEditable())
            binding.documentNumber.setText(decodeUserToken(preferences.user)?.document?.toEditable())

            binding.name.isEnabled = false
            binding.lastName.isEnabled = false
            binding.documentTypeSpinner.isEnabled = false
            binding.documentNumber.isEnabled = false
            binding.tvSubtitle.hide()
        }

        // Starts a blank form for another person. Confirm stays disabled until validateFields
        // passes after the user picks a type and types a number.
        binding.rbOther.setOnClickListener {
            binding.name.text = "".toEditable()
            binding.lastName.text = "".toEditable()
            binding.documentTypeTextView.setText("".toEditable())
            binding.documentNumber.text = "".toEditable()

            binding.name.isEnabled = true
            binding.lastName.isEnabled = true
            binding.documentTypeSpinner.isEnabled = true
            // The number stays disabled until a document type is chosen, because the type's item
            // listener sets its length limit and enables it.
            binding.documentNumber.isEnabled = false
            binding.btnConfirm.isEnabled = false

            binding.tvSubtitle.show()
            if (fromStore) {
                binding.tvSubtitle.text = context.getString(R.string.who_store_order_subtittle)
            } else {
                binding.tvSubtitle.text = context.getString(R.string.who_delivery_order_subtittle)
            }
        }
    }

    /**
     * Wraps a String in an Editable, because EditText.text is assigned an Editable here.
     */
    private fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
}
