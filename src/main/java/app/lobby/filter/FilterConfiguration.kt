package app.lobby.filter

/**
 * Plain value holder; equality compares size, provider list and ranges.
 */
data class FilterConfiguration (
    val filteredListSize: Int,
    val gameProviderList: List<GameProvider>,
    val minMaxRange: DomainMinMaxRange
)
