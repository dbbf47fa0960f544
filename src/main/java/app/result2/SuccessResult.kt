/*
 * Represents the success case of OccupationsState, holding a type, an industries list and a
 * request id, with equality over all three.
 */
package app.result2

internal class SuccessResult(
    val type: String?,
    val industries: List<Any?>,
    val requestId: String?,
) : OccupationsState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SuccessResult &&
            type == other.type &&
            industries == other.industries &&
            requestId == other.requestId
    }

    /**
     * Combines the fields in declaration order with the factor 31. Null fields count as 0, so two
     * equal results always hash alike.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + industries.hashCode()
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Success(type=$type, industries=$industries, requestId=$requestId)"
    }
}
