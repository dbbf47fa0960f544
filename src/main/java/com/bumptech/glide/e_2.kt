package com.bumptech.glide

import android.content.Context
import android.graphics.Typeface
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.loge
import com.ralvonex.elevatesdk.helpers.convertToIsoFormat
import com.ralvonex.onboardingsdk.common.ScanStyle
import com.pritebex.ballysports.casino.presentation.util.extensions.formatAmount

/**
 * The scan SDK's style accessors, which R8 merged into this class: H() is the current
 * [ScanStyle]; the one-letter functions read the user information screen's field styles; C0 loads
 * a font file from the assets. (Where R8 gave a library function this name, its callers call that function.)
 */
object e_2 {
    /** Fills a user information field with the scan result's value for key (a missing value leaves it as it is). */
    @JvmStatic
    fun g(values: Map<String, Any?>, key: String, field: android.widget.EditText?) {
        (values[key] as? String)?.let { field?.setText(it) }
    }

    @JvmStatic
    fun H(): ScanStyle = ScanStyle.current

    /** The font file [fontPath] (e.g. "font/inter_medium.ttf") from the assets, or null (keep the view's font) when unset or not found. */
    @JvmStatic
    fun C0(context: Context?, fontPath: String?): Typeface? {
        if (context == null || fontPath.isNullOrEmpty()) return null
        return try {
            Typeface.createFromAsset(context.assets, fontPath)
        } catch (e: RuntimeException) {
            null
        }
    }

    /** Font of the text fields. */
    @JvmStatic
    fun D0(context: Context?): Typeface? = C0(context, H().inputs.font)

    /** Font of the field labels. */
    @JvmStatic
    fun E0(context: Context?): Typeface? = C0(context, H().inputs.labelFont)

    @JvmStatic
    fun J(): String = H().inputs.textColor

    @JvmStatic
    fun K(): Int? = H().inputs.background

    @JvmStatic
    fun L(): Int? = H().inputs.errorBackground

    @JvmStatic
    fun M(): Float? = H().inputs.fontSize

    @JvmStatic
    fun N(): String = H().inputs.hintColor

    @JvmStatic
    fun O(): String = H().inputs.labelColor

    @JvmStatic
    fun P(): Float? = H().inputs.labelFontSize

    /** The SDK's debug log (written only while logs are enabled; logIf false skips it). */
    @JvmStatic
    fun X(obj: Any, message: String, logIf: Boolean = true) = log(obj, message, logIf)

    /** The SDK's error log. */
    @JvmStatic
    fun Y(obj: Any, message: String) = loge(obj, message)

    /**
     * A registration form's MM/dd/yyyy date of birth as the API's ISO date (yyyy-MM-dd, the form the
     * reset-password request also sends); null stays null.
     */
    @JvmStatic
    fun A(date: String?): String? = date?.convertToIsoFormat()

    /**
     * A balance or wager amount (decimal text) as money text: the casino's formatAmount (US grouping,
     * two decimals), with the symbol of the session's currency, else the balance's; text that is not a
     * number is returned as it is.
     */
    @JvmStatic
    fun w0(amount: String, currency: String?, sessionCurrency: String?): String =
        formatAmount(amount, sessionCurrency ?: currency, withCurrencySymbol = true)
}
