package overaskcallbacks

/** The full over-ask sheet's host action: its cancel button asks for confirmation (the cancel dialog). */
class FullOverAskCallbacks(val onShowDialog: () -> Unit)

/**
 * The fixed (approval status) over-ask layout's host actions: open My Bets, dismiss the status,
 * and put the bets' selections back on the slip.
 */
class FixedOverAskCallbacks(
    val onViewEvtaVio: () -> Unit,
    val onDismiss: () -> Unit,
    val onReAddSelections: () -> Unit,
) {
    /** Re-adding from a plain status: the selections go back on the slip ([onReAddSelections]). */
    val onReAddBroadcast: () -> Unit get() = onReAddSelections

    /** Re-adding from an over-ask offer status: the same re-add ([onReAddSelections]). */
    val onReAddOverAskBroadcast: () -> Unit get() = onReAddSelections
}
