/*
 * Groups a visibility flag, untyped primary tab items, the selected index and an index callback.
 */
package app.tabs

data class PrimaryTabsData(
    val showPrimaryTabs: Boolean,
    val primaryTabs: List<Any?>,
    val selectedPrimaryTabIndex: Int,
    val onPrimarySelect: (Int) -> Unit
)
