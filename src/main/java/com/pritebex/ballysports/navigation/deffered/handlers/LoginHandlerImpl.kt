/*
 * Requirement handler for LOGIN. It is satisfied only while the session manager's current state is
 * LoggedIn2. Starting the handling publishes the requirement and keeps the destination until
 * clear() resets it.
 */
package com.pritebex.ballysports.navigation.deffered.handlers

import actionbus.NavigationRequirementActionBus
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import app.ui.core.Destination
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import app.auth.result.LoggedIn2
import verification.RequirementHandler

class LoginHandlerImpl(
    private val sessionManager: SessionManager,
    private val navigationRequirementActionBus: NavigationRequirementActionBus
) : RequirementHandler {
    override var destination: Destination? = null
        private set

    override fun getRequirement() = NavigationRequirement.LOGIN

    override suspend fun startRequirementHandlingProcess(destination: Destination) {
        navigationRequirementActionBus.dispatch(getRequirement())
        this.destination = destination
    }

    /**
     * Every other session state, including any other logged-in-like type, counts as unmet.
     */
    override fun isSatisfied(): Boolean = sessionManager.sessionState.value is LoggedIn2


    override fun clear() {
        destination = null
    }

}
