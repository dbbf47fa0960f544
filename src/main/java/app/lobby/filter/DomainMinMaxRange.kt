/*
 * Pairs a full float range with the currently filtered float range.
 */
package app.lobby.filter

data class DomainMinMaxRange(
    val domainMinMaxRange: ClosedFloatingPointRange<Float>,
    val domainFilteredRange: ClosedFloatingPointRange<Float>
)
