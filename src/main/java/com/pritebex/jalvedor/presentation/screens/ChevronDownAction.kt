package com.pritebex.jalvedor.presentation.screens

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel

internal class ChevronDownAction(private val viewModel: JalvedorViewModel) : () -> Unit {
    /**
     * Always calls onChevronDown, unlike QuickJalvedorChevronAction, which checks isChevronEnabled
     * first.
     */
    override fun invoke() = viewModel.onChevronDown()
}
