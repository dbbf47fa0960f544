package com.pritebex.ballysports.uicomponents.compose.views

import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import app.dialog2.SwitchToSpanish
import recompose.RecomposeFlags
import runtime.Composer

internal class SwitchToSpanishInitialStateWrapper(
    val state: SwitchToSpanishDialogState,
    val viewState: SwitchToSpanish,
    val onConfirm: Function0<Unit>,
    val onDismiss: Function0<Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Lowest bit set on the stored flags. The Int argument from the composer is ignored.
        val updatedChanged = RecomposeFlags.update(changed or 1)
        InitialStateLayout(
            state,
            viewState,
            onConfirm,
            onDismiss,
            composer,
            updatedChanged
        )
    }
}
