/*
 * Shared helpers for the app's screens: input checks, main-thread delays, decoding a JWT into a
 * User, splitting a Date into zero-padded display fields, converting a cart item to a Product,
 * analytics screen events, vibration, text normalization for matching, and span styling for
 * TextViews. The functions are independent and keep no state between calls. The text helpers build
 * on each other: norm feeds getRuleByType, and getTypefaceFromJsonFont feeds
 * applyHighlightsToText.
 */
package com.norvilio.pe.wong.common.extentions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.auth0.android.jwt.JWT
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.model.ContextsActions
import com.norvilio.pe.wong.core.model.Rules
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SkuData
import com.norvilio.pe.wong.utils.CustomTypefaceSpan
import com.norvilio.pe.wong.utils.HighlightItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.text.Normalizer
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.json.JSONObject

internal fun String.isEmailValid() = this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
internal fun String.isPasswordValid() = this.isNotEmpty() && this.length >= 8

/**
 * Posts to the main looper, so function runs on the UI thread whatever thread calls this, after
 * delay milliseconds (100 by default).
 */
inline fun runWithDelay(delay: Long = 100, crossinline function: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        function()
    }, delay)
}

@JvmName("decodeUserTokenOf")
fun decodeUserToken(token: String?): User? = token?.decodeUserToken()

/**
 * Returns null for any string without exactly two dots, and for any failure while decoding or
 * mapping, so callers only see a User or null.
 */
fun String.decodeUserToken(): User? {
    val gson = Gson()
    return if (this.count { it == '.' } != 2) {
        // Si el payload no contiene 2 '.' significa que el token recibido no es JWT del usuario
        // por lo tanto devuelvo null
        null
    } else {
        // Si el payload contiene 2 '.' significa que es JWT del usuario
        return try {
            val decodedJwt = JWT(this).claims
            var json = JSONObject()
            // Each claim is serialized with Gson and its "value" member is taken and
            // re-serialized, so the JSONObject holds JSON text for each claim, not the claim
            // wrapper.
            decodedJwt.forEach { (claim, data) ->
                json.put(
                    claim,
                    gson.toJson(
                        JsonParser.parseString(gson.toJson(data)).asJsonObject["value"]
                    )
                )
            }
            // Builds the object text by hand, inserting each stored value unquoted so it stays
            // JSON; with no claims this yields "{}", which Gson maps to a User with default
            // fields.
            var jsonString = "{"
            for (key in json.keys()) {
                jsonString = "$jsonString\"$key\": ${json[key]},"
            }
            jsonString = "${jsonString.removeSuffix(",")}}"
            return gson.fromJson(jsonString, User::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * The zone is the fifth space-separated token of Date.toString() and is looked up in a fixed
 * table; an unmatched token gives "" and the calendar uses plain "GMT". For example, "GMT-05:00"
 * selects "-10" and the zone id "GMT-10".
 */
fun Date.getDateElements(context: Context): DateElements {
    val timeZone1 = this.toString().split(" ")[4]

    val finalTimeZone = when (timeZone1)  {
        "GMT-01:00" -> "-2"
        "GMT-02:00" -> "-4"
        "GMT-03:00" -> "-6"
        "GMT-04:00" -> "-8"
        "GMT-05:00" -> "-10"
        "GMT-06:00",
        "CST" -> "-12"
        else -> ""
    }

    val calendar = Calendar.getInstance()
    calendar.timeZone = TimeZone.getTimeZone("GMT".plus(finalTimeZone))
    calendar.time = this
    val weekDaysStringArray = context.resources.getStringArray(R.array.week_days_array)

    // Single-digit values are padded with a leading zero, e.g. minute 5 becomes "05"; the same
    // pattern repeats for hour, day and month.
    val minute = if (calendar[Calendar.MINUTE].toString().length == 1) {
        "0${calendar[Calendar.MINUTE]}"
    } else {
        "${calendar[Calendar.MINUTE]}"
    }
    val hour = if (calendar[Calendar.HOUR_OF_DAY].toString().length == 1) {
        "0${calendar[Calendar.HOUR_OF_DAY]}"
    } else {
        "${calendar[Calendar.HOUR_OF_DAY]}"
    }
    // HOUR runs 0 to 11, so 13:05 gives "01" here and AM_PM 1 gives "PM" below.
    val hourForAMPM = if (calendar[Calendar.HOUR].toString().length == 1) {
        "0${calendar[Calendar.HOUR]}"
    } else {
        "${calendar[Calendar.HOUR]}"
    }
    val amPM = if (calendar[Calendar.AM_PM].toString() == "0") {
        "AM"
    } else {
        "PM"
    }
    // DAY_OF_WEEK runs 1 (Sunday) to 7, so the week_days_array resource needs at least seven
    // entries in that order.
    val weekDay = weekDaysStringArray[calendar[Calendar.DAY_OF_WEEK] - 1]
    val day = if (calendar[Calendar.DAY_OF_MONTH].toString().length == 1) {
        "0${calendar[Calendar.DAY_OF_MONTH]}"
    } else {
        "${calendar[Calendar.DAY_OF_MONTH]}"
    }
    // MONTH is zero-based, hence the +1: January gives "01".
    val month = if ((calendar[Calendar.MONTH] + 1).toString().length == 1) {
        "0${calendar[Calendar.MONTH] + 1}"
    } else {
        "${calendar[Calendar.MONTH] + 1}"
    }
    val year = calendar[Calendar.YEAR].toString()

    return DateElements(
        minutes = minute,
        dayHour = hour,
        hour = hourForAMPM,
        amPm = amPM,
        weekDay = weekDay,
        monthDay = day,
        month = month,
        year = year
    )
}

@Suppress("NOTHING_TO_INLINE")
inline fun Int.dp(): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()


/**
 * Fields the cart does not carry get fixed defaults: the product is marked available, links are
 * empty, and a single SkuData is built from the cart's sku with notes, substitutes and promotions
 * off.
 */
fun CartItem.toProduct(): Product {
    return Product(
        price = this.price.toDouble(),
        listPrice = this.listPrice.toDouble(),
        cencoPrice = this.cencoPrice,
        primePrice = this.primePrice?.toDouble() ?:0.0 ,
        discountRate = this.discountRate,
        availableQuantity = this.availableQuantity?.toInt() ?:0,
        available = true,
        addToCartLink = "",
        shareLink = "",
        images = listOf(this.imageUrl),
        salesChannel = null,
        sellerId = this.seller,
        type = this.type,
        specifications = this.specifications ?: emptyList(),
        skuData = mutableListOf(
            SkuData(
                skuId = this.skuId,
                cartLimit = this.cartLimit,
                allowNotes = false,
                allowSubstitute = false,
                measurementUnit = this.measurementUnit,
                unitMultiplier = this.unitMultiplier,
                promotions = emptyList(),
                measurementUnitUn = "",
                unitMultiplierUn = 0.0f,
                measurementUnitSelector = false
            )
        ),
        skuId = this.skuId,
        highlights = this.highlights ?: emptyList(),
        certification = this.certification ?: "",
        promotions = this.promotions,
        categories = this.categories ?: emptyList(),
        productName = this.name,
        productId = this.productId,
        description = this.description?:"",
        secondaryDescription = this.secondaryDescription,
        productReference = this.productReference,
        brand = this.brand,
        octogonoId = this.octogonoId ?: "0",
        mega = this.mega ?: null,
        ean = this.ean,
        eqUnit = this.equivalentUnits,
        eqWeight = this.eqWeight ?: null,
        currentQuantity = this.quantity,
        deliveredBy = this.deliveredBy,
        index = 0,
        sectionType = ""

    )
}

/**
 * Logs a "screen_view" event with the name in the "screen_name" parameter.
 */
fun setScreenName(screenName: String, context: Context) {
    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val bundle = Bundle()
    bundle.putString("screen_name", screenName)
    mFirebaseAnalytics.logEvent("screen_view", bundle)
}

/**
 * Each search starts just past the previous link's start, so link texts must appear in the text in
 * the same order as the arguments.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            // Overriding without calling super skips ClickableSpan's default link color and
            // underline, so the link keeps the TextView's own style.
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
            }

            override fun onClick(view: View) {
                // Resets the selection to 0 before the listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // If a link text is not found, indexOf returns -1 and setSpan then gets negative bounds.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Needs the fragment to be attached, since the vibrator comes from its context; vibrates once for
 * 200 ms, using VibrationEffect on API 26 and up.
 */
fun Fragment.vibratePhone() {
    val vibrator = this.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(VibrationEffect.createOneShot(200,-1))
    else vibrator.vibrate(200)
}

/**
 * NFD splits accented letters into base letter plus mark, the marks are dropped, then anything not
 * a letter, digit or whitespace is removed: "Ñandú!" becomes "Nandu".
 */
fun String.removeDiacriticsAndSpecialChars(): String {
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern = "\\p{M}".toRegex()
    return pattern.replace(temp, "").filter { it.isLetterOrDigit() || it.isWhitespace() }
}

/**
 * Lowercases, strips nonspacing marks after NFD, collapses whitespace runs to one space and trims:
 * "  Café   Olé " becomes "cafe ole".
 */
fun String.norm() = this.lowercase()
    .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
    .replace("\\p{Mn}+".toRegex(), "")
    .replace("\\s+".toRegex(), " ")
    .trim()

/**
 * Both sides go through norm, so case, accents and extra spaces are ignored; null rules or no
 * match give null, and the first match wins.
 */
fun ContextsActions.getRuleByType(type: String): Rules? =
    this.rules
        ?.filterNotNull()
        ?.firstOrNull { it.type?.norm() == type.norm() }


/**
 * Names are compared after trimming; null or any unlisted name falls back to the regular Roboto
 * font.
 */
fun getTypefaceFromJsonFont(context: Context, fontName: String?): Typeface? {
    // Normalizar el nombre de la fuente (recortando espacios)
    val normalizedFont = fontName?.trim()

    return when (normalizedFont) {
        "Roboto-Medium" -> ResourcesCompat.getFont(context, R.font.roboto_medium)
        "Roboto-Bold" -> ResourcesCompat.getFont(context, R.font.tt_roboto_bold)
        "Roboto-Regular" -> ResourcesCompat.getFont(context, R.font.tt_roboto_regular)
        else -> ResourcesCompat.getFont(context, R.font.tt_roboto_regular)
    }
}

/**
 * Every occurrence of each non-blank highlight text gets its font, color and size spans; a null
 * list returns the text unstyled.
 */
@SuppressLint("ResourceAsColor")
fun applyHighlightsToText(
    context: Context,
    fullText: String,
    highlights: List<HighlightItem>?
): SpannableString {
    val spannableString = SpannableString(fullText)

    (highlights ?: emptyList()).forEach { highlight ->
        val highlightText = highlight.text.orEmpty()
        if (highlightText.isNotBlank()) {

            var start = fullText.indexOf(highlightText, 0)
            while (start >= 0) {
                val end = start + highlightText.length

                getTypefaceFromJsonFont(context, highlight.font)?.let {
                    spannableString.setSpan(
                        CustomTypefaceSpan(it),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // --- APLICAR COLOR ---
                highlight.color?.let {
                    // A doubled "##" prefix is collapsed before parsing; a color that still fails
                    // to parse is skipped while font and size stay applied.
                    val cleanColor = it.replace("##", "#")
                    try {
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor(cleanColor)),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (_: Exception) {}
                }

                // --- APLICAR TAMAÑO ---
                highlight.size?.let {
                    // The size is read as dip because of the true flag.
                    spannableString.setSpan(
                        AbsoluteSizeSpan(it, true),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Searching from end means occurrences never overlap: in "aaaa", highlight "aa"
                // matches at 0 and 2.
                start = fullText.indexOf(highlightText, end)
            }
        }
    }

    return spannableString
}
