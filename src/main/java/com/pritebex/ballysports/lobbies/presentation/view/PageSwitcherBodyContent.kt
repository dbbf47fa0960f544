package com.pritebex.ballysports.lobbies.presentation.view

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
) : Function1<androidx.compose.foundation.lazy.d_2, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.d_2) {
        androidx.compose.foundation.lazy.d_2.c(scope, PageSwitcherBottomSheetComposables.leadingItem)
        val size = items.size
        // Returns null for every index; the items[index] read still throws for an index outside
        // items.
        val contentType = { index: Int ->
            items[index]
            null
        }
        val itemContent: (androidx.compose.foundation.lazy.b_2, Int, o0.g_2, Int) -> Unit =
            { itemScope, index, composer, changed ->
                var dirty: Int
                if ((changed and 0xe) == 0) {
                    // Scope state goes in the low bits: 4 when h(itemScope) is true, else 2.
                    dirty = (if ((composer as androidx.compose.runtime.d_2).h(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    // Index state goes in bits 4 to 6: 32 when f(index) is true, else 16.
                    dirty = dirty or (if ((composer as androidx.compose.runtime.d_2).f(index)) 32 else 16)
                }
                // Skip the row when neither the item scope nor the index changed
                if ((dirty and 0x2db) == 146 && (composer as androidx.compose.runtime.d_2).C()) {
                    (composer as androidx.compose.runtime.d_2).Q()
                } else {
                    val item = items[index]
                    SelectionRow(
                        index,
                        items.size,
                        item,
                        imageLoader,
                        onSelect,
                        composer,
                        ((((dirty and 0x70) or (dirty and 0xe)) shr 3) and 0xe) or 0x1200,
                    )
                }
            }
        val content = androidx.compose.runtime.internal.a_2(-1091073711, itemContent, true)
        val intervalContent = scope as Z.f_2
        // Registers size rows captured above; with no items only the leading and trailing items
        // remain.
        intervalContent.m(size, null, contentType, content)
        androidx.compose.foundation.lazy.d_2.c(intervalContent, PageSwitcherBottomSheetComposables.trailingItem)
    }
}
