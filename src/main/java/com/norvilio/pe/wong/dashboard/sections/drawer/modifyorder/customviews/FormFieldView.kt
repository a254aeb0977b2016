package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.customviews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.ViewFormFieldBinding
import com.google.android.material.textfield.TextInputLayout

/**
 * Custom view que encapsula el comportamiento básico del InputFormField.
 * Proporciona una API simple y reutilizable para campos de formulario.
 */
class FormFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFormFieldBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var onValidationChange: ((Boolean) -> Unit)? = null
    private var validationRule: ((String) -> Boolean)? = null

    init {
        // The watcher is attached before attributes are applied, so any text set later, including
        // through setText, triggers validation.
        setupValidationListener()
        setupAttributes(attrs)
    }

    /**
     * Configura los atributos XML si están disponibles.
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet, R.styleable.FormFieldView
            )

            try {
                // Configurar hint
                val hint = typedArray.getString(R.styleable.FormFieldView_hint)
                // Configurar input type
                val inputType =
                    typedArray.getInt(R.styleable.FormFieldView_inputType, InputType.TYPE_CLASS_TEXT)
                // Configurar max length
                val maxLength = typedArray.getInt(R.styleable.FormFieldView_maxLength, -1)
                // Configurar filtros de entrada
                val digitsFilter = typedArray.getString(R.styleable.FormFieldView_digitsFilter)

                // Aplicar configuraciones
                hint?.let { setHint(it) }
                binding.editText.inputType = inputType
                // Crear lista de filtros
                val filters = mutableListOf<InputFilter>()

                // Agregar filtro de longitud máxima
                if (maxLength > 0) {
                    filters.add(InputFilter.LengthFilter(maxLength))
                }

                // Agregar filtro de dígitos permitidos
                digitsFilter?.let { allowedCharacters ->
                    filters.add(InputFilter { source, _, _, _, _, _ ->
                        val filtered = StringBuilder()
                        for (char in source) {
                            // Each character is looked up as a substring of digitsFilter, so an
                            // empty digitsFilter rejects every non-empty input.
                            if (allowedCharacters.contains(char.toString())) {
                                filtered.append(char)
                            }
                        }
                        // When any character of the pasted or typed chunk is outside digitsFilter,
                        // the whole chunk is rejected (empty replacement), not trimmed; null keeps
                        // the input as typed.
                        if (filtered.length != source.length) "" else null
                    })
                }

                if (filters.isNotEmpty()) {
                    // Only assigned when non-empty, so EditText keeps its own default filters when
                    // neither maxLength nor digitsFilter is set.
                    binding.editText.filters = filters.toTypedArray()
                }

            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * Establece el hint del campo.
     */
    fun setHint(hint: String) {
        binding.textInputLayout.hint = hint
    }

    /**
     * Establece el texto del campo.
     */
    fun setText(text: String) {
        binding.editText.setText(text)
    }

    /**
     * Obtiene el texto actual del campo.
     */
    fun getText(): String {
        return binding.editText.text.toString()
    }

    /**
     * Establece una regla de validación personalizada.
     */
    fun setValidationRule(rule: (String) -> Boolean) {
        validationRule = rule
    }

    /**
     * Establece el listener para cambios de validación.
     */
    fun setOnValidationChangeListener(listener: (Boolean) -> Unit) {
        onValidationChange = listener
    }

    /**
     * Establece si el campo está habilitado.
     */
    override fun setEnabled(enabled: Boolean) {
        // Enabled state is propagated to the inner views too, since FrameLayout does not pass it
        // to its children.
        super.setEnabled(enabled)
        binding.textInputLayout.isEnabled = enabled
        binding.editText.isEnabled = enabled
    }

    /**
     * Muestra el icono de validación exitosa.
     */
    fun showValidationIcon(show: Boolean) {
        binding.textInputLayout.endIconDrawable = if (show) {
            ContextCompat.getDrawable(
                context, R.drawable.ic_check_green_circle_16dp
            )
        } else {
            null
        }
    }

    /**
     * Limpia la validación del campo.
     */
    fun clearValidation() {
        binding.textInputLayout.setError(null)
        // Clears the error text and the check icon together; it does not reset the text or notify
        // the validation listener.
        binding.textInputLayout.endIconDrawable = null
    }

    /**
     * Configura el listener de validación automática.
     */
    private fun setupValidationListener() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateField()
            }
        })
    }

    /**
     * Valida el campo usando la regla personalizada o validación básica.
     */
    private fun validateField() {
        val text = getText()

        // With no rule set, every text counts as valid, so the listener reports true even for an
        // empty field.
        val isValid = validationRule?.invoke(text) ?: true

        // Mostrar icono de validación si es válido y tiene contenido
        if (isValid && text.isNotEmpty()) {
            showValidationIcon(true)
        } else {
            showValidationIcon(false)
        }

        // Notificar cambio de validación
        onValidationChange?.invoke(isValid)
    }

    /**
     * Método de conveniencia para obtener el TextInputLayout interno.
     */
    fun getTextInputLayout(): TextInputLayout = binding.textInputLayout

    /**
     * Método de conveniencia para establecer longitud máxima.
     */
    fun setMaxLength(maxLength: Int) {
        // Filters from XML, such as digitsFilter, are kept; only LengthFilter entries are
        // replaced, so maxLength 0 or less removes the length limit.
        val currentFilters = binding.editText.filters.toMutableList()
        // Remover filtro de longitud existente
        currentFilters.removeAll { it is InputFilter.LengthFilter }
        // Agregar nuevo filtro si maxLength > 0
        if (maxLength > 0) {
            currentFilters.add(InputFilter.LengthFilter(maxLength))
        }
        binding.editText.filters = currentFilters.toTypedArray()
    }
}
