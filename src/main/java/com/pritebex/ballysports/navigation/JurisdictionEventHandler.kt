package com.pritebex.ballysports.navigation

import app.domain.model2.EmptyProducts
import app.domain.model2.JurisdictionEvent
import app.domain.model2.JurisdictionIdle
import app.domain.model2.RetrievedProducts

/**
 * Maps each jurisdiction event to a UI affordance:
 *  - [EmptyProducts] -> show the "no jurisdiction" page (with the
 *    event's error code attached).
 *  - [RetrievedProducts] -> dismiss the no-jurisdiction page.
 *  - [JurisdictionIdle] -> no-op.
 */
internal class JurisdictionEventHandler(
    private val navigator: InfoPageNavigator,
) : suspend (JurisdictionEvent) -> Unit {
    override suspend fun invoke(event: JurisdictionEvent) {
        val factory = navigator.infoPageFactory
        // Showing attaches the empty-products error code. Dismissing builds the same page kind
        // with a null code.
        when (event) {
            is EmptyProducts -> navigator.showInfoPage(
                factory.noJurisdiction(event.errorCode))
            is RetrievedProducts -> navigator.dismissInfoPage(
                factory.noJurisdiction(null))
            // Idle neither shows nor dismisses, so a page that is already shown stays up.
            JurisdictionIdle -> { /* No action needed for idle state */ }
        }
    }
}
