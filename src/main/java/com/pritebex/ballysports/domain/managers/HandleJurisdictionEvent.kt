/*
 * Copies a non-blank jurisdiction from a RetrievedProducts event into both the cached and the
 * latest jurisdiction on the manager's holder. It also replaces the jurisdiction list with the
 * products' string forms. Every other event type is ignored.
 */
package com.pritebex.ballysports.domain.managers

import app.domain.model2.JurisdictionEvent
import app.domain.model2.RetrievedProducts

internal fun handleJurisdictionEvent(
    manager: JurisdictionManager,
    jurisdictionEvent: JurisdictionEvent,
) {
    when (jurisdictionEvent) {
        is RetrievedProducts -> {
            jurisdictionEvent.jurisdiction?.takeIf { it.isNotBlank() }?.let {
                manager.jurisdictionHolder.mutableCachedJurisdiction.value = it
                manager.jurisdictionHolder.mutableLatestJurisdiction.value = it
            }

            // A null or empty product list leaves the previous list in place instead of clearing
            // it.
            jurisdictionEvent.products?.takeIf { it.isNotEmpty() }?.let {
                manager.jurisdictionHolder.mutableJurisdictions.value = it.map { product -> product.toString() }
            }
        }
        else -> Unit
    }
}
