package app.wager

import java.math.BigDecimal

/** Parses and formats the bet slip's wager amounts (decimal dollars and Long thousandths). */
interface WagerFormatter {
    fun parseDecimal(decimal: String?): BigDecimal?

    fun formatAmount(amount: BigDecimal, includeHorizontalPadding: Boolean): String

    fun toThousandths(decimal: String?): String

    fun fromThousandthsOrNull(thousandths: Long?): BigDecimal?
}
