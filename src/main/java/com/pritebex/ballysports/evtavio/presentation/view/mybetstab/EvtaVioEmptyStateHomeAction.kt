package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import evtavio.history.EvtaVioEmptyNavigationInput

/**
 * Click action of the empty state's home button.
 */
internal class EvtaVioEmptyStateHomeAction(
    val handlers: EvtaVioEmptyNavigationInput
) : Function0<Unit> {
    /**
     * Only forwards the click; navigation itself is decided by onHomeButton.
     */
    override fun invoke() {
        this.handlers.onHomeButton.invoke();
    }
}
