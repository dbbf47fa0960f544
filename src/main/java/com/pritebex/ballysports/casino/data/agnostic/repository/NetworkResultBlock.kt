/*
 * Builds a suspend block that loads the bonus-game state by fetching a session token and then
 * running the game-availability and recent-winners requests at the same time. It folds both
 * results into one DfgBonusGameResponse. A Failure from either request gives BonusGameUnavailable,
 * and any other non-Success gives BonusGameNotStarted. When both succeed, the payloads choose
 * between an in-progress game (DfgSelectedGame), a pending bonus game (DfgWeeklyReset) and a
 * summary of this week's prizes (FreeSpinsBonusResult).
 */
package com.pritebex.ballysports.casino.data.agnostic.repository

import app.casino.results.ActionMarker as Success
import app.casino.results.RequestInput as Failure
import casino.dfg.BonusGameNotStarted
import casino.dfg.BonusGameUnavailable
import casino.dfg.BonusGameResult as DfgBonusGameResponse
import casino.dfg.DfgSelectedGame
import casino.dfg.DfgWeeklyReset
import casino.dfg.FreeSpinsBonusResult
import casino.winners.GameAvailabilityResponseToken
import casino.winners.RecentWinnersDataSource
import com.pritebex.ballysports.casino.data.agnostic.model.DaysPlayedStatus
import com.pritebex.ballysports.casino.data.agnostic.model.GameAvailability
import com.pritebex.ballysports.casino.data.agnostic.model.GameAvailabilityResponse
import com.pritebex.ballysports.casino.data.agnostic.model.GameAvailabilityStatus
import com.pritebex.ballysports.casino.data.agnostic.model.MfgDetailsResponse
import com.pritebex.ballysports.casino.data.agnostic.model.MfgStatus
import com.pritebex.ballysports.casino.data.agnostic.model.PrizeWinType
import com.pritebex.ballysports.casino.data.agnostic.model.RecentWinnersResponse
import com.pritebex.ballysports.casino.domain.contract.model.lobby.BonusGameStatus
import com.pritebex.ballysports.casino.domain.contract.model.lobby.FreeToPlayStatus
import com.pritebex.ballysports.casino.domain.contract.model.lobby.WinType
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Returns the work as a lambda instead of running it, so the caller decides when it runs, and each
 * call of the lambda repeats the token fetch and both requests.
 */
internal fun DfgRepository.networkResultBlock(): suspend () -> DfgBonusGameResponse = suspend {
    // coroutineScope ties both async requests to this call, so if either throws, the other is
    // cancelled and the exception leaves the lambda instead of becoming a result value.
    coroutineScope {
        // The token is fetched once, before either request starts, because both requests send it.
        val sessionToken: String = casinoSessionStateApi.getSessionToken()
        val gameAvailabilityDeferred = async {
            val dataSource = dfgApi
            val type = GameAvailabilityResponseToken().type
            val network = dataSource.casinoNetworkApi
            // The path is built from the client's jurisdiction and brandId; for example,
            // jurisdiction NJ and brand 7 give
            // free-games/jurisdiction/NJ/identifier/7/game-availability. It is sent as a GET with
            // an empty body, the token goes in the x-session-token header, and type tells the
            // request how to parse the reply.
            val path = "free-games/jurisdiction/${network.clientInfo().jurisdiction}/identifier/${network.clientInfo().brandId}/game-availability"
            network.request(CasinoBaseUrlType.NEXUS_SERVICE, path, "", type, CasinoRequestType.GET, mapOf("x-session-token" to sessionToken))
        }
        // This request runs alongside the availability request, and the awaits below only wait for
        // results, so their order does not change the concurrency.
        val recentWinnersDeferred = async { dfgApi.fetchRecentWinners(sessionToken) }
        val availabilityResponse = gameAvailabilityDeferred.await()
        val winnersResponse = recentWinnersDeferred.await()

        listOf(availabilityResponse, winnersResponse).forEach { it.response }

        // Failure is checked first, so one Failure paired with any other non-Success still yields
        // BonusGameUnavailable.
        if (listOf(availabilityResponse, winnersResponse).any { it.response is Failure }) {
            BonusGameUnavailable
        } else if (listOf(availabilityResponse, winnersResponse).any { it.response !is Success }) {
            BonusGameNotStarted
        } else {
            // Both responses are Success here, so a null can come only from a null payload; each
            // payload is cast to its expected model type.
            val availabilityData: GameAvailabilityResponse? = (availabilityResponse.response as? Success)?.payload as GameAvailabilityResponse?
            val winnersData: RecentWinnersResponse? = (winnersResponse.response as? Success)?.payload as RecentWinnersResponse?
            val selectedGame: GameAvailability? = availabilityData?.gamesAvailability?.firstOrNull()
            val bfgData: MfgDetailsResponse? = availabilityData?.bfgInfo
            when {
                // BonusGameUnavailable needs both payloads to be null; if only one is null,
                // evaluation falls through to the branches below.
                availabilityData == null && winnersData == null -> BonusGameUnavailable
                // The first game whose status is IN_PROGRESS is used, wherever it sits in the
                // list, and this branch takes precedence over bfgInfo.
                availabilityData?.gamesAvailability?.firstOrNull { it.status == GameAvailabilityStatus.IN_PROGRESS } != null -> {
                    val inProgressGame = availabilityData?.gamesAvailability?.firstOrNull { it.status == GameAvailabilityStatus.IN_PROGRESS }
                    if (inProgressGame == null) {
                        BonusGameNotStarted
                    } else {
                        val playerDetails = inProgressGame.summary?.playerDetails
                        val launchLink = inProgressGame.launchCode
                        val gameKeyValue = inProgressGame.gameKey
                        // This is true only when currentDay is set and the daysPlayed entry for
                        // that day has status named DAY_PLAYED; a missing entry or null player
                        // details give false.
                        val dayPlayed = playerDetails?.currentDay?.let { currentDay ->
                            playerDetails.daysPlayed.firstOrNull { it.day == currentDay }?.status?.name == "DAY_PLAYED"
                        } ?: false
                        // A missing count or amount defaults to 0.
                        val spinsLeft = playerDetails?.toGo?.symbolsLeftToWin ?: 0
                        val winAmount = playerDetails?.toGo?.amount ?: 0
                        val winType = when (playerDetails?.toGo?.winType) {
                            PrizeWinType.CASH -> WinType.CASH
                            PrizeWinType.FREE_SPIN -> WinType.FREE_SPIN
                            null -> WinType.UNKNOWN
                        }
                        // The order of the branches matters, because the current-day check must
                        // run before the MISSED check. For example, with currentDay 3, days 1 to 4
                        // marked NOT_PLAYED, PLAYED, NOT_PLAYED and IN_FUTURE map to MISSED,
                        // PLAYED, AVAILABLE and LOCKED. Null player details give an empty list.
                        val daysPlayed = playerDetails?.daysPlayed?.map {
                            val currentDay = playerDetails.currentDay
                            when {
                                currentDay == it.day && it.status == DaysPlayedStatus.DAY_NOT_PLAYED -> FreeToPlayStatus.AVAILABLE
                                it.status == DaysPlayedStatus.DAY_NOT_PLAYED -> FreeToPlayStatus.MISSED
                                it.status == DaysPlayedStatus.DAY_IN_FUTURE -> FreeToPlayStatus.LOCKED
                                else -> FreeToPlayStatus.PLAYED
                            }
                        }.orEmpty()
                        val weeklyResetTimestamp = bfgData?.startTime ?: 0L
                        // With no bfgInfo, the start time becomes 0, the star count becomes -1 and
                        // shouldShowBonusGameComponent is false.
                        val createdById = bfgData?.mfgEarnedPicks ?: -1
                        val isCreatedByPresent = bfgData != null
                        val mfgStatusValue = when (bfgData?.mfgStatus) {
                            MfgStatus.NOT_STARTED -> BonusGameStatus.NOT_STARTED
                            MfgStatus.IN_PROGRESS -> BonusGameStatus.IN_PROGRESS
                            MfgStatus.FINISHED -> BonusGameStatus.FINISHED
                            null -> BonusGameStatus.UNKNOWN
                        }
                        val nextAvailableString = playerDetails?.nextAvailable ?: 0L
                        DfgSelectedGame(
                            gameLaunchCode = launchLink,
                            gameKey = gameKeyValue,
                            completed = dayPlayed,
                            numberOfIdenticalOutcomesUntilWin = spinsLeft,
                            winAmount = winAmount,
                            winType = winType,
                            freeToPlayStatusPerDay = daysPlayed,
                            bonusGameStartTime = weeklyResetTimestamp,
                            numberOfStars = createdById,
                            shouldShowBonusGameComponent = isCreatedByPresent,
                            bonusGameStatus = mfgStatusValue,
                            nextAvailable = nextAvailableString,
                        )
                    }
                }
                // This is reached only when no game is in progress. A bfgInfo that is NOT_STARTED
                // or IN_PROGRESS gives DfgWeeklyReset. Otherwise the else branch sums the amounts
                // in dfgTotalPrizesThisWeek (10.5 and 4.5 give 15.0, and missing winners data
                // gives 0.0) and truncates wonThisWeek to an Int, defaulting to 0.
                bfgData != null && bfgData.mfgStatus != MfgStatus.FINISHED -> {
                    // FINISHED cannot reach this point because of the guard, but a when used as an
                    // expression over the enum must still list every value.
                    val status = when (bfgData.mfgStatus) {
                        MfgStatus.NOT_STARTED -> BonusGameStatus.NOT_STARTED
                        MfgStatus.IN_PROGRESS -> BonusGameStatus.IN_PROGRESS
                        MfgStatus.FINISHED -> BonusGameStatus.FINISHED
                    }
                    DfgWeeklyReset(
                        bonusGameStartTime = bfgData.startTime,
                        numberOfStars = bfgData.mfgEarnedPicks,
                        bonusGameStatus = status,
                    )
                }
                else -> FreeSpinsBonusResult(
                    moneyGivenAwayLastMonth = if (winnersData != null) winnersData.dfgTotalPrizesThisWeek.sumOf { it.amount } else 0.0,
                    totalWinsSoFar = winnersData?.wonThisWeek?.toInt() ?: 0,
                )
            }
        }
    }
}
