/*
 * Tap analytics event for a fixture listing, keyed only by fixtureId for equality, hashing and its
 * label text.
 */
package analytics.events

public class TapFixtureListing(public val fixtureId: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapFixtureListing) return false
        if (fixtureId != other.fixtureId) return false
        return true
    }

    public override fun hashCode(): Int = fixtureId.hashCode()

    public override fun toString(): String = "TapFixtureListing(fixtureId=$fixtureId)"

    /**
     * Fixed at construction, so fixtureId "f1" always labels as "TAP: FIXTURE LISTING
     * fixtureId=f1".
     */
    private val description: String = "TAP: FIXTURE LISTING fixtureId=$fixtureId"
}
