/*
 * Holds one price as display strings in decimal, fractional and American form, any of which may be
 * null, with value equality over all four fields.
 */
package app.matchday.graphql

class PresentationOdds3(
    val typename: String,
    val decimal: String?,
    val fractional: String?,
    val american: String?,
) {
    override fun equals(other: Any?): Boolean =
        other is PresentationOdds3 &&
            typename == other.typename &&
            decimal == other.decimal &&
            fractional == other.fractional &&
            american == other.american

    /**
     * Each null format adds 0 before the next multiply by 31, so two instances missing the same
     * formats still hash alike.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (decimal?.hashCode() ?: 0)
        result = 31 * result + (fractional?.hashCode() ?: 0)
        result = 31 * result + (american?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PresentationOdds1(__typename=$typename, decimal=$decimal, fractional=$fractional, " +
            "american=$american)"
}
