/*
 * Marks a promotions lobby section that holds no data and is visible by default.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

data class Promotions(
    override val sectionVisibility: SectionVisibility = SectionVisibility.ALWAYS_VISIBLE
) : LobbySection()
