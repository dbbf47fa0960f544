package com.pritebex.ballysports.uicomponents.compose.components.markets

import compose.ComposerUtils
import scope.GridColumnScope
import com.pritebex.ballysports.models.domain.selection.SelectionGridType

/**
 * Restart block which calls [EmptyColumn] again with the captured arguments.
 */
internal class EmptyColumnComposable(
    val column: GridColumnScope?,
    val gridType: SelectionGridType,
    val color: Long,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(`$composer`: androidx.compose.runtime.Composer?, `$changed`: Int) {
        // column may be null and is handed on as it is. The first flag word gets bit 0 set, while
        // changedFlags2 passes through untouched.
        EmptyColumn(column, gridType, color, `$composer`, ComposerUtils.updateChangedFlags(changedFlags or 0b0001), changedFlags2)
    }
}
