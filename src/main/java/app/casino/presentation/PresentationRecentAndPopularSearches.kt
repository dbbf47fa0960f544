/*
 * Recent and popular searches section state, which is visible by default.
 */
package app.casino.presentation

/**
 * Both search lists are mutable, and a data class copy shares the same list objects, so editing
 * one copy's list changes the other's.
 */
data class PresentationRecentAndPopularSearches(
    val recentSearchIconContentDescription: String,
    val removeSearchIconContentDescription: String,
    val recentSearchesText: String,
    val popularSearchesText: String,
    val recentSearches: MutableList<String>,
    val popularSearches: MutableList<String>,
    val isSectionVisible: Boolean = true
) : PresentationState() {
    override fun isVisible(): Boolean = isSectionVisible
}
