/*
 * Wraps one GroupCategoryResponse2 and delegates equality and hashing to it, so wrappers of equal
 * responses are interchangeable as map keys or set members.
 */
package app.betting.graphql

class OnSingleGroupView2 (
    val groupCategoryResponse: GroupCategoryResponse2
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSingleGroupView2) return false
        if (groupCategoryResponse != other.groupCategoryResponse) return false

        return true
    }

    override fun hashCode(): Int = groupCategoryResponse.hashCode()

    override fun toString(): String {
        return "OnSingleGroupView(" +
                "groupCategoryResponse=$groupCategoryResponse" +
                ")"
    }
}
