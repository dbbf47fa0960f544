/*
 * Groups baccarat background gradients, both normal and last-played, with its border colours.
 */
package app.connection

public data class CasinoDomainBaccaratColorConfiguration(
    val backgroundGradient: List<String?>,
    val backgroundLastPlayedGradient: List<String?>,
    val borderColor: CasinoDomainBaccaratBorderColor,
)
