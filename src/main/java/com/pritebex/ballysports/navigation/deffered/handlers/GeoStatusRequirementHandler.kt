/*
 * Requirement handler for VELVETEC. It is satisfied only when the status store currently holds
 * LocationVerified. Otherwise, starting the handling publishes the requirement and keeps the
 * destination until clear().
 */
package com.pritebex.ballysports.navigation.deffered.handlers

import actionbus.NavigationRequirementActionBus
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import app.ui.core.Destination
import status.LocationVerified
import status.StatusStore
import verification.RequirementHandler

class GeoStatusRequirementHandler(
    private val geoStatusHolder: StatusStore,
    private val navigationRequirementActionBus: NavigationRequirementActionBus
):RequirementHandler {
    override var destination: Destination? = null
        private set

    override fun getRequirement() = NavigationRequirement.VELVETEC

    /**
     * Publishes VELVETEC, then keeps the destination until clear() is called.
     */
    override suspend fun startRequirementHandlingProcess(destination: Destination) {
        navigationRequirementActionBus.dispatch(getRequirement())
        this.destination = destination
    }

    /**
     * The check reads the store's value at call time. Any status other than LocationVerified
     * counts as unmet.
     */
    override fun isSatisfied(): Boolean = geoStatusHolder.status.value == LocationVerified

    override fun clear() {
        destination = null
    }

}
