/*
 * Groups the tabs with pager settings and attributes, both defaulting to new instances.
 */
package app.layout

import app.pager.PagerConfiguration

data class TabsConfiguration(
    val tabs: List<TabItem>,
    val pagerConfiguration: PagerConfiguration = PagerConfiguration(),
    val attributes: Attributes = Attributes()
)
