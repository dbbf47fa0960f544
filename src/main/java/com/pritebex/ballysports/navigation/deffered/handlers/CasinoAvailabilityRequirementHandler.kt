/*
 * Requirement handler for CASINO_AVAILABLE. isSatisfied combines the current jurisdiction list,
 * the cached jurisdiction and the vertical manager's availability check. When handling starts, the
 * requirement is published on the action bus and the destination is kept until clear() resets it.
 */
package com.pritebex.ballysports.navigation.deffered.handlers

import actionbus.NavigationRequirementActionBus
import com.pritebex.ballysports.domain.managers.vertical.VerticalManager as VerticalManagerImpl
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import app.ui.core.Destination
import verification.RequirementHandler
import managers.VerticalManager

class CasinoAvailabilityRequirementHandler(
    private val jurisdictionHolder: JurisdictionHolder,
    private val navigationRequirementActionBus: NavigationRequirementActionBus,
    private val verticalManager: VerticalManager
) : RequirementHandler {
    /**
     * Pending destination: set only by startRequirementHandlingProcess, readable by callers, reset
     * to null by clear().
     */
    override var destination: Destination? = null
        private set


    override fun isSatisfied(): Boolean {
        val jurisdictions = jurisdictionHolder.jurisdictions.value
        val cachedJurisdiction = jurisdictionHolder.cachedJurisdiction.value
        // The injected VerticalManager must be the concrete VerticalManagerImpl, or this cast
        // throws.
        val manager = verticalManager as VerticalManagerImpl
        val isVerticalAvailable = manager.isVerticalAvailable(manager.verticalsProvider.data, cachedJurisdiction)
        // All three conditions must hold. For example, ["casino"] with an available vertical
        // passes, while ["sports"] or an empty list fails whatever the vertical check returns.
        return jurisdictions.isNotEmpty() &&
                jurisdictions.contains("casino") &&
                isVerticalAvailable
    }
    override fun getRequirement() = NavigationRequirement.CASINO_AVAILABLE

    override suspend fun startRequirementHandlingProcess(destination: Destination) {
        // Dispatch finishes before the destination is stored, so code reading destination during
        // dispatch still sees the previous value.
        navigationRequirementActionBus.dispatch(getRequirement())
        this.destination = destination
    }

    override fun clear() {
        destination = null
    }
}
