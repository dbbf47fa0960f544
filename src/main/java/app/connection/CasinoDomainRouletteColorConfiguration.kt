/*
 * Holds one colour set for each roulette colour: red, green and black.
 */
package app.connection

public data class CasinoDomainRouletteColorConfiguration(
    val red: CasinoDomainRouletteColourType,
    val green: CasinoDomainRouletteColourType,
    val black: CasinoDomainRouletteColourType,
)
