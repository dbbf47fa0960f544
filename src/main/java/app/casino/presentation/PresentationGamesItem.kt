/*
 * Wraps a game list with its section config, optional category id and visibility flag, and returns
 * each unchanged through the PresentationState overrides.
 */
package app.casino.presentation

data class PresentationGamesItem(
    val categoryId: String?,
    val games: List<PresentationGame>,
    val presentationViewConfig: PresentationConfig,
    val isSectionVisible: Boolean
) : PresentationState() {
    override fun getItems(): List<PresentationGame> = games
    override fun getConfig(): PresentationConfig = presentationViewConfig
    override fun isVisible(): Boolean = isSectionVisible
}
