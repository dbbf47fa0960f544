/*
 * Holds one odds value as up to three nullable strings, decimal, fractional and american, beside a
 * non-null type name; the strings are kept as given, with no conversion between formats.
 */
package app.betting.graphql

class PresentationOdds2(
    val typename: String,
    val decimal: String?,
    val fractional: String?,
    val american: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationOdds2) return false
        if (typename != other.typename) return false
        if (decimal != other.decimal) return false
        if (fractional != other.fractional) return false
        if (american != other.american) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Each missing format adds 0, so an instance with all three formats null hashes to the
        // typename hash times 29791.
        result = 31 * result + (decimal?.hashCode() ?: 0)
        result = 31 * result + (fractional?.hashCode() ?: 0)
        result = 31 * result + (american?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The property is typename, but it is printed with the label __typename, under the class
        // name PresentationOdds.
        return "PresentationOdds(__typename=$typename, decimal=$decimal, fractional=$fractional, american=$american)"
    }
}
