package com.pritebex.jalvedor.presentation.views.rows

import dropdown.DropDownScope
import androidx.compose.runtime.Composer
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.presentation.views.sgpselection.SameGameParlaySelectionInfoItem
import androidx.compose.ui.focus.f_2
import wagers.WagerableItem
import app.layout3.Market
import app.layout3.SameGameParlay

/**
 * Dropdown content for one same game parlay row. It emits nothing for any market that is not a
 * SameGameParlay.
 */
private class SameGameParlaySwipeContent(
    private val selection: Market,
    private val row: WagerableItem,
    private val index: Int,
    private val controller: JalvedorController,
    private val focusRequester: f_2,
    private val oddsFormat: OddsFormatOptions,
    private val enabled: Boolean,
    private val onSelect: (String, String) -> Unit,
    private val onDismiss: (List<String>) -> Unit,
    private val onSelectWithId: (selectionId: String, marketName: String) -> Unit
) : Function3<DropDownScope, Composer, Int, Unit> {
    override fun invoke(
        parent: DropDownScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip the group when nothing has changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (selection is SameGameParlay) {
            // The single dismissed id is wrapped in a one-element list to match the list-based
            // onDismiss.
            SameGameParlaySelectionInfoItem(
                row = row,
                index = index,
                controller = controller,
                focusRequester = focusRequester,
                selection = selection,
                oddsFormat = oddsFormat,
                isLoading = enabled,
                onSelect = onSelect,
                onDismiss = { onDismiss(listOf(it)) },
                onSelectWithId = {
                    onSelectWithId(
                        selection.name,
                        it
                    )
                },
                composer = composer,
                changed = 37384
            )
        }
    }
}
