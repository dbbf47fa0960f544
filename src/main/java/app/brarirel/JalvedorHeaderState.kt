package app.brarirel

import app.dialog.DialogState
import app.dialog.LoadingState2
import user.balance.UserBalance

/**
 * Defaults describe an empty jalvedor: no balance, an idle dialog and no selections.
 */
data class JalvedorHeaderState(
    val balance: UserBalance? = null,
    val clearJalvedorDialogState: DialogState = LoadingState2.Idle,
    val selectionSize: Int = 0,
) {
    /** The clear-all confirmation's state ([clearJalvedorDialogState]). */
    val dialog: DialogState get() = clearJalvedorDialogState

    /** The number of selections on the slip ([selectionSize]). */
    val selectionCount: Int get() = selectionSize

    /** The balance the full slip's top bar shows; null before it loads. */
    val headerTitle: String? get() = balance?.verticalSpecificBalance
}
