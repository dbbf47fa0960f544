/*
 * Holds the texts, image URLs and item cap for a game-shuffle section, and reports viewTitle as
 * its label through the PresentationConfig override.
 */
package app.casino.presentation

data class PresentationGameShuffleViewConfig(
    val viewTitle: String,
    val maximumNumberOfItems: Int,
    val backgroundUrl: String,
    val initialTileUrl: String,
    val spinButtonText: String,
    val logoUrl: String,
    val playText: String,
    val questionMarkText: String,
    val questionMarkContentDescription: String,
    val spinAgainText: String,
    val spinText: String,
    val spinningText: String,
    val gameShuffleTitle: String
) : PresentationConfig() {
    override fun getLabel(): String = viewTitle
}
