package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.material.DismissDirection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.f_2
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
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        SimpleJalvedorRow(
            modifier = modifier,
            row = row,
            index = index,
            changed = this.changed,
            focusRequester = focusRequester,
            controller = controller,
            direction = direction,
            onDismiss = onDismiss,
            onSelect = onSelect,
            onRemove = onRemove,
            composer = composer,
            changed2 = updateChangedFlags(changed2 or 1),
            defaults = defaults
        )
    }
}
