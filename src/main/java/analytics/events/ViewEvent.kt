/*
 * View analytics event for one fixture's page, keyed by fixtureId for equality, hashing and the
 * label.
 */
package analytics.events

public class ViewEvent(public val fixtureId: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewEvent) return false
        if (fixtureId != other.fixtureId) return false
        return true
    }

    public override fun hashCode(): Int = fixtureId.hashCode()

    public override fun toString(): String = "ViewEvent(fixtureId=$fixtureId)"

    /**
     * The fixtureId "f1" gives "VIEW: EVENT fixtureId=f1", built once when constructed.
     */
    private val description: String = "VIEW: EVENT fixtureId=$fixtureId"
}
