package betselections

/** The odds of a bet as the slip shows them, in decimal and fractional form. */
data class SelectionOdds(
    val decimal: String?,
    val fractional: String?,
)
