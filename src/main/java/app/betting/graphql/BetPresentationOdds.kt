/*
 * Holds one price in three optional text formats (decimal, fractional and American) plus a type
 * name. Equality, hashing and text use all four fields.
 */
package app.betting.graphql

data class BetPresentationOdds(
    val typename: String,
    val decimal: String?,
    val fractional: String?,
    val american: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetPresentationOdds) return false
        val that = other
        if (typename != that.typename) return false
        if (decimal != that.decimal) return false
        if (fractional != that.fractional) return false
        if (american != that.american) return false
        return true
    }


    override fun hashCode(): Int {
        // The fields are folded left to right, multiplying by 31 before each addition, and each
        // null format adds 0.
        return ((((((typename.hashCode() * 31) + (decimal?.hashCode() ?: 0)) * 31) + (fractional?.hashCode() ?: 0)) * 31) +
            (american?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "BetPresentationOdds(\u005f_typename=" + typename + ", decimal=" + decimal + ", fractional=" +
            fractional + ", american=" + american + ')'
    }
}
