package app.tabs

data class FilterTabsData(
    val filterTabs: List<Any?>,
    val selectedFilterTabIndex: Int,
    val onFilterSelect: (Any?) -> Unit
)
