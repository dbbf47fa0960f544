package app.market

/**
 * Every content list may be null; each holds the section's components (header, quick links, marquee, tabs).
 */
data class DomainViewSections (
    val key: String?,
    val topContent: List<app.view3.DomainComponentWrapper>?,
    val primaryContent: List<app.view3.DomainComponentWrapper>?,
    val primaryEmptyContent: List<app.view3.DomainComponentWrapper>?
)
