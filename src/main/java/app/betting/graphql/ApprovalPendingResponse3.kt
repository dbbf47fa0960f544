/*
 * Has the same two-field shape as ApprovalPendingResponse2 but names the property __typename.
 * Equality and hashing depend on both fields and nothing else.
 */
package app.betting.graphql

class ApprovalPendingResponse3 (
    val __typename: String,
    val couponRef: Any
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApprovalPendingResponse3) return false
        if (__typename != other.__typename) return false
        if (couponRef != other.couponRef) return false

        return true
    }

    override fun hashCode(): Int {
        // With a typename hash of 1 and a couponRef hash of 2, this gives 31 * 1 + 2 = 33, and any
        // overflow wraps around.
        var result = __typename.hashCode()
        result = 31 * result + couponRef.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApprovalPendingResponse3(" +
                "__typename=$__typename, " +
                "couponRef=$couponRef" +
                ")"
    }
}
