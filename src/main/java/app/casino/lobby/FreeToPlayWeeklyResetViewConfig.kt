/*
 * Groups values for the weekly-reset free-to-play lobby view: images, star count, row size, title
 * and bonus-game timer state.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.BonusGameStatus

/**
 * Only shouldShowBonusGameComponent has a default, true.
 */
data class FreeToPlayWeeklyResetViewConfig(
    val shouldShowBfgTimer: Boolean,
    val backgroundUrl: String,
    val headerLogoUrl: String,
    val bonusGameStartTime: Long,
    val bonusGameAvailableDate: String,
    val numberOfStars: Int,
    val starLogoUrl: String,
    val rowSize: Int,
    val title: String,
    val shouldShowBonusGameComponent: Boolean = true,
    val bonusGameStatus: BonusGameStatus,
    val bonusGameText: String,
    val freeToPlayLogoContentDescription: String,
): LobbyViewConfig()
