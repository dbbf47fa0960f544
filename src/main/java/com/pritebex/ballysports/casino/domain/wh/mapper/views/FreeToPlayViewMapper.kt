/*
 * Builds the lobby's free-to-play section from the current bonus game state and the supplied
 * configuration. getFreeToPlayViewConfig reads one state from the data source and picks one of
 * five view configs by its type. Each view config combines that state's numbers with the
 * configuration's texts and image URLs. The weekly reset and selected game branches also ask the
 * time manager whether the start time is within a day, and use formatDaysUntilBonus for the
 * localised countdown.
 */
package com.pritebex.ballysports.casino.domain.wh.mapper.views

import casinoconfig.CasinoConfigurationProvider
import com.pritebex.ballysports.casino.data.agnostic.repository.DfgRepository
import com.pritebex.ballysports.casino.domain.contract.model.lobby.WinType
import com.pritebex.ballysports.casino.domain.manager.DfgTimeManager
import app.casino2.CasinoSettingsProvider as CasinoConfigurationRepository
import com.pritebex.ballysports.casino.domain.contract.model.lobby.FreeToPlayStatus
import casino.dfg.BonusGameNotStarted
import casino.dfg.BonusGameUnavailable
import casino.dfg.CashBonusResult
import casino.dfg.DfgSelectedGame
import casino.dfg.DfgWeeklyReset
import casino.dfg.FreeSpinsBonusResult
import datasource.DfgDataSource
import casino.freetoplay.CasinoDomainFreeToPlayConfiguration as FreeToPlayConfiguration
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
import localisation.LabelLocaliseManager as LabelLocaliser
import timing.CasinoTimeInputs

class FreeToPlayViewMapper(
    val casinoConfigurationProvider: CasinoConfigurationProvider,
    val dfgDataSource: DfgDataSource,
    val dfgTimeManager: CasinoTimeInputs,
    val labelLocaliseManager: LabelLocaliseManager,
    ) {

    /**
     * Counts whole days until the start time and picks a label. TimeUnit.toDays truncates toward
     * zero, so 36 hours ahead gives 1 and 50 hours gives 2, which is passed as the argument. A
     * start time up to a day in the past also gives 0 and shows the live label. One full day or
     * more in the past yields an empty string.
     */
    fun formatDaysUntilBonus(bonusGameStartTime: Long): String {
        val now = System.currentTimeMillis()
        val deltaMs = bonusGameStartTime - now
        val days = TimeUnit.MILLISECONDS.toDays(deltaMs).toInt()

        return when {
            days == 0 -> labelLocaliseManager.translate("dfg_live_now")
            days == 1 -> labelLocaliseManager.translate("dfg_one_day_remaining_until_bonus_game")
            days >= 2 -> labelLocaliseManager.translateWithArguments("dfg_multiple_days_remaining_until_bonus_game", days.toString())
            else -> ""
        }
    }

    /**
     * The data source must be a DfgRepository, or the cast throws. Exactly one view config is
     * returned for each state type, and the route string is used as the title in each non-error
     * view.
     */
    suspend fun getFreeToPlayViewConfig(
        freeToPlayConfiguration: FreeToPlayConfiguration,
        navigateToRoute: String,
        ): LobbyViewConfig {
        val dfgState = (dfgDataSource as DfgRepository).getDfgState()
        return when (dfgState) {
            // Both of these states share the single error view instance, so no configuration
            // values reach the screen.
            BonusGameNotStarted, BonusGameUnavailable -> FreeToPlayErrorView.instance
            is CashBonusResult -> {
                // Cash bonus results show last month's payout and the winner count, plus
                // configuration texts, images and the animation flag.
                FreeToPlayLoggedOutViewConfig(
                    moneyGivenAwayLastMonth = dfgState.moneyGivenAwayLastMonth,
                    numberOfWinnersSoFar = dfgState.totalWinsSoFar,
                    rowSize = freeToPlayConfiguration.rowSize,
                    freeToPlayLogoContentDescription = freeToPlayConfiguration.freeToPlayLogoContentDescription,
                    bonusGameText = freeToPlayConfiguration.bonusGameText,
                    backgroundUrl = freeToPlayConfiguration.backgroundUrl,
                    headerLogoUrl = freeToPlayConfiguration.headerLogoUrl,
                    title = navigateToRoute,
                    shouldShowAnimation = freeToPlayConfiguration.areAnimationsEnabled,
                    )
            }
            is FreeSpinsBonusResult -> {
                // Free spins results carry the same fields as the cash case but produce the
                // monthly reset view.
                FreeToPlayMonthlyResetViewConfig(
                    moneyGivenAwayLastMonth = dfgState.moneyGivenAwayLastMonth,
                    numberOfWinnersSoFar = dfgState.totalWinsSoFar,
                    rowSize = freeToPlayConfiguration.rowSize,
                    backgroundUrl = freeToPlayConfiguration.backgroundUrl,
                    headerLogoUrl = freeToPlayConfiguration.headerLogoUrl,
                    title = navigateToRoute,
                    bonusGameText = freeToPlayConfiguration.bonusGameText,
                    freeToPlayLogoContentDescription = freeToPlayConfiguration.freeToPlayLogoContentDescription,
                    shouldShowAnimation = freeToPlayConfiguration.areAnimationsEnabled,
                    )
            }
            is DfgWeeklyReset -> {
                // The timer shows only when the time manager reports the start time as within one
                // day. The time manager must be a DfgTimeManager for this cast to succeed.
                val pointMachineAvailability = (dfgTimeManager as DfgTimeManager).isWithinOneDay(dfgState.bonusGameStartTime)
                FreeToPlayWeeklyResetViewConfig(
                    shouldShowBfgTimer = pointMachineAvailability,
                    backgroundUrl = freeToPlayConfiguration.backgroundUrl,
                    headerLogoUrl = freeToPlayConfiguration.headerLogoUrl,
                    bonusGameStartTime = dfgState.bonusGameStartTime,
                    bonusGameAvailableDate = formatDaysUntilBonus(dfgState.bonusGameStartTime),
                    numberOfStars = dfgState.numberOfStars,
                    starLogoUrl = freeToPlayConfiguration.starLogoUrl,
                    rowSize = freeToPlayConfiguration.rowSize,
                    title = navigateToRoute,
                    bonusGameStatus = dfgState.bonusGameStatus,
                    bonusGameText = freeToPlayConfiguration.bonusGameText,
                    freeToPlayLogoContentDescription = freeToPlayConfiguration.freeToPlayLogoContentDescription,
                    )
            }
            is DfgSelectedGame -> {
                val pointMachineEventStartTime = dfgState.bonusGameStartTime
                val isWithinOneDay = (dfgTimeManager as DfgTimeManager).isWithinOneDay(pointMachineEventStartTime)
                // First status depends on whether the event time has passed, the second is always available, any other is not
                val isBonusGameAvailable = when (dfgState.bonusGameStatus.ordinal) {
                    // The ordinal follows the declaration order of the status enum, so reordering
                    // its constants changes this mapping. For example, a start time 1000 ms in the
                    // past gives a negative difference, so the game is available. A start time
                    // 1000 ms ahead gives a positive difference, so it is not.
                    0 -> pointMachineEventStartTime - Calendar.getInstance().timeInMillis < 0
                    1 -> true
                    else -> false
                    }
                // The image URL looked up with the true flag becomes the game tile background. The
                // configuration provider must be a CasinoConfigurationRepository.
                val gameTileImageUrl = (casinoConfigurationProvider as CasinoConfigurationRepository).getImageUrl(dfgState.gameLaunchCode, true)
                // Builds the win overlay text. Cash wins pass the currency and the amount, and
                // free spins pass only the amount. An unknown win type shows no text.
                val pointMachineWinStateTextToBeOverlayed = when (dfgState.winType) {
                    WinType.CASH -> {
                        labelLocaliseManager.translateWithArguments(
                            "dfg_win_cash",
                            freeToPlayConfiguration.currency,
                            dfgState.winAmount
                            .toString())
                        }
                    WinType.FREE_SPIN -> {
                        labelLocaliseManager
                        .translateWithArguments("dfg_win_free_spins",
                        dfgState.winAmount
                        .toString())
                        }
                    WinType.UNKNOWN -> ""
                    }
                val pointMachinePrimaryButtonView = casinoConfigurationProvider.getImageUrl(dfgState.gameLaunchCode, false)
                // Each configured day is lowercased and matched against the day-of-week label
                // keys, and the matched key is translated. For example, "Friday" becomes "friday"
                // and is translated. A day with no match, such as "Fri", falls back to the
                // "monday" label.
                val actualDaysOfTheWeek = freeToPlayConfiguration.checklistDays.map { day ->
                    val entry = DayOfWeekLabels.dayOfWeekEntries.firstOrNull {
                        it.key == day.lowercase()
                    }
                    val english = entry?.key ?: "monday"
                    labelLocaliseManager.translate(english)
                }
                // The identical-outcomes text is filled with the outcome count and then the raw
                // win amount. The winAmount field here receives the formatted overlay text, not
                // the number.
                FreeToPlaySelectedGameViewConfig(
                    tickIconContentDescription = freeToPlayConfiguration.tickIconContentDescription,
                    crossIconContentDescription = freeToPlayConfiguration.crossIconContentDescription,
                    nextPicksText = freeToPlayConfiguration.nextPicksText,
                    dailyPicksLogoContentDescription = freeToPlayConfiguration.dailyPicksLogoContentDescription,
                    identicalOutcomesUntilWinText = labelLocaliseManager
                        .translateWithArguments("dfg_identical_outcomes_until_win",
                        dfgState.numberOfIdenticalOutcomesUntilWin
                        .toString(), dfgState.winAmount.toString()),
                    winPrizesText = freeToPlayConfiguration.winPrizesText,
                    playNowText = freeToPlayConfiguration.playNowText,
                    freeToPlayLogoContentDescription = freeToPlayConfiguration.freeToPlayLogoContentDescription,
                    bonusGameText = freeToPlayConfiguration.bonusGameText,
                    shouldShowBfgTimer = isWithinOneDay,
                    bonusGameAvailableDate = formatDaysUntilBonus(pointMachineEventStartTime),
                    completed = dfgState.completed,
                    bfgAvailable = isBonusGameAvailable,
                    gameIdentifier = dfgState.gameLaunchCode,
                    gameBackgroundUrl = gameTileImageUrl,
                    gameHeaderLogoUrl = freeToPlayConfiguration.gameHeaderLogoUrl,
                    bottomBackgroundUrl = freeToPlayConfiguration.bottomBackgroundUrl,
                    numberOfIdenticalOutcomesUntilWin = dfgState.numberOfIdenticalOutcomesUntilWin,
                    currency = freeToPlayConfiguration.currency,
                    winAmount = pointMachineWinStateTextToBeOverlayed,
                    winType = dfgState.winType,
                    dailyPicksLogoUrl = freeToPlayConfiguration.dailyPicksLogoUrl,
                    statusPerDayOfWeek = dfgState.freeToPlayStatusPerDay.map { it as FreeToPlayStatus? },
                    bonusGameStartTime = dfgState.bonusGameStartTime,
                    numberOfStars = dfgState.numberOfStars,
                    starLogoUrl = freeToPlayConfiguration.starLogoUrl,
                    shouldShowBonusGameComponent = dfgState.shouldShowBonusGameComponent,
                    bonusGameStatus = dfgState.bonusGameStatus,
                    nextAvailable = dfgState.nextAvailable,
                    checklistDays = actualDaysOfTheWeek,
                    )
            }
            }
        }

}
