/*
 * Collects an identity document type and number during onboarding and submits them when the user
 * taps enter. The type comes from a dropdown over documentTypes that cannot be typed into. Each
 * choice, and each resume, sets the number field's length limit: 8 for "DNI" and 12 otherwise. The
 * enter button turns on only once the number has at least 8 characters. Submitting shows a loading
 * state and sends an OnCompletedPersonalInfo action through communication, and showErrormessaje
 * undoes that state.
 */
package com.norvilio.pe.wong.onboarding

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentCompletePersonalnfoBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization

class CompletePersonalnfoFragment : CommunicationFragment(){

    private lateinit var binding: FragmentCompletePersonalnfoBinding
    /**
     * Order matters here: a type's 1-based position is the id sent on submit, so "DNI" is sent as
     * "1", "Carnet de Extranjeria" as "2" and "Pasaporte" as "3".
     */
    private val documentTypes = arrayListOf("DNI", "Carnet de Extranjeria", "Pasaporte")
    private val tracking = EventTrackingAnalytics()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableBackEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompletePersonalnfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("CompletePersonalnfoFragment")

        // This reapplies the limit from whatever type text the field shows on resume. Any other
        // text, including an empty field before a choice, falls to the 12-character branch.
        if(binding.documentTypeTextView.text.toString() == "DNI"){
            binding.documentNumber.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(8)
            )
        }else if(binding.documentTypeTextView.text.toString() == "Carnet de Extranjeria"){
            binding.documentNumber.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(12)
            )
        }else{
            binding.documentNumber.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(12)
            )
        }
        // initView also runs from onViewCreated, so the adapter and listeners are set again on
        // every resume.
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setValidations()
        initView()
    }

    private fun initView() {

        binding.progress.progressDrawable.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        val adapterDocumentType = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_item, documentTypes)

        binding.documentTypeTextView.apply {
            setAdapter(adapterDocumentType)
            // TYPE_NULL stops the keyboard from editing the field, so its text changes only when
            // an item is picked from the adapter.
            inputType = InputType.TYPE_NULL
            onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The number is cleared first because new filters do not trim text already
                    // entered. Without this, a 12-character value would stay in the field after
                    // switching to DNI.
                    binding.documentNumber.text?.clear()
                    if(binding.documentTypeTextView.text.toString() == "DNI"){
                        binding.documentNumber.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(8)
                        )
                    }else if(binding.documentTypeTextView.text.toString() == "Carnet de Extranjeria"){
                        binding.documentNumber.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(12)
                        )
                    }else{
                        binding.documentNumber.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(12)
                        )
                    }
                }
            }
        }
        setClickListeners()
    }

    private fun setClickListeners(){
        binding.enterButton.setOnClickListener {

            EventTrackingPersonalization.trackDocumentDetailsStep(
                tipoDocumento = binding.documentTypeTextView.text.toString(),
                numeroDocumento = binding.documentNumber.text.toString()
            )

            tracking.createUsabilityEventAnalytics(
                category = getString(R.string.register_event),
                action = getString(R.string.click_action),
                label = getString(R.string.complete_your_data_screen_button_label),
                "",
                "",
                "",
            )
            // Disabling the button before sending stops repeated taps from sending the action
            // again while it is pending. showErrormessaje turns it back on.
            binding.enterButton.isEnabled = false
            showProgressBar(binding.progressBar, binding.loadingImageView)
            // If the type text is not in documentTypes, indexOf gives -1 and the id sent is "0".
            communication.onFragmentEvent(
                CommunicationAction.OnCompletedPersonalInfo(
                // Document type ids are the 1-based position in documentTypes
                documentType = (documentTypes.indexOf(binding.documentTypeTextView.text.toString()) + 1).toString(),
                documentNumber = binding.documentNumber.text.toString()
            )
            )
        }

        binding.backButton.setOnClickListener {
            back()
        }

        binding.documentNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,after: Int){
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){
            }
            override fun afterTextChanged(s: Editable?){
                // A length above 7 means at least 8 characters. DNI is capped at 8, so only a full
                // 8-character number enables the button; for the other types, 8 to 12 characters
                // do.
                if(!s.toString().isNullOrEmpty() && s.toString().length > 7) {
                    binding.enterButton.isEnabled = true
                }
                else {
                    binding.enterButton.isEnabled = false
                }
            }

        })
    }
    private fun disableBackEvent() {
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            return@addCallback
        }
    }

    /**
     * This is public so a caller can report a failed update. It reverses the loading and disabled
     * state set by the enter click, then shows a snackbar.
     */
    fun showErrormessaje(){
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        binding.enterButton.isEnabled = true
        view?.snackBar("Error al actualizar la informacion.", "cerrar")

    }

    /**
     * This shows ibDni whenever the number field has any text and hides it when the field is
     * empty.
     */
    private fun setValidations() {
        binding.documentNumber.onTextChanged(text = { value ->
            binding.ibDni.showOrHide(value.isNotEmpty())
        })
    }
}
