/*
 * Holds ready-to-render values for a selected free-to-play game in the lobby: texts and content
 * descriptions, image URLs, win details, bonus-game timing and status, and per-day progress lists.
 * As a data class extending LobbyViewConfig, it has no logic of its own.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.FreeToPlayStatus

import com.pritebex.ballysports.casino.domain.contract.model.lobby.BonusGameStatus
import com.pritebex.ballysports.casino.domain.contract.model.lobby.WinType

/**
 * statusPerDayOfWeek and checklistDays both allow null entries, so consumers must handle a missing
 * value at any position. Nothing here checks that the two lists have matching lengths.
 */
data class FreeToPlaySelectedGameViewConfig(
    val tickIconContentDescription: String,
    val crossIconContentDescription: String,
    val nextPicksText: String,
    val dailyPicksLogoContentDescription: String,
    val identicalOutcomesUntilWinText: String,
    val winPrizesText: String,
    val playNowText: String,
    val freeToPlayLogoContentDescription: String,
    val bonusGameText: String,
    val shouldShowBfgTimer: Boolean,
    val bonusGameAvailableDate: String,
    val completed: Boolean,
    val bfgAvailable: Boolean,
    val gameIdentifier: String,
    val gameBackgroundUrl: String,
    val gameHeaderLogoUrl: String,
    val bottomBackgroundUrl: String,
    val numberOfIdenticalOutcomesUntilWin: Int,
    val currency: String,
    val winAmount: String,
    val winType: WinType,
    val dailyPicksLogoUrl: String,
    val statusPerDayOfWeek: List<FreeToPlayStatus?>,
    val bonusGameStartTime: Long,
    val numberOfStars: Int,
    val starLogoUrl: String,
    val shouldShowBonusGameComponent: Boolean,
    val bonusGameStatus: BonusGameStatus,
    val nextAvailable: Long,
    val checklistDays: List<String?>
): LobbyViewConfig()
