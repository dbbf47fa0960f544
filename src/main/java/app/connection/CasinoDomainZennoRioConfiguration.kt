/*
 * Top-level ZennoRio styling that combines the roulette colours, the baccarat colours and the
 * per-game background images.
 */
package app.connection

public data class CasinoDomainZennoRioConfiguration(
    val rouletteColorConfig: CasinoDomainRouletteColorConfiguration,
    val baccaratColorConfig: CasinoDomainBaccaratColorConfiguration,
    val backgroundImage: CasinoDomainZennoRioBackgroundImage,
)
