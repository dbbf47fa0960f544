/*
 * Holds one category record: a non-null __typename and id, plus five nullable fields, including a
 * marketMappings list whose elements are untyped. Equality, hashing and printing cover all seven
 * fields.
 */
package app.betting.graphql

class MarketCategory(
    val __typename: String,
    val id: String,
    val name: String?,
    val englishName: String?,
    val sortOrder: Int?,
    val hasActiveMarkets: Boolean?,
    val marketMappings: List<Any?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketCategory) return false
        if (__typename != other.__typename) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (englishName != other.englishName) return false
        if (sortOrder != other.sortOrder) return false
        if (hasActiveMarkets != other.hasActiveMarkets) return false
        // marketMappings uses List equality, so element order matters and each Any? element is
        // compared with its own equals.
        if (marketMappings != other.marketMappings) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        // Each nullable field adds 0 when null, so a record with only __typename and id set hashes
        // to (t times 31 plus i) times 31 to the fifth power, where t and i are those two hashes.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (englishName?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        result = 31 * result + (hasActiveMarkets?.hashCode() ?: 0)
        result = 31 * result + (marketMappings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MarketCategory(__typename=$__typename, id=$id, name=$name, englishName=$englishName, sortOrder=$sortOrder, hasActiveMarkets=$hasActiveMarkets, marketMappings=$marketMappings)"
    }
}
