package com.norvilio.pe.wong.common.extentions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows the keyboard with SHOW_FORCED before requesting focus, so the keyboard comes up even if
 * focus is not yet on this field.
 */
fun EditText.focusAndShowKeyboard() {
    val inputMethodertextFieldManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodertextFieldManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    this.requestFocus()
}
fun EditText.showKeyBoard(){
    val inputMethodertextFieldManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodertextFieldManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Activity.hideKeyboard(checkActive: Boolean = true) {
    val imm: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With checkActive, hides only when the input method is active and its visible height is above
    // zero. With checkActive false, it always toggles.
    if (checkActive && imm.isActive && getKeyboardHeight(imm) > 0 || !checkActive) {
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
    }
}

// Reads the visible keyboard height through a hidden InputMethodManager method
private fun getKeyboardHeight(imm: InputMethodManager): Int {
    // Reads the height by reflection. Any exception from the lookup or the call is treated as a
    // height of zero.
    return try {
        val getInputMethodWindowVisibleHeight = InputMethodManager::class.java.getMethod(
            "getInputMethodWindowVisibleHeight"
        )
        getInputMethodWindowVisibleHeight.invoke(imm) as Int
    } catch (ignore: Throwable) {
        0
    }

}
