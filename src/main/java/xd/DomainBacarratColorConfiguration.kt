/*
 * Holds two untyped gradient lists and a DomainBaccaratBorderColor together as one immutable
 * value.
 */
package xd

data class DomainBacarratColorConfiguration(
    val backgroundGradient: List<Any?>,
    val backgroundLastPlayedGradient: List<Any?>,
    val borderColor: DomainBaccaratBorderColor
)
