/*
 * Holds the tie, banker and player border colour strings for baccarat.
 */
package app.connection

public data class CasinoDomainBaccaratBorderColor(
    val tie: String,
    val banker: String,
    val player: String,
)
