package com.pritebex.ballysports.uicomponents.compose.views

import app.dialog2.SwitchToSpanish
import recompose.RecomposeFlags
import runtime.Composer

internal class SwitchToSpanishSuccessStateWrapper(
    val state: SwitchToSpanish,
    val onDone: Function0<Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Lowest bit set on the stored flags. The composer's Int is unused.
        val updatedChanged = RecomposeFlags.update(changed or 1)
        SuccessStateLayout(state, onDone, composer, updatedChanged)
    }
}
