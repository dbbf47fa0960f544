package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester as k_2
import app.jalvedor.errors.WagerValidationState
import app.wager.input.WagerInputViewModel

/**
 * Holds every argument so the same JalvedorWagerField call can be replayed with identical inputs.
 */
internal class JalvedorWagerFieldCall(
    private val label: String,
    private val modifier: Modifier,
    private val focusRequester: k_2,
    private val onFocus: () -> String,
    private val inputListener: WagerInputViewModel,
    private val viewModel: WagerValidationState,
    private val onClear: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // changed / defaults were the lowered form's recomposition flags; the fourth argument is the
        // field's currency symbol getter, the last its onFocused callback.
        JalvedorWagerField(label, modifier, focusRequester, onFocus, inputListener, viewModel, onClear)
    }
}
