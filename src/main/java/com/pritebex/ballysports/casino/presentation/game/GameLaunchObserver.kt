package com.pritebex.ballysports.casino.presentation.game

import balance.BalanceUseCaseImpl
import casino.domain.balance.CasinoBalanceState
import casinohost.CasinoBalanceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map

/** Collects the casino balance as a state flow for as long as the scope lives. */
internal suspend fun observeBalanceState(viewModel: CasinoGameViewModel, scope: CoroutineScope) {
    val balanceFlow = viewModel.balanceUseCase.casinoBalanceApi.balanceFlow
    // Eagerly starts upstream at once, so collectors see the placeholder CasinoBalanceState until
    // balanceFlow emits. Collect suspends this call until the scope is cancelled.
    balanceFlow.map { CasinoBalanceState(it.balance ?: "", it.bonus, it.currency) }
        .stateIn(scope, SharingStarted.Eagerly, CasinoBalanceState("", null, null))
        .collect(GameLaunchCollector(viewModel))
}
