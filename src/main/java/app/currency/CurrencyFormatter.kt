/*
 * Turns an optional amount into a US dollar string. NumberFormat formats the amount, the symbol
 * and whitespace are stripped, and the symbol is put back on the side the locale places it, with
 * an optional space. The cents and decimal-string helpers convert their input to a Double and hand
 * it to formatCurrency.
 */
package app.currency

import app.logging.Log2
import app.logging.Logger2
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Currency Formatter
 *
 * Formats a currency value using the US locale.
 */
object CurrencyFormatter {
    fun formatCurrency(
        value: Double?,
        includeSpace: Boolean = false,
        showDashesWhenNull: Boolean = false,
    ): String? {
        val locale = Locale.US
        val currencyFormat = NumberFormat.getCurrencyInstance(locale)
        val currencySymbol = Currency.getInstance(locale).getSymbol(locale)
        // Formatting zero shows where the locale puts the symbol: US gives "$0.00", with the
        // symbol at index 0, so the symbol goes in front.
        val currencyValue = currencyFormat.format(0.0)
        val currencyIndex = currencyValue.indexOf(currencySymbol)
        val isCurrencyFirst = currencyIndex == 0

        // Add an empty space between the number and currency symbol
        val separator = if (includeSpace) " " else ""

        // Null input yields null unless showDashesWhenNull is set, in which case it becomes the
        // dashed placeholder.
        return if (value != null || showDashesWhenNull) {
            // Zero is handled like a missing value, so 0.0 renders as "$-.--" rather than "$0.00".
            val currency =
                if (value == null || value == 0.0) {
                    "-.--"
                } else {
                    val formattedValue = currencyFormat.format(value)

                    if (!formattedValue.contains(currencySymbol)) {
                        Log2.tag("CurrencyExtensions")
                        Logger2.debug()

                        // This returns from formatCurrency itself, so the caller gets null even
                        // when showDashesWhenNull is set.
                        return null
                    }

                    // Keeps every character except the symbol and whitespace, so 1234.5 formats as
                    // "$1,234.50" and becomes "1,234.50", with grouping separators kept.
                    val numberOnly =
                        formattedValue
                            .withIndex()
                            .mapNotNull {
                                if (it.value.toString() == currencySymbol || it.value.isWhitespace()) {
                                    return@mapNotNull null
                                }

                                formattedValue[it.index]
                            }.joinToString("", prefix = "", postfix = "")

                    numberOnly
                }

            // With includeSpace the US result is "$ 1,234.50"; without it, "$1,234.50".
            if (isCurrencyFirst) "$currencySymbol$separator$currency" else "$currency$separator$currencySymbol"
        } else {
            null
        }
    }

    fun formatCents(centsValue: Long?): String? {
        val value = centsValue?.toDouble()?.div(1000)
        return formatCurrency(value)
    }

    fun formatDecimalString(
        decimalString: String?,
        showDashesWhenNull: Boolean = false,
    ): String? {
        // Strings that don't parse as a Double, such as "abc", become null and take the null path
        // in formatCurrency.
        val parsedDoubleValue = decimalString?.toDoubleOrNull()
        return formatCurrency(parsedDoubleValue, showDashesWhenNull = showDashesWhenNull)
    }
}
