/*
 * Groups the filtered list size, the game provider items and the min-max ranges.
 */
package app.lobby.filter

import app.gamefilter.GameProviderFilterItem

data class FilterConfiguration (
    val filteredListSize: Int,
    val gameProviderList: List<GameProviderFilterItem>,
    val minMaxRange: DomainMinMaxRange
)
