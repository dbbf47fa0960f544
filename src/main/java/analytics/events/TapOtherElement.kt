/*
 * Tap analytics event for an element named by a plain string, which alone drives equality, hashing
 * and the label.
 */
package analytics.events

public class TapOtherElement(public val element: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapOtherElement) return false
        if (element != other.element) return false
        return true
    }

    public override fun hashCode(): Int = element.hashCode()

    public override fun toString(): String = "TapOtherElement(element=$element)"

    /**
     * The label carries no category word, so element "banner" gives just "TAP: element=banner".
     */
    private val description: String = "TAP: element=$element"
}
