/*
 * Bonus-game result holding just the bonus start time, star count and status.
 */
package casino.dfg

import com.pritebex.ballysports.casino.domain.contract.model.lobby.BonusGameStatus

data class DfgWeeklyReset(
    val bonusGameStartTime: Long,
    val numberOfStars: Int,
    val bonusGameStatus: BonusGameStatus
) : BonusGameResult()
