/*
 * Tap analytics event keyed only by parlayType, which drives equality and hashing; the label calls
 * it a pre-pack selection rather than using the class name.
 */
package analytics.events

public class TapSoldeDorSelection(public val parlayType: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapSoldeDorSelection) return false
        if (parlayType != other.parlayType) return false
        return true
    }

    public override fun hashCode(): Int = parlayType.hashCode()

    public override fun toString(): String = "TapSoldeDorSelection(parlayType=$parlayType)"

    /**
     * The parlayType "double" yields "TAP: PRE-PACK SELECTION parlayType=double".
     */
    private val description: String = "TAP: PRE-PACK SELECTION parlayType=$parlayType"
}
