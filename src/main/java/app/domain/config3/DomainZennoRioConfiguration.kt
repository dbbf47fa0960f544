/*
 * Bundles the roulette and baccarat colour settings with the per-game background images.
 */
package app.domain.config3

data class DomainZennoRioConfiguration(
    val rouletteColorConfig: DomainRouletteColorConfiguration,
    val baccaratColorConfig: BaccaratColorConfiguration,
    val backgroundImage: DomainZennoRioBackgroundImage,
)
