/*
 * Composable lambda that calls SwitchToSpanishDialogContent with the captured view state, confirm
 * and dismiss callbacks and state holder. The holder is passed as a State object, not as its
 * current value.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import app.dialog2.SwitchToSpanish
import androidx.compose.runtime.State
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState

internal class SwitchToSpanishDialogWrapper(
    val viewState: SwitchToSpanish,
    val onConfirm: Function0<Unit>,
    val onDismiss: Function0<Unit>,
    val dialogStateHolder: State<SwitchToSpanishDialogState>,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SwitchToSpanishDialogContent(
            viewState,
            onConfirm,
            onDismiss,
            dialogStateHolder
        )
    }
}
