/*
 * Turns getBalance into an endless cold stream that stops only when the collecting coroutine is
 * cancelled.
 */
package com.pritebex.ballysports.auth.data.repositories

import balance.BalanceResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Emits the latest balance, then waits before requesting it again.
fun BalanceRepository.pollBalance(balanceAccountId: String): Flow<BalanceResult> =
    flow {
        while (true) {
            // withContext moves only the request onto ioDispatcher, so the emit below still runs
            // in the collector's context, as a flow builder requires.
            val result = withContext(ioDispatcher) {
                getBalance(balanceAccountId = balanceAccountId)
            }
            emit(result)
            delay(BalanceRepository.TIMEOUT_MILLIS)
        }
    }
