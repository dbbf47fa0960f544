package app.betting.graphql

// The constructor takes path before level, while hashing and printing use the order id, level, path.
data class Parent(val __typename: String, val id: String?, val path: String?, val level: Int?) {
    /**
     * Mixes every field equals compares, so equal instances hash alike; null fields count as 0.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (level?.hashCode() ?: 0)
        result = result * 31 + (path?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Parent(__typename=$__typename, id=$id, level=$level, path=$path)"
}
