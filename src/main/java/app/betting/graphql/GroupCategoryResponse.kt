package app.betting.graphql

/**
 * Market category groups of a group
 */
data class GroupCategoryResponse(
    val __typename: String,
    val activeCategoryGroups: List<String>?,
    val groupId: String?,
    val marketCategoryGroups: List<MarketCategoryGroups?>,
)
