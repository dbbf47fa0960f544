/*
 * Section state for a game finder that holds a list of keys and always reports itself visible.
 */
package app.casino.presentation

class PresentationGameFinder(
    val keyList: List<String>
) : PresentationState() {
    /**
     * isSectionVisible is the private constant true, so equals and hashCode can only differ
     * through keyList.
     */
    override fun isVisible(): Boolean = isSectionVisible

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationGameFinder) return false
        if (isSectionVisible != other.isSectionVisible) return false
        if (keyList != other.keyList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isSectionVisible.hashCode()
        result = 31 * result + keyList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PresentationGameFinder(isSectionVisible=$isSectionVisible, keyList=$keyList)"
    }

    private val isSectionVisible = true
}
