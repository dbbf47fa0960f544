/*
 * Wraps a game list with its section config and visibility flag; it has the same shape as
 * PresentationGamesItem but no category id.
 */
package app.casino.presentation

data class PresentationJackpotWidget(
    val games: List<PresentationGame>,
    val presentationViewConfig: PresentationConfig,
    val isSectionVisible: Boolean
) : PresentationState() {
    override fun getItems(): List<PresentationGame> = games

    override fun getConfig(): PresentationConfig = presentationViewConfig

    override fun isVisible(): Boolean = isSectionVisible
}
