/*
 * Row-scoped composable content that renders a same-game-parlay selection card for one wagerable
 * row and renders nothing when the market is not a SameGameParlay. The card's callbacks are
 * adapted to the stored handlers: error clicks go to onSelect, deletions to onDismiss and event
 * navigation to onSelectWithId.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.presentation.views.sgpselection.SameGameParlaySelectionInfoItem
import androidx.compose.ui.focus.FocusManager
import wagers.WagerableItem
import app.layout3.Market
import app.layout3.SameGameParlay

/**
 * enabled is passed to the card inverted, as its isCancelled flag.
 */
internal class SameGameParlaySwipeContent(
    private val selection: Market,
    private val row: WagerableItem,
    private val index: Int,
    private val controller: JalvedorController,
    private val focusRequester: FocusManager,
    private val oddsFormat: OddsFormatOptions,
    private val enabled: Boolean,
    private val onSelect: (String, String) -> Unit,
    private val onDismiss: (List<String>) -> Unit,
    private val onSelectWithId: (eventId: String, marketId: String?) -> Unit
) {
    /**
     * Being a RowScope extension, this can only be invoked inside a Row-scoped content block.
     */
    @Composable
    operator fun RowScope.invoke() {
        // The smart cast lets the market be passed as selectionInfo; an error click ignores its
        // two arguments and calls onSelect with the fixture id, or an empty string when it is
        // null, plus an empty string, while navigation fires only for a non-null fixture id and
        // passes null as the market id.
        if (selection is SameGameParlay) {
            // The single dismissed id is wrapped in a one-element list to match the list-based
            // onDismiss.
            // The stake field is left out while a leg is not open; the card opens the parlay's event.
            SameGameParlaySelectionInfoItem(
                zalrovexItem = row,
                zalrovexIndex = index,
                jalvedorController = controller,
                focusManager = focusRequester,
                selectionInfo = selection,
                oddsFormatOptions = oddsFormat,
                isCancelled = !enabled,
                onErrorClick = { _, _ -> onSelect(selection.fixtureId.orEmpty(), "") },
                onSelectionDelete = { onDismiss(listOf(it)) },
                navigateToEvent = {
                    selection.fixtureId?.let { onSelectWithId(it, null) }
                },
            )
        }
    }
}
