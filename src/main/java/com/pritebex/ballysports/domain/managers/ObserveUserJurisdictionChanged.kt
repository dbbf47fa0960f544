/*
 * Runs a fetch for every jurisdictionChanged value, whether true or false, one after another.
 */
package com.pritebex.ballysports.domain.managers

internal suspend fun JurisdictionManager.observeUserJurisdictionChanged() {
    jurisdictionHolder.jurisdictionChanged
        .collect { fetchJurisdiction() }
}
