/*
 * A named group of tab items, with non-null lists and nullable flags.
 */
package app.market

data class DomainTabGroup (
    val showTabGroupName: Boolean?,
    val name: String?,
    val tabItems: List<DomainTabItem>,
    val segmentation: List<String>,
    val hasFixturesWithLiveMarkets: Boolean?
)
