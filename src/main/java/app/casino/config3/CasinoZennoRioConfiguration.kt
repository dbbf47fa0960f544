/*
 * Bundles the roulette and baccarat colour settings with the per-game background images.
 */
package app.casino.config3

data class CasinoZennoRioConfiguration(
    val rouletteColorConfig: CasinoRouletteColorConfiguration,
    val baccaratColorConfig: CasinoBaccaratColorConfiguration,
    val backgroundImage: CasinoZennoRioBackgroundImage,
)
