/*
 * Quick links section state; isVisible and getConfig return the visibility flag and the view
 * config given to the constructor.
 */
package app.casino.presentation

data class PresentationQuickLinks(
    val listOfLinks: List<PresentationQuickLink>,
    val isSectionVisible: Boolean,
    val presentationViewConfig: PresentationConfig
) : PresentationState() {
    override fun isVisible(): Boolean = isSectionVisible

    override fun getConfig(): PresentationConfig = presentationViewConfig
}
