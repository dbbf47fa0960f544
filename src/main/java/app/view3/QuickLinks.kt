package app.view3

import com.pritebex.ballysports.models.enums.mapping.view.DomainViewDisplayType

/**
 * quickLinkData defaults to an empty list rather than null, so it never needs a null check.
 */
data class QuickLinks(
    val displayType: DomainViewDisplayType? = null,
    val quickLinkData: List<DomainQuickLinkData> = emptyList()
) : DomainComponentWrapper() {
    /** These quick links with [data] in place of their links (the session filter keeps the visible ones). */
    fun withQuickLinkData(data: List<DomainQuickLinkData>) = copy(quickLinkData = data)
}
