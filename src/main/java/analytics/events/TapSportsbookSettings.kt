/*
 * Tap analytics event for sportsbook settings, recorded per page; page alone decides equality,
 * hash and label.
 */
package analytics.events

public class TapSportsbookSettings(public val page: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapSportsbookSettings) return false
        if (page != other.page) return false
        return true
    }

    public override fun hashCode(): Int = page.hashCode()

    public override fun toString(): String = "TapSportsbookSettings(page=$page)"

    /**
     * Page "account" gives "TAP: SPORTSBOOK SETTINGS on page=account", built once at construction.
     */
    private val description: String = "TAP: SPORTSBOOK SETTINGS on page=$page"
}
