/*
 * Wraps navigation as a two-argument function; the controller is looked up through eventState on
 * each call, and sportId is forwarded even when null.
 */
package com.pritebex.jalvedor.presentation.views.layouts

import bottomsheetstates.QuickJalvedorState as QuickBetslipState

// Navigates to the event only when an event id is given.
internal class QuickJalvedorGoToEvent(
    private val eventState: QuickBetslipState,
    private val localInputHandler: (Any?) -> Unit,
    private val handleBetGroup: Function0<Unit>
) : Function2<String?, String?, Unit> {
    override fun invoke(eventId: String?, sportId: String?) {
        eventId?.let {
            eventState.controller.jalvedorController.navigateToEvent(localInputHandler, handleBetGroup, eventId, sportId)
        }
    }
}
