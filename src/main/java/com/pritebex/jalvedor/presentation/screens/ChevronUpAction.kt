/*
 * Wraps the view model's chevron-up handler as a plain no-argument function object.
 */
package com.pritebex.jalvedor.presentation.screens

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel

internal class ChevronUpAction(private val viewModel: JalvedorViewModel) : () -> Unit {
    override fun invoke() = viewModel.onChevronUp()
}
