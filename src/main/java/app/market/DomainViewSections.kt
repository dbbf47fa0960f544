package app.market

/**
 * Every content list may be null; top and empty-state content share the button type.
 */
data class DomainViewSections (
    val key: String?,
    val topContent: List<DomainViewContentButton>?,
    val primaryContent: List<DomainMarketInfo>?,
    val primaryEmptyContent: List<DomainViewContentButton>?
)
