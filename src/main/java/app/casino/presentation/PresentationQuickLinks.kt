package app.casino.presentation

/**
 * Visibility and config must be passed in here; they have no defaults.
 */
data class PresentationQuickLinks(
    val listOfLinks: List<PresentationQuickLink>,
    override val isSectionVisible: Boolean,
    override val presentationViewConfig: PresentationConfig
) : PresentationState()
