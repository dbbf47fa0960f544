/*
 * Tap analytics event for a lobby filter tab; its filter string alone drives equality, hashing and
 * the label.
 */
package analytics.events

public class TapBaseLobbyFilterTab(public val `filter`: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapBaseLobbyFilterTab) return false
        if (`filter` != other.`filter`) return false
        return true
    }

    public override fun hashCode(): Int = `filter`.hashCode()

    public override fun toString(): String = "TapBaseLobbyFilterTab(filter=${ `filter` })"

    /**
     * Built at construction, so filter "live" always yields the label "TAP: LOBBY FILTER TAB
     * filter=live".
     */
    private val description: String = "TAP: LOBBY FILTER TAB filter=${`filter`}"
}
