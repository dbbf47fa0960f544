package com.pritebex.jalvedor.presentation.views

import L1.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.k_2
import app.jalvedor.errors.WagerValidationState
import app.wager.input.WagerInputViewModel

/**
 * Holds every argument so the same JalvedorWagerField call can be replayed with identical inputs.
 */
internal class JalvedorWagerFieldCall(
    private val label: String,
    private val modifier: Modifier,
    private val focusRequester: k_2,
    private val onFocus: () -> Unit,
    private val inputListener: WagerInputViewModel,
    private val viewModel: WagerValidationState,
    private val onClear: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, composerFlags: Int) {
        // composerFlags is ignored; changed is ORed with 1 before it goes through d_2.y.
        JalvedorWagerField(label, modifier, focusRequester, onFocus, inputListener, viewModel, onClear, composer,
            d_2.y(changed or 1), defaults)
    }
}
