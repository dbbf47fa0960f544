package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.runtime.Composable
import androidx.compose.material.DismissDirection

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager as f_2
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import wagers.WagerableItem

/**
 * Restart lambda for SimpleJalvedorRow. The first stored changed value is passed as is. changed2
 * gets bit 0 set and goes through updateChangedFlags to force the rerun.
 */
private class SimpleJalvedorRowUpdate(
    private val modifier: Modifier,
    private val row: WagerableItem,
    private val index: Int,
    private val changed: Int,
    private val focusRequester: f_2,
    private val controller: JalvedorController,
    private val direction: DismissDirection,
    private val onDismiss: (selectionId: String) -> Unit,
    private val onSelect: (selectionId: String) -> Unit,
    private val onRemove: (String, String?) -> Unit,
    private val changed2: Int,
    private val defaults: Int
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SimpleJalvedorRow(
            modifier,
            row,
            index,
            changed,
            focusRequester,
            controller,
            direction,
            onDismiss,
            onSelect,
            onRemove
        )
    }
}
