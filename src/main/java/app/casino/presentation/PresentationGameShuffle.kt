/*
 * Section state that pairs a presentation config with a visibility flag and hands both out through
 * getConfig and isVisible.
 */
package app.casino.presentation

class PresentationGameShuffle(
    val presentationViewConfig: PresentationConfig,
    val isSectionVisible: Boolean
) : PresentationState() {

    /**
     * Never returns null here, although the overridden signature allows it.
     */
    override fun getConfig(): PresentationConfig? = presentationViewConfig

    override fun isVisible(): Boolean = isSectionVisible

    /**
     * The config is compared through presentationViewConfig's own equals, so two instances match
     * only when their configs match under that class's rules and the visibility flags agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationGameShuffle) return false

        if (presentationViewConfig != other.presentationViewConfig) return false
        if (isSectionVisible != other.isSectionVisible) return false
        return true
    }

    override fun hashCode(): Int {
        var result = presentationViewConfig.hashCode()
        result = 31 * result + isSectionVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "PresentationGameShuffle(presentationViewConfig=$presentationViewConfig, isSectionVisible=$isSectionVisible)"
    }
}
