/*
 * Bonus-game result for a selected game, bundling its launch code, key, win outcome, star count,
 * status and timing values.
 */
package casino.dfg

import com.pritebex.ballysports.casino.domain.contract.model.lobby.BonusGameStatus
import com.pritebex.ballysports.casino.domain.contract.model.lobby.WinType

/**
 * freeToPlayStatusPerDay is typed List<*>, so its elements read back as Any? and need casting.
 */
data class DfgSelectedGame(
    val gameLaunchCode: String,
    val gameKey: String,
    val completed: Boolean,
    val numberOfIdenticalOutcomesUntilWin: Int,
    val winAmount: Int,
    val winType: WinType,
    val freeToPlayStatusPerDay: List<*>,
    val bonusGameStartTime: Long,
    val numberOfStars: Int,
    val shouldShowBonusGameComponent: Boolean,
    val bonusGameStatus: BonusGameStatus,
    val nextAvailable: Long
) : BonusGameResult()
