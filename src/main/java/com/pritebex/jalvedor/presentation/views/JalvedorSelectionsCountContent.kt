package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable

/**
 * Composable lambda that renders JalvedorSelectionsCount with the count fixed at construction.
 */
internal class JalvedorSelectionsCountContent(
    private val count: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        JalvedorSelectionsCount(count)
    }
}
