/*
 * Passes each jurisdictionState value to handleJurisdictionEvent through collectWithAction.
 */
package com.pritebex.ballysports.domain.managers

import flows.collectWithAction

internal suspend fun observeJurisdictionState(manager: JurisdictionManager) {
    manager.jurisdictionState.collectWithAction { state -> handleJurisdictionEvent(manager, state) }
}
