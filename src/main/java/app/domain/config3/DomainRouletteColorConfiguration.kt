/*
 * Groups one colour style each for the red, green and black roulette colours.
 */
package app.domain.config3

data class DomainRouletteColorConfiguration(
    val red: DomainRouletteColourType,
    val green: DomainRouletteColourType,
    val black: DomainRouletteColourType,
)
