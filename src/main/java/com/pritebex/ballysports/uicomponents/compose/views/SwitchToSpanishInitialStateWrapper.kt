/*
 * Composable lambda that renders InitialStateLayout with the captured dialog state, view data and
 * confirm and dismiss callbacks. The dialog state and the SwitchToSpanish view data are kept as
 * two separate fields.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import app.dialog2.SwitchToSpanish

internal class SwitchToSpanishInitialStateWrapper(
    val state: SwitchToSpanishDialogState,
    val viewState: SwitchToSpanish,
    val onConfirm: Function0<Unit>,
    val onDismiss: Function0<Unit>,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InitialStateLayout(
            state,
            viewState,
            onConfirm,
            onDismiss
        )
    }
}
