/*
 * Wraps a game list with its view config and a visibility flag, and hands each back unchanged
 * through the PresentationState overrides.
 */
package app.casino.presentation

data class PresentationDailyFreeGames(
    val games: List<PresentationGame>,
    val presentationViewConfig: PresentationConfig,
    val isSectionVisible: Boolean
) : PresentationState() {
    override fun getItems(): List<PresentationGame> = games

    override fun getConfig(): PresentationConfig = presentationViewConfig

    override fun isVisible(): Boolean = isSectionVisible
}
