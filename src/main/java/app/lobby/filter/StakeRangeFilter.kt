/*
 * A game filter with an optional stake range. CategoryDetailSorter sends null to remove it.
 */
package app.lobby.filter

data class StakeRangeFilter(
    val minMaxRange: ClosedFloatingPointRange<Float>?
) : GameFilter()
