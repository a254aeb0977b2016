package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.ViewMyspinnerBinding
import com.google.android.material.textfield.TextInputLayout

/**
 * Custom view que encapsula el comportamiento de MySpinner (spinner personalizado)
 * basado en TextInputLayout con AppCompatAutoCompleteTextView.
 */
class MySpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMyspinnerBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        setupAttributes(attrs)
        setupClickListeners()
    }

    /**
     * Configura los atributos XML si están disponibles.
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet, R.styleable.MySpinner
            )

            try {
                // Configurar hint
                val hint = typedArray.getString(R.styleable.MySpinner_hint)

                // Configurar threshold
                val threshold = typedArray.getInt(R.styleable.MySpinner_threshold, 1)

                // Configurar dropdown width
                val dropDownWidth = typedArray.getLayoutDimension(
                    R.styleable.MySpinner_dropDownWidth,
                    -1 // Default: match parent
                )

                // Configurar dropdown height
                val dropDownHeight = typedArray.getLayoutDimension(
                    R.styleable.MySpinner_dropDownHeight, -1 // Default: match parent
                )

                // Aplicar configuraciones
                hint?.let { setHint(it) }
                // A threshold of 1 means suggestions open after one typed character.
                binding.autoCompleteTextView.threshold = threshold

                // Only positive sizes are applied; the -1 default and wrap_content (-2) leave the
                // view's own dropdown size.
                if (dropDownWidth > 0) {
                    binding.autoCompleteTextView.dropDownWidth = dropDownWidth
                }

                if (dropDownHeight > 0) {
                    binding.autoCompleteTextView.dropDownHeight = dropDownHeight
                }

            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Establece el hint del spinner.
     */
    fun setHint(hint: String) {
        binding.textInputLayout.hint = hint
    }

    /**
     * Establece el texto del spinner.
     */
    fun setText(text: String) {
        // filter=false sets the text without filtering the adapter, so no dropdown pops up.
        binding.autoCompleteTextView.setText(text, false)
    }

    /**
     * Obtiene el texto actual del spinner.
     */
    fun getText(): String = binding.autoCompleteTextView.text.toString()

    /**
     * Establece los items del dropdown usando una lista.
     */
    fun setItems(items: List<String>) {
        // Each call builds a new adapter, replacing previous items rather than adding to them.
        val adapter = ArrayAdapter(
            context, android.R.layout.simple_dropdown_item_1line, items
        )
        binding.autoCompleteTextView.setAdapter(adapter)
    }

    /**
     * Establece los items del dropdown usando un array.
     */
    fun setItems(items: Array<String>) {
        val adapter = ArrayAdapter(
            context, android.R.layout.simple_dropdown_item_1line, items
        )
        binding.autoCompleteTextView.setAdapter(adapter)
    }

    /**
     * Establece si el spinner está habilitado.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.textInputLayout.isEnabled = enabled
        binding.autoCompleteTextView.isEnabled = enabled
    }

    /**
     * Limpia la validación del spinner.
     */
    fun clearValidation() {
        binding.textInputLayout.setError(null)
        binding.textInputLayout.endIconDrawable = null
    }

    /**
     * Configura el listener cuando se selecciona un item del dropdown.
     */
    fun setOnItemClickListener(listener: (String) -> Unit) {
        binding.autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = binding.autoCompleteTextView.adapter.getItem(position) as String
            listener(selectedItem)
        }
    }

    /**
     * Método de conveniencia para obtener el TextInputLayout interno.
     */
    fun getTextInputLayout(): TextInputLayout = binding.textInputLayout

    /**
     * Método de conveniencia para obtener el AutoCompleteTextView interno.
     */
    fun getAutoCompleteTextView(): AppCompatAutoCompleteTextView = binding.autoCompleteTextView

    /**
     * Método de conveniencia para establecer el threshold.
     */
    fun setThreshold(threshold: Int) {
        binding.autoCompleteTextView.threshold = threshold
    }

    /**
     * Método de conveniencia para establecer el ancho del dropdown.
     */
    fun setDropDownWidth(width: Int) {
        binding.autoCompleteTextView.dropDownWidth = width
    }

    /**
     * Método de conveniencia para establecer la altura del dropdown.
     */
    fun setDropDownHeight(height: Int) {
        binding.autoCompleteTextView.dropDownHeight = height
    }

    /**
     * Configura los listeners de clic.
     */
    private fun setupClickListeners() {

        // Cerrar teclado al hacer clic en el AutoCompleteTextView
        binding.autoCompleteTextView.setOnClickListener {
            // Clicking the field only hides the keyboard; the dropdown opens through the end icon.
            hideKeyboard()
        }

        // Toggle dropdown al hacer clic en el icono
        binding.textInputLayout.setEndIconOnClickListener {
            hideKeyboard()
            binding.autoCompleteTextView.apply {
                // Verificar si el dropdown está visible
                if (this.isPopupShowing)
                    this.dismissDropDown()
                else {
                    // Mostrar dropdown
                    requestFocus()
                    this.showDropDown()
                }
            }
        }
    }

    /**
     * Oculta el teclado virtual.
     */
    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token; before the view is attached it is null and nothing is
        // hidden.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
