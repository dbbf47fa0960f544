/*
 * Holds the overall min-max float range, the filtered range and two stake texts.
 */
package app.gamefilter

import kotlin.ranges.ClosedFloatingPointRange

data class MinMaxRangeGameFilter(
    val minMaxRange: ClosedFloatingPointRange<Float>,
    val filteredRange: ClosedFloatingPointRange<Float>,
    val stakeRangeTitle: String,
    val adjustStakeText: String
)
