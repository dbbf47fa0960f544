/*
 * Popup state holding a win amount as a Double, its win type and an optional bonus start time.
 */
package casino.dfg

import com.pritebex.ballysports.casino.domain.contract.model.lobby.WinType

data class DfgPopupState(
    val winAmount: Double,
    val bonusGameStartTime: String?,
    val winType: WinType
)
