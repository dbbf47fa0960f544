package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import app.evtavio.session.EvtaVioLogoutData

/**
 * Click action of the first button of the logged-out item.
 */
internal class EvtaVioLogoutHandlerLogIn(
    val callbacks: EvtaVioLogoutData
) : Function0<Unit> {
    /**
     * Forwards the first button's click to onLogIn; receives no arguments.
     */
    override fun invoke() {
        this.callbacks.navigationInput.onLogIn.invoke();
    }
}
