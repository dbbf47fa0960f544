package amounts

import app.currency.formatCurrency

/** Formats the stake amounts of an over-ask offer (thousandths, 1000 = $1.00) as currency text. */
object AmountFormatter {
    /** A null amount gives null, so callers show an empty amount. */
    fun format(thousandths: Long?): String? = formatCurrency(thousandths)
}
