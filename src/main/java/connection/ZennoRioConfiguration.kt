/*
 * Groups the live-dealer tiles' colour and image settings into immutable data classes: the
 * top-level configuration nests one roulette and one baccarat colour set, and each of those nests
 * values per colour or per outcome.
 */
package connection

import app.connection.ZennoRioBackgroundImage

/** The live-dealer tiles' colours and background images, as ZennoRioStateManager hands them to the tiles. */
data class ZennoRioConfiguration(
    val rouletteColorConfig: RouletteColorConfiguration,
    val baccaratColorConfig: BaccaratColorConfiguration,
    val backgroundImage: ZennoRioBackgroundImage,
)

data class RouletteColorConfiguration(
    val red: RouletteColourType,
    val green: RouletteColourType,
    val black: RouletteColourType,
)

/**
 * Colours are kept as raw strings with no parsing, and background is List<Any>, so its element
 * type is not checked here.
 */
data class RouletteColourType(
    val background: List<Any>,
    val borderColor: String,
    val text: String,
)

data class BaccaratColorConfiguration(
    val backgroundGradient: List<String>,
    val backgroundLastPlayedGradient: List<String>,
    val borderColor: BaccaratBorderColor,
)

data class BaccaratBorderColor(
    val tieColor: String,
    val bankerColor: String,
    val playerColor: String,
)
