package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyListScope
import coil.ImageLoader
import app.domain3.DomainGroup

/**
 * Lazy-list body: a leading item, one row per entry in items, then a trailing item, added in that
 * order.
 */
internal class PageSwitcherBodyContent(
    val imageLoader: ImageLoader,
    val items: List<DomainGroup>,
    val onSelect: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { NoLiveEventView() }
        val size = items.size
        // Returns null for every index; the items[index] read still throws for an index outside
        // items.
        val contentType = { index: Int ->
            items[index]
            null
        }
        // Registers size rows captured above; with no items only the leading and trailing items
        // remain. Compose skips a row when neither the item scope nor the index changed.
        scope.items(size, null, contentType) { index ->
            val item = items[index]
            // A group without a path ignores the tap.
            SelectionRow(index, items.size, item, imageLoader) { group -> group.path?.let(onSelect) }
        }
        scope.item { loadingPageSwitcher() }
    }
}
