package com.pritebex.ballysports.casino.domain.wh.mapper.views

import casinoconfig.CasinoConfigurationProvider
import com.pritebex.ballysports.casino.data.agnostic.repository.DfgRepository
import com.pritebex.ballysports.casino.domain.contract.model.lobby.WinType
import com.pritebex.ballysports.casino.domain.manager.DfgTimeManager
import configuration.CasinoConfigurationRepository
import casino.dfg.BonusGameNotStarted
import casino.dfg.BonusGameUnavailable
import casino.dfg.CashBonusResult
import casino.dfg.DfgSelectedGame
import casino.dfg.DfgWeeklyReset
import casino.dfg.FreeSpinsBonusResult
import dfgsource.DfgDataSource
import casino.freetoplay.FreeToPlayConfiguration
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.casino.labels.DayOfWeekLabels
import app.casino.lobby.FreeToPlayErrorView
import app.casino.lobby.FreeToPlayLoggedOutViewConfig
import app.casino.lobby.FreeToPlayMonthlyResetViewConfig
import app.casino.lobby.FreeToPlaySelectedGameViewConfig
import app.casino.lobby.FreeToPlayWeeklyResetViewConfig
import app.casino.lobby.LobbyViewConfig
import localisation.LabelLocaliseManager
import app.label.LabelLocaliser
import timing.CasinoTimeInputs

class FreeToPlayViewMapper(
    val casinoConfigurationProvider: CasinoConfigurationProvider,
    val dfgDataSource: DfgDataSource,
    val dfgTimeManager: CasinoTimeInputs,
    val labelLocaliseManager: LabelLocaliseManager,
    ) {

    /**
     * Turns an epoch-millisecond start time into a countdown label. TimeUnit.toDays truncates
     * toward zero, so 36 hours ahead gives 1 day, and anything from just under a day in the past
     * up to just under a day ahead gives 0.
     */
    fun formatDaysUntilBonus(bonusGameStartTime: Long): String {
        val now = System.currentTimeMillis()
        val deltaMs = bonusGameStartTime - now
        val days = TimeUnit.MILLISECONDS.toDays(deltaMs).toInt()

        return when {
            // Days is 0 both shortly before and up to a day after the start, so both cases read as
            // live.
            days == 0 -> (labelLocaliseManager as LabelLocaliser).translate("dfg_live_now")
            days == 1 -> (labelLocaliseManager as LabelLocaliser).translate("dfg_one_day_remaining_until_bonus_game")
            // The day count is passed as a string argument. A start more than a full day in the
            // past yields negative days and falls through to an empty label.
            days >= 2 -> (labelLocaliseManager as LabelLocaliser).translateWithArguments("dfg_multiple_days_remaining_until_bonus_game", days.toString())
            else -> ""
        }
    }

    suspend fun getFreeToPlayViewConfig(
        freeToPlayConfiguration: FreeToPlayConfiguration,
        navigateToRoute: String,
        ): LobbyViewConfig {
        // Each DFG state type maps to its own view config. Not-started and unavailable states
        // share the single error view.
        val dfgState = (dfgDataSource as DfgRepository).getDfgState()
        return when (dfgState) {
            BonusGameNotStarted, BonusGameUnavailable -> FreeToPlayErrorView.instance
            is CashBonusResult -> {
                FreeToPlayLoggedOutViewConfig(
                    moneyGivenAwayLastMonth = dfgState.moneyGivenAwayLastMonth,
                    totalWinsSoFar = dfgState.totalWinsSoFar,
                    rowSize = freeToPlayConfiguration.rowSize,
                    freeToPlayLogoContentDescription = freeToPlayConfiguration.freeToPlayLogoContentDescription,
                    bonusGameText = freeToPlayConfiguration.bonusGameText,
                    header = freeToPlayConfiguration.backgroundUrl,
                    headerLogo = freeToPlayConfiguration.headerLogoUrl,
                    navigationRoute = navigateToRoute,
                    animationsEnabled = freeToPlayConfiguration.areAnimationsEnabled,
                    )
            }
            is FreeSpinsBonusResult -> {
                FreeToPlayMonthlyResetViewConfig(
                    moneyGivenAwayLastMonth = dfgState.moneyGivenAwayLastMonth,
                    totalWinsSoFar = dfgState.totalWinsSoFar,
                    rowSize = freeToPlayConfiguration.rowSize,
                    header = freeToPlayConfiguration.backgroundUrl,
                    headerLogo = freeToPlayConfiguration.headerLogoUrl,
                    navigationRoute = navigateToRoute,
                    bonusGameText = freeToPlayConfiguration.bonusGameText,
                    freeToPlayLogoContentDescription = freeToPlayConfiguration.freeToPlayLogoContentDescription,
                    animationsEnabled = freeToPlayConfiguration.areAnimationsEnabled,
                    )
            }
            is DfgWeeklyReset -> {
                // The point machine counts as available only when the weekly event start is within
                // one day, per the time manager.
                val pointMachineAvailability = (dfgTimeManager as DfgTimeManager).isWithinOneDay(dfgState.eventStartTime)
                FreeToPlayWeeklyResetViewConfig(
                    pointMachineAvailability = pointMachineAvailability,
                    header = freeToPlayConfiguration.backgroundUrl,
                    headerLogo = freeToPlayConfiguration.headerLogoUrl,
                    eventStartTime = dfgState.eventStartTime,
                    formattedEventStartTime = formatDaysUntilBonus(dfgState.eventStartTime),
                    bonusGamePointsBalance = dfgState.bonusGamePointsBalance,
                    starLogo = freeToPlayConfiguration.starLogoUrl,
                    rowSize = freeToPlayConfiguration.rowSize,
                    navigationRoute = navigateToRoute,
                    weeklyResetBonusState = dfgState.bonusGameStatus,
                    bonusGameText = freeToPlayConfiguration.bonusGameText,
                    freeToPlayLogoContentDescription = freeToPlayConfiguration.freeToPlayLogoContentDescription,
                    )
            }
            is DfgSelectedGame -> {
                // The same Long timestamp drives the one-day check, the countdown label and the
                // passed-time test below.
                val pointMachineEventStartTime = dfgState.bonusEventTimestamp.toLong()
                val isWithinOneDay = (dfgTimeManager as DfgTimeManager).isWithinOneDay(pointMachineEventStartTime)
                // First status depends on whether the event time has passed, the second is always available, any other is not
                val isBonusGameAvailable = when (dfgState.bonusGameStatus.ordinal) {
                    // A negative difference means the event time is already behind the current
                    // clock time.
                    0 -> pointMachineEventStartTime - Calendar.getInstance().timeInMillis < 0
                    1 -> true
                    else -> false
                    }
                // The same launch code is looked up twice, once with true here for the tile image
                // and once with false for the primary header.
                val gameTileImageUrl = (casinoConfigurationProvider as CasinoConfigurationRepository).getImageUrl(dfgState.gameLaunchCode, true)
                val pointMachineWinStateTextToBeOverlayed = when (dfgState.winType) {
                    WinType.Cash -> {
                        (labelLocaliseManager as LabelLocaliser).translateWithArguments(
                            "dfg_win_cash",
                            freeToPlayConfiguration.currency,
                            dfgState.prizeAmount
                            .toString())
                        }
                    WinType.FreeSpins -> {
                        (labelLocaliseManager as LabelLocaliser)
                        .translateWithArguments("dfg_win_free_spins",
                        dfgState.prizeAmount
                        .toString())
                        }
                    // With no win there is no overlay text, so the overlay is an empty string
                    // rather than a translated label.
                    WinType.NoWin -> ""
                    }
                val pointMachinePrimaryButtonView = (casinoConfigurationProvider as CasinoConfigurationRepository).getImageUrl(dfgState.gameLaunchCode, false)
                // Produces one label per configured checklist day, so the output always has the
                // same length and order as checklistDays.
                val actualDaysOfTheWeek = freeToPlayConfiguration.checklistDays.map { day ->
                    val entry = DayOfWeekLabels.dayOfWeekEntries.firstOrNull {
                        // Config days are lowercased before matching, so only lowercase keys in
                        // dayOfWeekEntries can ever match.
                        it.key == day.lowercase()
                    }
                    // An unrecognised day falls back to the "monday" label instead of being
                    // dropped.
                    val english = entry?.key ?: "monday"
                    (labelLocaliseManager as LabelLocaliser).translate(english)
                }
                FreeToPlaySelectedGameViewConfig(
                    tickIconContentDescription = freeToPlayConfiguration.tickIconContentDescription,
                    crossIconContentDescription = freeToPlayConfiguration.crossIconContentDescription,
                    nextPicksText = freeToPlayConfiguration.nextPicksText,
                    dailyPicksLogoContentDescription = freeToPlayConfiguration.dailyPicksLogoContentDescription,
                    identicalOutcomesUntilWin = (labelLocaliseManager as LabelLocaliser)
                        .translateWithArguments("dfg_identical_outcomes_until_win",
                        dfgState.numberOfOutcomes
                        .toString(), dfgState.prizeAmount.toString()),
                    winPrizesText = freeToPlayConfiguration.winPrizesText,
                    playNowText = freeToPlayConfiguration.playNowText,
                    freeToPlayLogoContentDescription = freeToPlayConfiguration.freeToPlayLogoContentDescription,
                    bonusGameText = freeToPlayConfiguration.bonusGameText,
                    showPointMachine = isWithinOneDay,
                    formattedPointMachineEventStartTime = formatDaysUntilBonus(pointMachineEventStartTime),
                    isCompleted = dfgState.isCompleted,
                    pointMachineAvailability = isBonusGameAvailable,
                    gameLaunchCode = dfgState.gameLaunchCode,
                    gameImageUrl = gameTileImageUrl,
                    headerLogo = freeToPlayConfiguration.gameHeaderLogoUrl,
                    bottomDisplay = freeToPlayConfiguration.bottomBackgroundUrl,
                    numberOfOutcomes = dfgState.numberOfOutcomes,
                    currency = freeToPlayConfiguration.currency,
                    winDisplayText = pointMachineWinStateTextToBeOverlayed,
                    winSquares = dfgState.winType,
                    primaryHeader = pointMachinePrimaryButtonView,
                    freeToPlayStatusPerDay = dfgState.statusPerDay,
                    sportsBonusEventTimestamp = dfgState.bonusEventTimestamp,
                    pointMachineBonusPoints = dfgState.bonusPoints,
                    starLogo = freeToPlayConfiguration.starLogoUrl,
                    displaySportsBonusComponent = dfgState.displaySportsBonusComponent,
                    pointMachineBonusState = dfgState.bonusGameStatus,
                    nextAvailableBonusGameState = dfgState.nextAvailableBonusGameTime,
                    checkListDays = actualDaysOfTheWeek,
                    )
            }
            }
        }

}
