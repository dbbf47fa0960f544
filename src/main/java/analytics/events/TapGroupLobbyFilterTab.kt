/*
 * Tap analytics event for a group lobby filter tab; equality needs filter and groupName both
 * equal, and hashCode is 31 times the filter hash plus the groupName hash.
 */
package analytics.events

public class TapGroupLobbyFilterTab(public val `filter`: String, public val groupName: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapGroupLobbyFilterTab) return false
        if (`filter` != other.`filter`) return false
        if (groupName != other.groupName) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = `filter`.hashCode()
        result = 31 * result + groupName.hashCode()
        return result
    }

    public override fun toString(): String = "TapGroupLobbyFilterTab(filter=${ `filter` }, groupName=$groupName)"

    /**
     * Filter "all" with groupName "g1" labels as "TAP: GROUP LOBBY FILTER TAB filter=all in
     * groupName=g1".
     */
    private val description: String = "TAP: GROUP LOBBY FILTER TAB filter=${`filter`} in groupName=$groupName"
}
