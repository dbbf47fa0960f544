/*
 * Holds a typename and an untyped couponRef. equals, hashCode and toString all use exactly these
 * two fields, so equal instances always hash alike.
 */
package app.betting.graphql

class ApprovalPendingResponse2 (
    val typename: String,
    val couponRef: Any
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApprovalPendingResponse2) return false
        if (typename != other.typename) return false
        if (couponRef != other.couponRef) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + couponRef.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels the first field __typename although the property is named typename.
        return "ApprovalPendingResponse2(" +
                "__typename=$typename, " +
                "couponRef=$couponRef" +
                ")"
    }
}
