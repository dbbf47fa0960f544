package app.currency

/** An amount in thousandths (1000 = $1.00) as currency text, e.g. 12500 -> "$12.50"; null stays null. */
val Long?.asCurrencyString: String?
    get() = CurrencyFormatter.formatCents(this)

/** An amount in thousandths as currency text (see [CurrencyFormatter.formatCents]). */
fun formatCurrency(thousandths: Long?): String? = CurrencyFormatter.formatCents(thousandths)
