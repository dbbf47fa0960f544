/*
 * One roulette colour's style: background gradient entries, border colour and text colour.
 */
package app.connection

public data class CasinoDomainRouletteColourType(
    val background: List<String?>,
    val borderColor: String,
    val text: String,
)
