package app.casino.presentation

/**
 * categoryId may be null; getItems hands back the games list itself, unfiltered.
 */
data class PresentationGamesItem(
    val categoryId: String?,
    val games: List<PresentationGameItem>,
    val presentationViewConfig: PresentationConfig,
    val isSectionVisible: Boolean
) : PresentationState() {
    override fun getItems(): List<PresentationGameItem> = games
    override fun getConfig(): PresentationConfig = presentationViewConfig
    override fun isVisible(): Boolean = isSectionVisible
}
