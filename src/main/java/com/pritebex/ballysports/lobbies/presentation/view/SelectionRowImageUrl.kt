/*
 * Supplies the item's image URL on demand, returning null when the item has none.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import app.domain3.DomainGroup

internal class SelectionRowImageUrl(
    val item: DomainGroup,
) : Function0<String?> {
    override fun invoke(): String? {
        return item.imageUrl
    }
}
