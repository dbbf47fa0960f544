/*
 * Data carrier bundling view components, a GroupedItemsMapper and a no-argument callback as one
 * ComposerUtils subtype.
 */
package app.markets.view

import app.schedule.GroupedItemsMapper
import screens.ComposerUtils

data class Component(
    val components: List<DomainViewComponent>,
    val grouper: GroupedItemsMapper,
    val cacheMissCallback: () -> Unit,
) : ComposerUtils()
