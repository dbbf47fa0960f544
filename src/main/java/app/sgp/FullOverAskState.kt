package app.sgp

/**
 * Screen state of the full over-ask sheet: the offer (null until one is shown), the balance text,
 * the bet count and returns of the selected option, and whether the cancel dialog is open.
 */
data class FullOverAskState(
    val overAskData: FullBet? = null,
    val balance: String? = null,
    val totalBets: Int = 0,
    val totalReturns: String? = null,
    val isCancelDialogVisible: Boolean = false,
)
