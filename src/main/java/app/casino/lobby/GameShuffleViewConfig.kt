/*
 * Holds the game shuffle view's texts, image URLs and limits, including a maximum item count and a
 * Float minimumRtp.
 */
package app.casino.lobby

import app.viewconfig.ViewConfig

data class GameShuffleViewConfig(
    val viewTitle: String,
    val maximumNumberOfItems: Int,
    val minimumRtp: Float,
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
    val gameShuffleTitle: String,
): ViewConfig()
