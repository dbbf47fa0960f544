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
)
