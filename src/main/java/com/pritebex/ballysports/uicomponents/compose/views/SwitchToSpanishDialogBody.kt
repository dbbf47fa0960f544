package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import app.dialog2.SwitchToSpanish

internal class SwitchToSpanishDialogBody(
    val dialogStateHolder: State<SwitchToSpanishDialogState>,
    val viewState: SwitchToSpanish,
    val onConfirm: Function0<Unit>,
    val onDismiss: Function0<Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (dialogStateHolder.value) {
            // INITIAL and IN_PROGRESS share one layout. The current state is passed in so that
            // layout can tell them apart.
            SwitchToSpanishDialogState.INITIAL, SwitchToSpanishDialogState.IN_PROGRESS -> {
                InitialStateLayout(
                    dialogStateHolder.value,
                    viewState,
                    onConfirm,
                    onDismiss
                )
            }
            SwitchToSpanishDialogState.SUCCESS -> {
                // onDismiss doubles as the success layout's done action. onConfirm is not used
                // in this branch.
                SuccessStateLayout(viewState, onDismiss)
            }
            // Any other state renders nothing.
            else -> Unit
        }
    }
}
