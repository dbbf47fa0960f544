package app.bet.receipt

/**
 * Data class equality compares the lambdas by reference, so freshly created callbacks make two
 * inputs unequal.
 */
data class BetReceiptInput (
    val onReAddSelections: () -> Unit,
    val onClose:() -> Unit,
    val onViewEvtaVio: () -> Unit,
    val onDone: () -> Unit,
    val onCheckApprovalStatus: () -> Unit
) {
    /** The "view my bets" button's action ([onViewEvtaVio]). */
    val onViewEvtaVioClick: () -> Unit get() = onViewEvtaVio

    /** The "done" button's action ([onDone]). */
    val onDoneClick: () -> Unit get() = onDone
}
