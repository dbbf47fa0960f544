package com.pritebex.ballysports.casino.presentation.util.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * Formats an amount for display: thousands separators and two decimals ("1234.5" -> "1,234.50"). With
 * [withCurrencySymbol] and a known ISO [currency] code, the currency's symbol goes in front ("$1,234.50").
 * Text that is not a number is returned as it is.
 */
fun formatAmount(amount: String, currency: String? = null, withCurrencySymbol: Boolean = false): String {
    val value = amount.trim().toBigDecimalOrNull() ?: return amount
    val formatted = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
        .format(value.setScale(2, RoundingMode.HALF_UP))
    if (!withCurrencySymbol || currency.isNullOrEmpty()) return formatted
    val symbol = runCatching { Currency.getInstance(currency).getSymbol(Locale.US) }.getOrDefault(currency)
    return if (value.signum() < 0) "-$symbol${formatted.removePrefix("-")}" else "$symbol$formatted"
}

private fun String.toBigDecimalOrNull(): BigDecimal? = runCatching { BigDecimal(this) }.getOrNull()
