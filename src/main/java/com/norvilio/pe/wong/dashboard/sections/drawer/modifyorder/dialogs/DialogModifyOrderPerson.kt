package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.view.inputmethod.InputMethodManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.customviews.FormFieldView
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.DocumentType
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.utils.FormValidationHelper
import com.norvilio.pe.wong.databinding.DialogModifyorderPersonBinding
import com.norvilio.pe.wong.utils.Utils

class DialogModifyOrderPerson(context: Context) : Dialog(context) {

    interface OnReceiverUpdatedListener {
        fun onReceiverUpdated(name: String, lastName: String, documentType: String, documentNumber: String)
    }

    private var onReceiverUpdatedListener: OnReceiverUpdatedListener? = null

    private val binding: DialogModifyorderPersonBinding = DialogModifyorderPersonBinding.inflate(layoutInflater)

    private val documentTypes = DocumentType.ALL_DOCUMENT_TYPES.map { it.name }

    private val preferences: Preferences = Preferences(context)

    private var hasUserChangedSelection = false

    private var isNameValid = false
    private var isLastNameValid = false
    private var isDocumentTypeValid = false
    private var isDocumentNumberValid = false

    fun setOnReceiverUpdatedListener(listener: OnReceiverUpdatedListener) {
        this.onReceiverUpdatedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.apply {
            val params = attributes
            params.width = LayoutParams.MATCH_PARENT
            params.height = LayoutParams.WRAP_CONTENT
            attributes = params
            setBackgroundDrawable(context.getDrawable(R.drawable.background_dialog_modify_person))
            decorView.background = context.getDrawable(R.drawable.background_dialog_modify_person)
            // The transparent background is applied last and replaces the drawable set two lines
            // above. The rounded shape stays visible only through the decor view background
            // clipped to its outline.
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)

            decorView.clipToOutline = true
            decorView.setPadding(0, 0, 0, 0)
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        // Clearing runs before setup, so every field starts empty and every validity flag is reset
        // before the order or user data is loaded.
        clearFields()
        setupFields()
        setupValidation()
        setupClickListeners()
    }

    private fun setupFields() {
        // Configurar el spinner de tipo de documento
        binding.documentTypeSpinner.setItems(documentTypes)
        // setupValidation, called after this, replaces this listener with its own.
        binding.documentTypeSpinner.setOnItemClickListener { _ ->
            // Limpiar el campo de número de documento
            binding.documentNumberField.setText("")

            // DINÁMICO: Actualizar la longitud máxima según el tipo de documento seleccionado
            updateDocumentNumberMaxLength()

            // Re-ejecutar la validación del número de documento cuando cambia el tipo
            revalidateDocumentNumber()
            validateFields()
        }

        // El usuario aún no ha cambiado la selección
        hasUserChangedSelection = false

        // Verificar y configurar según la información de la orden actual
        val receiverData = Utils.currentOrderDetailNotification.receiverOrderData
        // Without a receiver document, the signed user is assumed as receiver and the fields stay
        // read-only.
        if (receiverData?.document != null) {
            val infoUser = decodeUserToken(preferences.user)
            // When the stored user cannot be decoded, infoUser is null and never matches a
            // non-null receiver document, so the form opens in third-party mode with the order's
            // receiver data.
            if (infoUser?.document != receiverData.document) {
                // La persona que recibe NO es el usuario firmado
                binding.rbOther.isChecked = true // TERCERO MARCADO
                fillFormWithOtherPersonData() // DATOS DE TERCERO, CAMPOS HABILITADOS
                showInstructionText(true) // MOSTRAR INSTRUCCION
                updateDocumentNumberMaxLength() // Configurar el maxLength DINÁMICO
                validateFields() // Validar campos
            } else {
                // La persona que recibe ES el usuario firmado
                binding.rbMe.isChecked = true // ME MARCADO
                setFieldsEnabled(false) // CAMPOS DESHABILITADOS
                fillFormWithSignedUserData() // DATOS DEL USUARIO
                showInstructionText(false) // OCULTAR INSTRUCCION
                updateDocumentNumberMaxLength() // Configurar el maxLength DINÁMICO
                validateFields() // Validar campos
            }
        } else {
            // No hay información del receptor, usar ME por defecto
            binding.rbMe.isChecked = true // ME MARCADO
            setFieldsEnabled(false) // CAMPOS DESHABILITADOS
            fillFormWithSignedUserData() // DATOS DEL USUARIO
            showInstructionText(false) // OCULTAR INSTRUCCION
            updateDocumentNumberMaxLength() // Configurar el maxLength DINÁMICO
            validateFields() // Validar campos
        }
    }

    private fun fillFormWithSignedUserData() {
        val infoUser = decodeUserToken(preferences.user)
        binding.nameField.setText(infoUser?.firstName ?: "")
        binding.lastNameField.setText(infoUser?.lastName ?: "")

        // Configurar el spinner usando DocumentType
        val documentType = DocumentType.getById(infoUser?.documentType ?: 1)
        val documentTypeName = documentType?.name ?: DocumentType.DNI.name
        binding.documentTypeSpinner.setText(documentTypeName)

        // IMPORTANTE: Actualizar máxima longitud del número de documento
        updateDocumentNumberMaxLength()

        binding.documentNumberField.setText(infoUser?.document ?: "")
    }

    private fun fillFormWithOtherPersonData() {
        val orderData = Utils.currentOrderDetailNotification.receiverOrderData
        binding.nameField.setText(orderData?.firstName ?: "")
        binding.lastNameField.setText(orderData?.lastName ?: "")

        // Configurar el spinner usando DocumentType
        val documentType = DocumentType.getById(orderData?.documentType ?: 1)
        val documentTypeName = documentType?.name ?: DocumentType.DNI.name
        binding.documentTypeSpinner.setText(documentTypeName)

        // IMPORTANTE: Actualizar máxima longitud del número de documento
        updateDocumentNumberMaxLength()

        binding.documentNumberField.setText(orderData?.document ?: "")

        // Habilitar campos cuando se cargan datos de tercero
        setFieldsEnabled(true)
        validateFields()
    }

    private fun setupValidation() {
        // Configurar validación usando FormFieldView
        setupFormFieldValidation(binding.nameField, FormValidationHelper::validateName) { valid ->
            isNameValid = valid
            updateConfirmButton()
        }

        setupFormFieldValidation(binding.lastNameField, FormValidationHelper::validateLastName) { valid ->
            isLastNameValid = valid
            updateConfirmButton()
        }

        // This replaces the item-click listener set in setupFields, because only the last
        // registered listener is kept, so the type-validity update here must stay together with
        // the clearing and max-length steps.
        binding.documentTypeSpinner.setOnItemClickListener { selectedItem ->
            isDocumentTypeValid = FormValidationHelper.validateDocumentType(selectedItem)

            // IMPORTANTE: Limpiar el campo de número de documento cuando cambia el tipo
            binding.documentNumberField.setText("")

            // DINÁMICO: Actualizar la máxima longitud según el tipo de documento
            updateDocumentNumberMaxLength()

            // Re-ejecutar la validación del número de documento cuando cambia el tipo
            revalidateDocumentNumber()
            validateFields()
        }

        // The validation rule reads the spinner text each time it runs, so the current document
        // type always decides whether the number is valid.
        setupFormFieldValidation(
            binding.documentNumberField,
            { text -> FormValidationHelper.validateDocumentNumber(text, binding.documentTypeSpinner.getText()) }
        ) { valid ->
            isDocumentNumberValid = valid
            updateConfirmButton()
        }
    }

    /**
     * Asigna a un FormFieldView su regla de validación y el listener de cambios de validez
     */
    private fun setupFormFieldValidation(
        formField: FormFieldView,
        validationRule: (String) -> Boolean,
        onValidationChange: (Boolean) -> Unit
    ) {
        formField.setValidationRule(validationRule)
        formField.setOnValidationChangeListener(onValidationChange)
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            val name = binding.nameField.getText()
            val lastName = binding.lastNameField.getText()
            val documentTypeText = binding.documentTypeSpinner.getText()
            val documentType = getDocumentTypeValue(documentTypeText)
            val documentNumber = binding.documentNumberField.getText()

            // The document type is sent as its numeric id converted to text, not as the name shown
            // in the spinner.
            onReceiverUpdatedListener?.onReceiverUpdated(name, lastName, documentType, documentNumber)
            dismiss()
        }

        binding.rbMe.setOnClickListener {
            hasUserChangedSelection = true

            // PRIMERO: Limpiar todos los campos
            clearFields()

            // SEGUNDO: Llenar con datos del usuario firmado
            fillFormWithSignedUserData()

            // TERCERO: Deshabilitar campos
            setFieldsEnabled(false)
            showInstructionText(false)

            // CUARTO: Validar campos
            validateFields()
        }

        // Fields are enabled before clearing. After this the form is empty, so confirm stays
        // disabled until all four fields validate.
        binding.rbOther.setOnClickListener {
            hasUserChangedSelection = true

            // PRIMERO: Habilitar campos
            setFieldsEnabled(true)

            // SEGUNDO: Limpiar todos los campos
            clearFields()

            // TERCERO: Mostrar instrucción
            showInstructionText(true)

            // CUARTO: Validar campos
            validateFields()
        }
    }

    private fun setFieldsEnabled(enabled: Boolean) {
        binding.nameField.apply {
            isEnabled = enabled
        }

        binding.lastNameField.apply {
            isEnabled = enabled
        }

        binding.documentTypeSpinner.apply {
            isEnabled = enabled
        }

        binding.documentNumberField.apply {
            isEnabled = enabled
        }
    }

    private fun showInstructionText(show: Boolean) {
        binding.instructionText.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun validateFields() {
        // Obtener valores actuales de los campos
        val name = binding.nameField.getText()
        val lastName = binding.lastNameField.getText()
        val documentTypeText = binding.documentTypeSpinner.getText()
        val documentNumber = binding.documentNumberField.getText()

        // Actualizar estados de validación
        isNameValid = FormValidationHelper.validateName(name)
        // This recomputes every flag from the current field text. It overrides values set by
        // listeners and the document-type true set in clearFields.
        isLastNameValid = FormValidationHelper.validateLastName(lastName)
        isDocumentTypeValid = FormValidationHelper.validateDocumentType(documentTypeText)
        isDocumentNumberValid = FormValidationHelper.validateDocumentNumber(documentNumber, documentTypeText)

        // Mostrar/ocultar checks verdes usando FormFieldView
        updateValidationIcons()

        updateConfirmButton()
    }

    private fun updateValidationIcons() {
        // Mostrar checks verdes en nombre y apellido
        binding.nameField.showValidationIcon(isNameValid && binding.nameField.getText().isNotEmpty())
        binding.lastNameField.showValidationIcon(isLastNameValid && binding.lastNameField.getText().isNotEmpty())
    }

    fun clearFields() {
        binding.nameField.setText("")
        binding.lastNameField.setText("")
        binding.documentTypeSpinner.setText("")
        binding.documentNumberField.setText("")

        // IMPORTANTE: Actualizar máxima longitud después de limpiar
        updateDocumentNumberMaxLength()

        // Ocultar iconos de validación
        isNameValid = false
        isLastNameValid = false
        // The document type counts as valid after clearing even though the spinner text is empty.
        // validateFields recomputes it from the spinner text, so this value only holds until the
        // next full validation.
        isDocumentTypeValid = true
        isDocumentNumberValid = false
        updateValidationIcons()

        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // Verificar que todos los campos básicos estén válidos
        val allBasicFieldsValid = isNameValid && isLastNameValid && isDocumentTypeValid && isDocumentNumberValid

        // Si RB:ME está marcado y NO se ha hecho click, mostrar como deshabilitado
        val isEnabled = if (binding.rbMe.isChecked && !hasUserChangedSelection) {
            false // Mostrar deshabilitado hasta que el usuario interactúe
        } else {
            allBasicFieldsValid // Para otros casos, usar validación normal
        }

        binding.btnConfirm.isEnabled = isEnabled
    }

    private fun getCheckGreenDrawable(): Drawable? {
        return context.getDrawable(R.drawable.ic_check_green_circle_16dp)
    }

    private fun getDocumentTypeValue(documentTypeText: String): String {
        val documentType = DocumentType.getByName(documentTypeText)
        // An unknown or empty spinner name falls back to the DNI id, so the listener always
        // receives a numeric id as text, never an empty string.
        return (documentType?.id ?: DocumentType.DNI.id).toString()
    }

    private fun updateDocumentNumberMaxLength() {
        val documentTypeText = binding.documentTypeSpinner.getText()
        val documentType = DocumentType.getByName(documentTypeText)

        // Example: DNI gives 8 characters. Carnet de extranjería, pasaporte and any unknown or
        // empty spinner text give 12, so clearing the spinner leaves the longest limit in place.
        val maxLength = when (documentType?.id) {
            DocumentType.DNI.id -> 8
            DocumentType.CARNET_EXTRANJERIA.id -> 12
            DocumentType.PASAPORTE.id -> 12
            else -> 12 // Máximo por defecto
        }

        binding.documentNumberField.setMaxLength(maxLength)
    }

    private fun revalidateDocumentNumber() {
        val documentNumber = binding.documentNumberField.getText()
        val documentTypeText = binding.documentTypeSpinner.getText()

        // Volver a validar el número de documento
        isDocumentNumberValid = FormValidationHelper.validateDocumentNumber(documentNumber, documentTypeText)

        // Mostrar o ocultar icono usando FormFieldView
        binding.documentNumberField.showValidationIcon(isDocumentNumberValid && documentNumber.isNotEmpty())

        updateConfirmButton()
    }

    private fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }
}
