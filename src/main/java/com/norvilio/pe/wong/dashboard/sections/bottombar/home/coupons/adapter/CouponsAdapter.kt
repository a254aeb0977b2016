/*
 * Renders each coupon as a card showing the discount, the days until expiry and the code, and
 * reports copy taps back to the host. The adapter keeps the shared values: the highlight color,
 * one bold span, the time the adapter was created and the length of a day. It passes these into
 * the view holder's bind on every bind. The host's OnCouponClickListener receives the copied code,
 * and an analytics event is sent right after.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.CouponType
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.model.Coupon
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

import java.util.Date

class CouponsAdapter(private var coupons: List<Coupon>, private var onCouponClickListener: OnCouponClickListener) :

    RecyclerView.Adapter<CouponsAdapter.ViewHolderCoupons>() {

    /**
     * Assigned in onCreateViewHolder, so the lazy textColor below must not be read before the
     * first view holder is created.
     */
    private lateinit var context: Context

    private val textColor by lazy { ContextCompat.getColor(context, R.color.red_48) }
    private val boldStyleSpan = StyleSpan(Typeface.BOLD)
    /**
     * Captured once, when the adapter is built, so every remaining-days count is measured from
     * that moment even if binding happens much later.
     */
    private val currentDate = Date().time
    /**
     * 24 × 60 × 60 × 1000 ms.
     */
    private val dayInMilliSeconds = 86400000

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderCoupons {
        context = parent.context
        return ViewHolderCoupons(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_coupon, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onBindViewHolder(
        holder: ViewHolderCoupons,
        position: Int
    ) {

        val coupon = coupons[position]

        holder.bind(
            coupon,
            context,
            textColor,
            boldStyleSpan,
            currentDate,
            dayInMilliSeconds,
            onCouponClickListener
        )

    }

    class ViewHolderCoupons(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val description: TextView = itemView.findViewById(R.id.text_description)
        private val expiration: TextView = itemView.findViewById(R.id.text_expiration)
        private val code: TextView = itemView.findViewById(R.id.text_code)
        private val copy: TextView = itemView.findViewById(R.id.text_copy)
        /**
         * Each view holder creates its own analytics helper.
         */
        private val tracking = EventTrackingAnalytics()

        fun bind(
            coupon: Coupon, context: Context, textColor: Int, boldStyleSpan: StyleSpan, currentDate: Long,
            dayInMilliSeconds: Int, onCouponClickListener: OnCouponClickListener
        ) {

            // A percentage coupon stores a fraction, so it is scaled and truncated for display.
            // For example, 0.25 × 100 = 25.0, which is shown as "25". Any other type is shown
            // through the currency unit string.
            val textDescription = if (coupon.discountType == CouponType.PERCENTAGE.value) {
                context.getString(
                    R.string.percentage_discount,
                    (coupon.value.toDouble() * 100).toInt().toString()
                )
            } else {
                context.getString(R.string.sol_unit_price, coupon.value)
            }

            val fullDescription = "$textDescription ${coupon.eventRedemption}"

            // Only the discount part, from 0 to textDescription.length, is colored. The redemption
            // text after the space keeps its default style.
            val textDescriptionSpannable = SpannableString(fullDescription)
            textDescriptionSpannable.setSpan(
                ForegroundColorSpan(textColor),
                0, textDescription.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            description.text = textDescriptionSpannable

            // Integer division truncates toward zero. For example, 36 hours left gives 1. Anything
            // under a full day, before or after the end date, gives 0. So a coupon that ended 12
            // hours ago still falls into the "today" branch.
            val timeLeft = (coupon.endDate.time - currentDate) / dayInMilliSeconds

            val expirationText: String = when {
                timeLeft > 0 -> context.getString(R.string.expiration_time, timeLeft.toString())
                timeLeft == 0L -> context.getString(R.string.expiration_time_today)
                else -> context.getString(R.string.expired)
            }

            // Highlights the part of the text that follows the label's colon
            if (expirationText.contains(":")) {

                // The span starts just after the colon and runs to the end of the string, so only
                // the value after the label is red and bold.
                val offsetStyledLabel = (expirationText.indexOf(":") + 1)

                val expirationTextStyled = SpannableString(expirationText)
                expirationTextStyled.setSpan(
                    ForegroundColorSpan(textColor),
                    offsetStyledLabel, expirationText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                expirationTextStyled.setSpan(
                    boldStyleSpan,
                    offsetStyledLabel, expirationText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                expiration.setText(expirationTextStyled, TextView.BufferType.SPANNABLE)

            } else {
                expiration.text = expirationText
            }

            val codeText = context.getString(R.string.coupon_code_number, coupon.code)

            // If the formatted code text has no colon, indexOf returns -1. The offset then becomes
            // 0, and the whole string is bolded.
            val offsetStyledLabel = (codeText.indexOf(":") + 1)

            val codeTextStyled = SpannableString(codeText)
            codeTextStyled.setSpan(
                boldStyleSpan,
                offsetStyledLabel, codeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            code.setText(codeTextStyled, TextView.BufferType.SPANNABLE)

            // The listener is set again on every bind, so a recycled holder copies the code of the
            // coupon it currently shows.
            copy.setOnClickListener {
                onCouponClickListener.onCodeCopied(coupon.code)
                trackingEventFirebase(coupon = coupon.code, context = context)
            }

        }

        /**
         * Sends the event name and action from string resources, the coupon code, and three empty
         * extra fields.
         */
        private fun trackingEventFirebase(coupon: String, context: Context) {
            tracking.createUsabilityEventAnalytics(
                context.getString(R.string.copy_coupons_event),
                context.getString(R.string.click_action), coupon, "", "", ""
            )
        }

    }

    /**
     * Implemented by the host to handle a copy tap, with the coupon's code.
     */
    interface OnCouponClickListener {

        fun onCodeCopied(code: String)

    }

}
