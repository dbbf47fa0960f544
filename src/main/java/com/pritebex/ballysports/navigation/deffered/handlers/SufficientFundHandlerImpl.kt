/*
 * Requirement handler for SUFFICIENT_FUNDS. It compares the vertical-specific balance with the
 * provider's minimum bet amount. Starting the handling publishes the requirement and keeps the
 * destination until clear().
 */
package com.pritebex.ballysports.navigation.deffered.handlers

import actionbus.NavigationRequirementActionBus
import bets.MinRequiredBetProvider
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import app.ui.core.Destination
import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import verification.RequirementHandler

class SufficientFundHandlerImpl(
    private val navigationRequirementActionBus: NavigationRequirementActionBus,
    private val minRequiredBetProvider: MinRequiredBetProvider,
    private val balanceManager: BalanceManager,
) : RequirementHandler {
    override var destination: Destination? = null
        private set


    override fun getRequirement() = NavigationRequirement.SUFFICIENT_FUNDS

    override suspend fun startRequirementHandlingProcess(destination: Destination) {
        navigationRequirementActionBus.dispatch(getRequirement())
        this.destination = destination
    }

    override fun isSatisfied(): Boolean {
        // A missing balance or vertical-specific balance counts as 0.0.
        val balance = balanceManager.balance.value?.verticalSpecificBalance?.toDouble() ?: 0.0
        val minRequiredBet = minRequiredBetProvider.getAmount()

        // A null minimum always fails. The comparison is inclusive: with a minimum of 5.0, a
        // balance of 5.0 passes and 4.99 fails.
        return minRequiredBet != null && balance >= minRequiredBet
    }


    override fun clear() {
        destination = null
    }

}
