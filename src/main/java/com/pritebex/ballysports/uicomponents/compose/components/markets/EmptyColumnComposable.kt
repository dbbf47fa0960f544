/*
 * Stores the column scope, grid type and color for an empty column, and invoking it as a
 * composable lambda draws that empty column again.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ColumnScope
import com.pritebex.ballysports.models.domain.selection.SelectionGridType

/**
 * Restart block which calls [EmptyColumn] again with the captured arguments.
 */
internal class EmptyColumnComposable(
    val column: ColumnScope,
    val gridType: SelectionGridType,
    val color: Color,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Passing the stored column scope keeps the redraw inside the same column layout.
        EmptyColumn(column, gridType, color)
    }
}
