/*
 * Click handler that passes a PrimaryGroupHeader's route to onHeaderClick; any other item, a null
 * item or a null callback makes the click do nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import app.domain2.ListItem
import app.domain2.PrimaryGroupHeader

internal class FixtureListHeaderItemClick(
    private val listItem: ListItem?,
    private val onHeaderClick: ((Any?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (listItem is PrimaryGroupHeader) {
            onHeaderClick?.invoke(listItem.route)
        }
    }
}
