package analytics.events

public class TapJalvedorBetType(public val type: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapJalvedorBetType) return false
        if (type != other.type) return false
        return true
    }

    public override fun hashCode(): Int = type.hashCode()

    public override fun toString(): String = "TapJalvedorBetType(type=$type)"

    /**
     * Built once when constructed, so label always returns the same string, e.g. "TAP: JALVEDOR BET
     * TYPE type=single".
     */
    private val description: String = "TAP: JALVEDOR BET TYPE type=$type"
}
