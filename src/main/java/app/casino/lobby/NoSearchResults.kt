/*
 * Carries the icon description, no-results text, query and optional image for an empty search
 * section, visible by default.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

data class NoSearchResults(
    val noSearchIconContentDescription: String,
    val noResultsText: String,
    val query: String,
    val noResultImageUrl: String?,
    override val sectionVisibility: SectionVisibility = SectionVisibility.ALWAYS_VISIBLE,
) : LobbySection()
