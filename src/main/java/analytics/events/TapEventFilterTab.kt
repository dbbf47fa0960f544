/*
 * Tap analytics event for a filter tab inside one fixture; two instances are equal only when both
 * filter and fixtureId match, and the label names both.
 */
package analytics.events

public class TapEventFilterTab(public val `filter`: String, public val fixtureId: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapEventFilterTab) return false
        if (`filter` != other.`filter`) return false
        if (fixtureId != other.fixtureId) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = `filter`.hashCode()
        result = 31 * result + fixtureId.hashCode()
        return result
    }

    public override fun toString(): String = "TapEventFilterTab(filter=${ `filter` }, fixtureId=$fixtureId)"

    /**
     * For example, filter "props" with fixtureId "f1" gives "TAP: EVENT FILTER TAB filter=props in
     * event fixtureId=f1".
     */
    private val description: String = "TAP: EVENT FILTER TAB filter=${`filter`} in event fixtureId=$fixtureId"
}
