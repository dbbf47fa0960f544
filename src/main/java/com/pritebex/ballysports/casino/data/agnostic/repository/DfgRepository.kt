package com.pritebex.ballysports.casino.data.agnostic.repository

import com.pritebex.ballysports.casino.data.agnostic.model.RecentWinnersResponse
import com.pritebex.ballysports.casino.data.agnostic.util.NetworkTimeUtil
import datasource.DfgDataSource
import casino.dfg.BonusGameNotStarted
import casino.dfg.BonusGameResult
import casino.dfg.BonusGameUnavailable
import casino.dfg.CashBonusResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import mapper.DfgMapper
import app.casino.results.ActionMarker
import app.casino.results.RequestInput
import casinohost.CasinoSessionStateApi
import casino.winners.RecentWinnersDataSource

/**
 * Holds the last fetched result. updateDfgState always replaces it, while getDfgState only fills
 * it when empty.
 */
internal class DfgRepository constructor(
    val dfgApi: RecentWinnersDataSource,
    private val dfgMapper: DfgMapper,
    val casinoSessionStateApi: CasinoSessionStateApi
    ) : DfgDataSource {

    private var dfgState: BonusGameResult? = null
    /**
     * Stays 0 until a fetch with a non-empty session token measures it. Fetches without a token
     * leave the previous value.
     */
    private var serverTimeOffset = 0L

    /**
     * With no replay buffer, an emit made while nobody collects is dropped.
     */
    override val stateFlow = MutableSharedFlow<Unit>()

    override suspend fun getDfgState(): BonusGameResult {
        // Only the first call reaches the network. Later calls return the cached result until
        // updateDfgState replaces it.
        return dfgState ?: getDfgStateFromNetwork().also { dfgState = it }
    }

    private suspend fun getDfgStateFromNetwork(): BonusGameResult {
        val sessionToken = casinoSessionStateApi.getSessionToken()
        if (sessionToken.isNotEmpty()) {
            // Only this path times the call, so the offset is measured only when a session token
            // exists.
            // A player's free games: the game availability (the selected game, the weekly reset) with the recent
            // winners.
            val (timeDif, recentWinnersResponse) = NetworkTimeUtil.calculateNetworkTime { networkResultBlock()() }

            serverTimeOffset = timeDif

            return recentWinnersResponse
        }

        // without a session token the result is fetched without measuring the server time offset
        val recentWinnerResult = dfgApi.fetchRecentWinners(sessionToken)
        return when (val faResult = recentWinnerResult.response) {
            is RequestInput -> {
                BonusGameUnavailable
            }
            is ActionMarker -> {
                val playFactorValue = faResult.payload as RecentWinnersResponse?
                val playFactor = playFactorValue?.dfgTotalPrizesThisWeek?.sumOf { it.amount } ?: 0.0
                val wonThisWeek = playFactorValue?.wonThisWeek?.toInt() ?: 0

                CashBonusResult(playFactor, wonThisWeek)
            }
            else -> {
                BonusGameNotStarted
            }
        }
    }

    override suspend fun updateDfgState(nextRefreshTimestamp: Long?) {
        val nextDfgState = getDfgStateFromNetwork()
        // The cache is replaced before the wait, so getDfgState already returns the new result
        // during the delay.
        dfgState = nextDfgState

        nextRefreshTimestamp?.let {
            //subtract the network offset time from the refresh timestamp
            //may result in a negative duration in certain circumstances
            val durationUntilRefresh = nextRefreshTimestamp - serverTimeOffset
            // Milliseconds: 5000 - 200 waits 4800 ms. delay returns at once for zero or negative
            // values.
            delay(durationUntilRefresh)
        }
        // Emits right after the fetch when nextRefreshTimestamp is null.
        stateFlow.emit(Unit)
    }
}
