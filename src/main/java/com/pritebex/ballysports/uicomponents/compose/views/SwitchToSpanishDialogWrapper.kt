package com.pritebex.ballysports.uicomponents.compose.views

import app.dialog2.SwitchToSpanish
import recompose.RecomposeFlags
import runtime.BooleanState
import runtime.Composer

internal class SwitchToSpanishDialogWrapper(
    val viewState: SwitchToSpanish,
    val onConfirm: Function0<Unit>,
    val onDismiss: Function0<Unit>,
    val dialogStateHolder: BooleanState,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Lowest bit set on the stored flags. The composer's Int is ignored, and the state holder
        // is forwarded as is.
        val updatedChanged = RecomposeFlags.update(changed or 1)
        SwitchToSpanishDialogContent(
            viewState,
            onConfirm,
            onDismiss,
            dialogStateHolder,
            composer,
            updatedChanged
        )
    }
}
