/*
 * Fetches the child groups under the navigation's group path and turns them into tab data for
 * display. When tabs with and without children are mixed, it first regroups them, then sorts the
 * tabs and, where present, each tab's children by sortOrder. The result is a GroupTabs whose group
 * headers are shown only when some tab has children.
 */
package com.pritebex.ballysports.config.loaders

import com.pritebex.ballysports.cyvatra.repositories.GroupsRepository
import app.domain3.DomainGroup
import eventscreen.TabContentLoader
import kotlinx.coroutines.CoroutineScope
import app.markets.view.Navigation
import app.beldatec.Navigation as GroupTabs
import screens.ComposerUtils
import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

class NavigationTabContentLoader(
    private val groupsRepository: GroupsRepository
) : TabContentLoader {

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // Throws ClassCastException if the state is not Navigation.
        val navigation = state as Navigation
        // Copied into an ArrayList so it can be cleared and refilled below; a missing group or
        // null children gives an empty list.
        val tabs = ArrayList(
            groupsRepository.getGroupData(navigation.groupPath)?.children ?: emptyList()
        )

        if (tabs.isNotEmpty()) {
            // Example: children [A with no children, B with [x]] make both flags true, so the list
            // becomes [International{A}, B].
            val hasFlat: Boolean = tabs.any { it.children.isNullOrEmpty() }
            val hasNested: Boolean = tabs.any { !it.children.isNullOrEmpty() }

            // When groups with and without children are mixed, the childless ones
            // are gathered under a single "International" group placed first.
            if (hasFlat && hasNested) {
                val newTabs = mutableListOf(
                    DomainGroup(
                        name = "International",
                        sortOrder = 0,
                        children = tabs.filter { it.children.isNullOrEmpty() }
                    )
                )
                newTabs.addAll(tabs.filter { !it.children.isNullOrEmpty() })

                tabs.clear()
                tabs.addAll(newTabs)
            }
        }

        // In this branch, compareBy with lambdas puts a null sortOrder before any number, unlike
        // nullsLast below. Sortorders [null, 2] sort as [null, 2] here but as [2, null] in the
        // else branch. Ties in sortOrder fall back to name.
        val sortedTabs = if (tabs.any { tab -> !tab.children.isNullOrEmpty() }) {
            tabs.sortedWith(
                compareBy<DomainGroup>({ it.sortOrder }, { it.name })
            ).map { tab ->
                DomainGroup(
                    name = tab.name,
                    path = tab.path,
                    imageUrl = tab.imageUrl,
                    sortOrder = tab.sortOrder,
                    hasLiveMarkets = tab.hasLiveMarkets,
                    children = tab.children?.sortedWith(compareBy(nullsLast(naturalOrder<Int>())) { it.sortOrder })
                )
            }
        } else {
            tabs.sortedWith(compareBy(nullsLast(naturalOrder<Int>())) { it.sortOrder })
        }

        // Checked on the sorted result, so a mixed list wrapped under International still counts
        // as grouped.
        val hasGroups = sortedTabs.any { !it.children.isNullOrEmpty() }

        return GroupTabs(groups = sortedTabs, showGroupHeaders = hasGroups)
    }
}
