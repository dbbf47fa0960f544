/*
 * Groups the top-content section list with optional game and layout service settings, and every
 * field has a default.
 */
package config2

data class ExciteConfig(
    val topContentConfig: List<SectionItem> = listOf(),
    val gameServiceConfig: GameServiceConfig? = null,
    val layoutServiceConfig: LayoutServiceConfig? = null
)
