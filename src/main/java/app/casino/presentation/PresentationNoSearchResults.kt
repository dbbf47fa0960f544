/*
 * No-results section state for a query; isVisible reports isSectionVisible, which defaults to true
 * unless a caller passes false.
 */
package app.casino.presentation

data class PresentationNoSearchResults(
    val query: String,
    val noSearchIconContentDescription: String,
    val noResultsText: String,
    val noResultImageUrl: String?,
    val isSectionVisible: Boolean = true
) : PresentationState() {
    override fun isVisible(): Boolean = isSectionVisible
}
