package app.casino.presentation

/**
 * Equality includes the config, so it depends on that config type's own equals.
 */
data class PresentationDailyFreeGames(
    val games: List<PresentationCarouselGame>,
    val presentationViewConfig: PresentationConfig,
    val isSectionVisible: Boolean
) : PresentationState() {
    override val items = games

    override val config = presentationViewConfig

    override val isVisible: Boolean
        get() = isSectionVisible
}
