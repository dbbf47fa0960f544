package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import app.evtavio.session.EvtaVioLogoutData

/**
 * Click action of the second button of the logged-out item.
 */
internal class EvtaVioLogoutItemJoinNowLambda(
    val callbacks: EvtaVioLogoutData
) : Function0<Unit> {
    /**
     * Forwards the second button's click to onJoinNow; receives no arguments.
     */
    override fun invoke() {
        this.callbacks.navigationInput.onJoinNow.invoke();
    }
}
