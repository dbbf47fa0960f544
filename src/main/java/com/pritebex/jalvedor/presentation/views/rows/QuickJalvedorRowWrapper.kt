/*
 * Every stored value is passed to QuickJalvedorRow as a named argument, so the call does not
 * depend on that function's parameter order.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.material.DismissDirection
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import odds.JalvedorOddsState
import jalvedor.straight.StraightJalvedorViewModel

/**
 * Captures the arguments of one QuickJalvedorRow call so it can be invoked later without
 * parameters.
 */
internal class QuickJalvedorRowWrapper(
    private val modifier: Modifier,
    private val oddsState: StraightJalvedorViewModel,
    private val labelStyle: JalvedorOddsState,
    private val dismissDirection: DismissDirection,
    private val onRemove: (String) -> Unit,
    private val onErrorClick: (String) -> Unit,
    private val content: (String, String?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The field names differ from the parameters they fill: oddsState becomes controller,
        // labelStyle becomes placeBetButtonAction, onErrorClick becomes navigateToEvent, and
        // content becomes onErrorClick. Keep these pairings when renaming.
        QuickJalvedorRow(
            modifier = modifier,
            controller = oddsState,
            placeBetButtonAction = labelStyle,
            dismissDirection = dismissDirection,
            onSelectionDelete = onRemove,
            navigateToEvent = onErrorClick,
            onErrorClick = content,
        )
    }
}
