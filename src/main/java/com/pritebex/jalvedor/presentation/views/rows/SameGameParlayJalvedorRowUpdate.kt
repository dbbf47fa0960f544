/*
 * Composable function object that calls SameGameParlayJalvedorRow again with the nine row
 * arguments it stores, in the order the row declares them.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.runtime.Composable
import androidx.compose.material.DismissDirection

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager as f_2
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import wagers.WagerableItem

/**
 * Restart lambda for SameGameParlayJalvedorRow. defaults is passed unchanged, so parameters that
 * used their defaults keep them on rerun.
 */
internal class SameGameParlayJalvedorRowUpdate(
    private val modifier: Modifier,
    private val row: WagerableItem,
    private val index: Int,
    private val focusRequester: f_2,
    private val controller: JalvedorController,
    private val direction: DismissDirection,
    private val onDismiss: (selectionIds: List<String>) -> Unit,
    private val onSelect: (String, String?) -> Unit,
    private val onRemove: (String, String) -> Unit,
    private val changed: Int,
    private val defaults: Int
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so the field order must match SameGameParlayJalvedorRow's
        // parameters; note onDismiss takes a list of selection ids while onRemove takes two
        // strings, and onSelect's second string may be null.
        SameGameParlayJalvedorRow(
            modifier,
            row,
            index,
            focusRequester,
            controller,
            direction,
            onDismiss,
            onSelect,
            onRemove
        )
    }
}
