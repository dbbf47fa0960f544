package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.jalvedor.domain.viewmodels.JalvedorReceiptViewModel

/**
 * Composable lambda that forwards the stored modifier and view model to
 * JalvedorReceiptBottomSheetCustom unchanged.
 */
internal class JalvedorReceiptBottomSheetCustomCall(
    private val modifier: Modifier,
    private val viewModel: JalvedorReceiptViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        JalvedorReceiptBottomSheetCustom(
            modifier = modifier, viewModel = viewModel
        )
    }
}
