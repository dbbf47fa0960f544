/*
 * Captures a possibly null list item, its header items and an optional click callback, then passes
 * them in order to FixtureListHeaderView when invoked as a composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.domain2.ListItem

internal class FixtureListHeaderViewContent(
    private val modifier: Modifier,
    private val listItem: ListItem?,
    private val headerItems: List<Any>,
    private val onItemClick: ((Any?) -> Unit)?
) {
    @Composable
    operator fun invoke() {
        FixtureListHeaderView(modifier, listItem, headerItems, onItemClick)
    }
}
