/*
 * Collects a nine-digit phone number that must start with 9 and sends it onward as a
 * CommunicationAction.OnSendPhoneNumber event through communication. onCreateView inflates the
 * binding, and every other method reads it, so none of them may run before the view exists.
 * onViewCreated wires the buttons, an input filter and a text watcher; the watcher enables the
 * next button only for a complete, valid number. The next button then records the number, shows a
 * progress indicator and sends the event. showErrorMessage reverses that loading state, and onStop
 * passes the screen name to UtilsView.
 */
package com.norvilio.pe.wong.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentPhoneNumberBinding
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import unnamed.UtilsView

class PhoneNumberFragment : CommunicationFragment() {
    private lateinit var binding: FragmentPhoneNumberBinding
    /**
     * Assigned only in goToNextStep; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: String
    var isFormatted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
        setValidations()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("PhoneNumberFragment")
    }

    private fun initClickListener() {
        // Shared by the key listener and the text watcher closures: set to true when the delete
        // key is released and reset after every text change.
        var deleting = false

        binding.nextButton.setOnClickListener {
            goToNextStep()
        }

        binding.backButton.setOnClickListener {
            back()
        }

        // Returns true only for the release of the delete key, consuming that event; every other
        // key event returns false so the field handles it normally.
        binding.telephoneNumber.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                deleting = true
                true
            } else {
                false
            }
        }

        // The number must start with 9 and have at most 9 digits
        val filters = arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend ->
            if (source.isEmpty()) return@InputFilter null
            // f is the text the field would hold after the edit, with dest's dstart..dend range
            // replaced by source. Typing 5 into an empty field gives f = "5", so the filter
            // returns "" and rejects it; typing 9 returns null and is accepted. Results longer
            // than one character pass this filter, leaving LengthFilter(9) to cap the length.
            val f = dest.toString().substring(0, dstart) + source.toString() + dest
                .toString()
                .substring(dend)
            if (f.length == 1 && f != "9") "" else null
            }, InputFilter.LengthFilter(9))
        binding.telephoneNumber.filters = filters
        val telephoneNumber = binding.telephoneNumber
        telephoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Unused method
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unused method
            }

            override fun afterTextChanged(s: Editable?) {

                // For example "912345678" enables the next button and hides tvErrorNumber, while
                // "812345678" or the eight-digit "91234567" disables it and shows the error. The
                // error is therefore visible while a shorter number is still being typed.
                if(s.toString().length >= 9 && s.toString().startsWith("9")) {
                    binding.nextButton.isEnabled = true
                    binding.tvErrorNumber.hide()
                } else if(s.toString().length >= 9 && !s.toString().startsWith("9")) {
                    binding.nextButton.isEnabled = false
                    binding.tvErrorNumber.show()
                } else {
                    binding.tvErrorNumber.show()
                    binding.nextButton.isEnabled = false
                }

                deleting = false
            }
        })

    }

    /**
     * Maps a cursor index onto the spaced "000 000 000" layout. When not deleting with the cursor
     * at the end, it moves forward one, except 13 moves to 16 and 14 to 16. Elsewhere, 4, 8 and 12
     * skip one place past a space. When deleting, 0..3 snap to 4, 4..11 stay and anything larger
     * moves back two.
     */
    private fun setCursorPosition(
        cursorPosition: Int,
        deleting: Boolean,
        cursorInLastPosition: Boolean
    ) {
        val telephoneNumber = binding.telephoneNumber
        var position = cursorPosition
        val cursor = if (!deleting) {
            // Formato telefono 000 000 000
            if (cursorInLastPosition) {
                when (position) {
                    4 -> position + 1
                    13 -> position + 3
                    14 -> position + 2
                    else -> position + 1
                }
            } else {
                when (position) {
                    4, 8, 12 -> position + 1
                    else -> position
                }
            }
        } else {
            if (position in 0..3) {
                4
            } else if (position == 7
                || position == 11
                || position in 4..6
                || position in 8..10
            ) {
                position
            } else {
                position - 2
            }
        }

        telephoneNumber.setSelection(cursor)
    }

    /**
     * Joins the pieces, cuts the digits into groups of three and adds a space after each full
     * group, so "98765432" becomes "987 654 32". isFormatted is set before setText runs.
     */
    private fun formatTelephoneInput(
        phoneSplitted: List<String>,
        cursorPosition: Int,
        deleting: Boolean,
        cursorInLastPosition: Boolean
    ) {
        isFormatted = true
        var introduce = ""
        val phone = phoneSplitted.toMutableList()
        var phoneWithoutSpaces = ""

        phone.forEach { phoneWithoutSpaces += it }

        var splittedNumber = phoneWithoutSpaces.chunked(3)

        splittedNumber.forEachIndexed { index, value ->
            introduce += value
            if (index < 3 && value.length == 3) {
                introduce += " "
            }
        }

        binding.telephoneNumber.setText(introduce)
    }

    private fun goToNextStep(){
        phoneNumber = binding.telephoneNumber.text.toString()
        EventTrackingPersonalization.trackPhoneNumberStep(
            phoneNumber = phoneNumber
        )

        // The button stays disabled until showErrorMessage re-enables it, so repeated taps cannot
        // send another event in the meantime.
        binding.nextButton.isEnabled = false
        showProgressBar(binding.progressBar, binding.loadingImageView)
        // OnSendPhoneNumber
        communication.onFragmentEvent(CommunicationAction.OnSendPhoneNumber(phoneNumber))
    }

    /**
     * Undoes the loading state that goToNextStep set, then shows a snackbar with a close action.
     */
    fun showErrorMessage() {
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        binding.nextButton.isEnabled = true
        view?.snackBar("Error al actualizar la informacion.", "cerrar")
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, passing this screen's name with the "OnBoarding" key to
        // UtilsView.setValueSP.
        UtilsView.setValueSP(requireActivity(), "OnBoarding", "PhoneNumberFragment")
    }


    private fun setValidations() {
        // ibTel is visible only while the field holds text.
        binding.telephoneNumber.onTextChanged {
            binding.ibTel.showOrHide(it.isNotEmpty())
        }

    }


}
