package app.error.resource

/**
 * All cashout actions and logging are supplied by the caller.
 */
data class CashoutInput(
    val onCashout: (couponId: String, betReference: String) -> Unit,
    val onCashoutSettings: () -> Unit,
    val crashlyticsLogger: (data: CashoutRequestData) -> Unit
)
