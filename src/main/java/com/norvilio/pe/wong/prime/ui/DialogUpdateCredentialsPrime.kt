/*
 * Modal dialog that asks for a user and password. The user field is prefilled with the email
 * decoded from the stored user token. Both strings go to the loginPrime callback only when neither
 * field is empty, and the forgot-password link calls forgotPassword. Neither button dismisses the
 * dialog, so closing it is left to the caller or the callbacks.
 */
package com.norvilio.pe.wong.prime.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.DialogUpdatecredentialsPrimeBinding

class DialogUpdateCredentialsPrime(
    context: Context,
    private val preferences: Preferences,
    private val loginPrime: (String, String) -> Unit,
    private val forgotPassword: () -> Unit,
) : Dialog(context) {

    private lateinit var binding: DialogUpdatecredentialsPrimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogUpdatecredentialsPrimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ajustar tamaño
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 20-pixel inset on a transparent drawable leaves a see-through margin on every side
        // of the content.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
        // If decoding yields null, or the result has no email, the field starts empty.
        binding.txtUserFill.setText(preferences.user.decodeUserToken()?.email ?: "")
        binding.btnLoginPrime.setOnClickListener {
            if (validateFields()) {
                loginPrime(
                    binding.txtUserFill.text.toString(),
                    binding.txtPasswordFill.text.toString()
                )
            }
        }

        binding.passwordForgot.setOnClickListener {
            forgotPassword()
        }
    }

    /**
     * Returns true only when both fields hold at least one character, so whitespace-only text
     * passes the check.
     */
    private fun validateFields(): Boolean {
        if (!binding.txtUserFill.text.isNullOrEmpty() &&
            !binding.txtPasswordFill.text.isNullOrEmpty()
        ) {
            return true
        }
        return false
    }

}
