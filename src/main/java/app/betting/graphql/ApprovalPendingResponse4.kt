/*
 * Holds a GraphQL object's type name and a coupon reference as an immutable value; equals,
 * hashCode and toString all work from those same two fields, so equal instances always hash alike.
 */
package app.betting.graphql

public class ApprovalPendingResponse4(
    public val __typename: String,
    public val couponRef: Any,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApprovalPendingResponse4) return false
        if (__typename != other.__typename) return false
        if (couponRef != other.couponRef) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Folds the two hashes with the multiplier 31, so swapping the two field values usually
        // changes the result.
        result = 31 * result + couponRef.hashCode()
        return result
    }

    override fun toString(): String =
        buildString {
            append("ApprovalPendingResponse(")
            append("__typename=" + __typename + ", ")
            append("couponRef=" + couponRef)
            append(")")
        }
}
