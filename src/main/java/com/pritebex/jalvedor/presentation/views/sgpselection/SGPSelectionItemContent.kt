package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager as f_2
import app.betting.errors.ValidationMessage
import app.layout3.SameGameParlaySelection
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import wager.WagerableItem

/**
 * Recomposition entry that calls [SGPSelectionItem] again with its original arguments.
 */
internal class SGPSelectionItemContent(
    val modifier: Modifier?,
    val items: List<SameGameParlaySelection>,
    val selected: Boolean,
    val controller: JalvedorController,
    val listState: WagerableItem,
    val position: Int,
    val focusRequester: f_2,
    val itemContent: (WagerableItem, ValidationMessage) -> Unit,
    val onItemClick: (String) -> Unit,
    val onClear: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // changed / defaults were the lowered form's recomposition flags; a null modifier took the default.
        // Argument order must match SGPSelectionItem's parameters; a rerun receives the same
        // references held since construction, not fresh ones.
        SGPSelectionItem(
            modifier ?: Modifier,
            items,
            selected,
            controller,
            listState,
            position,
            focusRequester,
            itemContent,
            onItemClick,
            onClear,
        )
    }
}
