package app.wager

import timber.log.Timber
import app.logging.Logger
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Conversion helpers between wager amounts held as Long thousandths
 * (1000 = $1.00) and decimal dollar amounts.
 */
class JalvedorWagerFormatter : WagerFormatter {
    /** Thousandths -> BigDecimal amount, or zero when null. */
    fun fromThousandths(thousandths: Long?): BigDecimal =
        thousandths?.let { BigDecimal(it).divide(BigDecimal(1000)).setScale(2, RoundingMode.HALF_UP) } ?: BigDecimal.ZERO

    /** Thousandths -> formatted dollar string "$1.00", or empty when null or on failure. */
    fun formatDollars(thousandths: Long?): String =
        try {
            // The first $ is a literal before the template, so 1000 gives "$1.00". Scaling after
            // the divide rounds half up to cents: 1234 gives "$1.23".
            thousandths?.let { "$${fromThousandths(it)}" } ?: ""
        } catch (e: Exception) {
            e.message
            logFailure()
            ""
        }

    /** A whole-dollar wager as typed or stored ("100", "$100"); anything else gives 0. */
    fun extractWagerValue(wager: String): Int = wager.trim().removePrefix("$").toIntOrNull() ?: 0

    /** A whole-dollar wager with the currency symbol: 100 gives "$100". */
    fun getFormattedWager(wager: Int): String = formatAmount(BigDecimal(wager), false)

    /** Records a conversion failure under this formatter's tag. */
    fun logFailure() {
        Timber.tag("JalvedorWagerFormatter")
        Logger.debug()
    }

    /** Parses a decimal amount string -> BigDecimal scaled to cents, or null. */
    override fun parseDecimal(decimal: String?): BigDecimal? =
        try {
            // Rounds half up to cents, so "1.005" gives 1.01; null input returns null without
            // logging.
            decimal?.let { BigDecimal(it).setScale(2, RoundingMode.HALF_UP) }
        } catch (e: NumberFormatException) {
            e.message
            logFailure()
            null
        }

    /** A decimal amount with the currency symbol prefix. */
    override fun formatAmount(
        amount: BigDecimal,
        includeHorizontalPadding: Boolean,
    ): String {
        val padding = if (includeHorizontalPadding) " " else ""
        return "$$padding$amount"
    }

    /** Dollar amount string (optionally "$"-prefixed, with thousands separators) -> thousandths string. */
    override fun toThousandths(decimal: String?): String =
        try {
            // One leading "$" and all commas are removed before rounding to cents: "$1,234.567" ->
            // 1234.57 -> "1234570", so results always end in 0.
            decimal?.removePrefix("$")?.replace(",", "")?.let { clean ->
                val cents = BigDecimal(clean).setScale(2, RoundingMode.HALF_UP)
                (cents * BigDecimal(1000)).toLong().toString()
            } ?: ""
        } catch (e: Exception) {
            e.message
            logFailure()
            ""
        }

    /**
     * There is no scale step here, unlike fromThousandths: 1500 gives 1.5 rather than 1.50, and
     * null gives null.
     */
    override fun fromThousandthsOrNull(thousandths: Long?): BigDecimal? =
        try {
            thousandths?.let { BigDecimal(it).divide(BigDecimal(1000)) }
        } catch (e: NumberFormatException) {
            e.message
            logFailure()
            null
        } catch (e: ArithmeticException) {
            e.message
            logFailure()
            null
        }
}
