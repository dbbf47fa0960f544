/*
 * Lists the market category groups for one group. groupId and activeCategoryGroups may be null,
 * and both lists may hold null entries, but marketCategoryGroups itself is never null.
 */
package app.betting.graphql

data class GroupCategoryResponse2(
    val typename: String,
    val activeCategoryGroups: List<String?>?,
    val groupId: String?,
    val marketCategoryGroups: List<MarketCategoryGroupFragment?>
) {
    override fun toString(): String =
        "GroupCategoryResponse(__typename=$typename, activeCategoryGroups=$activeCategoryGroups, " +
            "groupId=$groupId, marketCategoryGroups=$marketCategoryGroups)"
}
