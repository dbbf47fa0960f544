/*
 * Styling for one roulette colour: untyped background entries, a border colour and a text colour.
 */
package app.casino.config3

data class CasinoRouletteColourType(
    val background: List<Any>,
    val borderColor: String,
    val text: String
)
