/*
 * Fetches balances for an account and passes each response, with the current vertical data, to the
 * result handler. A one-shot fetch and a polling loop tied to the process lifecycle both feed that
 * handler. Vertical switches trigger a refetch for the current session.
 */
package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class BalanceManager {
    suspend fun getBalance(accountId: String) {
        val balanceResponse = balanceRepository.getBalance(accountId)
        handleBalanceResult(balanceResponse, verticalProvider.data)
    }

    suspend fun observeVerticalSwitch() {
        // collectLatest cancels an unfinished refetch when a newer switch arrives, so only the
        // latest switch's fetch runs to the end.
        verticalProvider.verticalSwitch.collectLatest {
            val accountId = sessionDataHolder.session.value?.sessionId
            accountId?.let { fetchBalance(it) }
        }
    }

    private suspend fun pollBalance(accountId: String) =
        coroutineScope {
            ensureActive()
            with(processLifecycleOwner) {
                // Polled responses are collected only while the process is resumed; dropping below
                // that state cancels collection, and resuming starts it again.
                repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                    balanceRepository.getPolledBalance(accountId)
                        .collect(FlowCollector { balanceResponse ->
                            handleBalanceResult(
                                balanceResponse,
                                verticalProvider.data
                            )
                        })
                }
            }
        }
}
