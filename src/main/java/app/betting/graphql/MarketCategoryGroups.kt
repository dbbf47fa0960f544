package app.betting.graphql

/** The data MarketCategoryGroupAdapter reads (app/graphql/adapter/MarketCategoryGroupAdapter.kt); fields as its adapter constructs them. */
data class MarketCategoryGroups(
    val typename: String,
    val activeCategoryGroups: List<String?>?,
    val groupId: String?,
    val marketCategoryGroups: List<GroupWrapper?>,
)
