/*
 * Holds the icon descriptions, headings and both string lists for a section of recent and popular
 * searches, which is visible by default.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

data class RecentAndPopularSearches(
    val recentSearchIconContentDescription: String,
    val removeSearchIconContentDescription: String,
    val recentSearchesText: String,
    val popularSearchesText: String,
    val recentSearches: List<String>,
    val popularSearches: List<String>,
    override val sectionVisibility: SectionVisibility = SectionVisibility.ALWAYS_VISIBLE,
) : LobbySection()
