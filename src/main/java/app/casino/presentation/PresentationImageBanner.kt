/*
 * Pairs a section config with a visibility flag; unlike the game-bearing states, it defines no
 * getItems override.
 */
package app.casino.presentation

data class PresentationImageBanner(val presentationViewConfig: PresentationConfig, val isSectionVisible: Boolean) :
    PresentationState() {
    override fun getConfig(): PresentationConfig = presentationViewConfig

    override fun isVisible(): Boolean = isSectionVisible
}
