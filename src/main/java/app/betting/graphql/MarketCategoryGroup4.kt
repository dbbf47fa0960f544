/*
 * Holds a type name, an id and a nullable list of nullable app.matchday.graphql.MarketCategory
 * entries, which is a different class from the MarketCategory in this package.
 */
package app.betting.graphql

class MarketCategoryGroup4(
    val typeName: String,
    val id: String,
    val marketCategories: List<app.matchday.graphql.MarketCategory?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketCategoryGroup4) return false
        if (typeName != other.typeName) return false
        if (id != other.id) return false
        if (marketCategories != other.marketCategories) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + id.hashCode()
        // A null list adds 0, while an empty list adds that list's own hash, so the two cases hash
        // differently.
        result = 31 * result + (marketCategories?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The property is typeName, but it is printed with the label __typename, under the class
        // name MarketCategoryGroup.
        return "MarketCategoryGroup(__typename=$typeName, id=$id, marketCategories=$marketCategories)"
    }
}
