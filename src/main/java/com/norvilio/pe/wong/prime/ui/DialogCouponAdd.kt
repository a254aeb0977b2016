/*
 * Dialog telling the user their prime subscription was extended up to the given date. onCreate
 * inflates the layout and sizes the window. It then builds the message, drawing the word prime as
 * the logo image and the date in bold, and wires the close button.
 */
package com.norvilio.pe.wong.prime.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.DialogCouponAddBinding

class DialogCouponAdd(context: Context, private val date: String): Dialog(context) {
    private lateinit var binding: DialogCouponAddBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogCouponAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(window) { this?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) }
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
        // Both helpers use binding, so they must run after it is assigned above.
        setText()
        setListeners()

    }

    private fun setText(){
        val mainText = "Tu suscripción prime se extendió \nhasta el ${date}."
        val spannableString = SpannableString(mainText)
        val keyword = "prime"
        // indexOf finds the first match; in this sentence that is index 15, so the span covers 15
        // to 20.
        val startIndex = mainText.indexOf(keyword)
        val endIndex = startIndex + keyword.length
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_primelogo)
        // 45 by 18 dp converted to pixels with the screen density, e.g. 90 by 36 px at density
        // 2.0.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45f, context.resources.displayMetrics).toInt()
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics).toInt()
        drawable?.setBounds(0, 0, width, height)
        val imageSpan = ImageSpan(drawable!!)
        // The image span changes only how those five characters are drawn; the text itself still
        // contains the word.
        spannableString.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The bold span covers the first occurrence of the date in the message.
        val startKeywordIndex = mainText.indexOf(date)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startKeywordIndex, (date.length+startKeywordIndex), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSubscription.text = spannableString
    }

    private fun setListeners(){
        binding.btnLoginPrime.setOnClickListener {
            dismiss()
        }
    }

}
