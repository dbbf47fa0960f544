package com.pritebex.jalvedor.presentation.views.sgpselection

import L1.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.f_2
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import o0.g_2
import wager.WagerableItem

/**
 * Recomposition entry that calls [SGPSelectionItem] again with its original arguments.
 */
internal class SGPSelectionItemContent(
    val modifier: Modifier?,
    val items: List<*>,
    val selected: Boolean,
    val controller: JalvedorController,
    val listState: WagerableItem,
    val position: Int,
    val focusRequester: f_2,
    val itemContent: (g_2, Int) -> Unit,
    val onItemClick: (String) -> Unit,
    val onClear: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changedFlags: Int) {
        // Forces bit 1 into the captured changed flags; the caller's changedFlags is ignored.
        val updatedChanged = d_2.y(changed or 1)
        // Argument order must match SGPSelectionItem's parameters; a rerun receives the same
        // references held since construction, not fresh ones.
        SGPSelectionItem(
            modifier,
            items,
            selected,
            controller,
            listState,
            position,
            focusRequester,
            itemContent,
            onItemClick,
            onClear,
            composer,
            updatedChanged,
            defaults,
        )
    }
}
