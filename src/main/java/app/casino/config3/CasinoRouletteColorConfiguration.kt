/*
 * Pairs each roulette colour (red, green and black) with its own styling.
 */
package app.casino.config3

data class CasinoRouletteColorConfiguration(
    val red: CasinoRouletteColourType,
    val green: CasinoRouletteColourType,
    val black: CasinoRouletteColourType
)
