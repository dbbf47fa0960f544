/*
 * Wraps one selection in a one-item list, so single deletes reach the same view model call as bulk
 * deletes.
 */
package com.pritebex.jalvedor.presentation.screens

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel

internal class SingleSelectionDeleteAction(private val viewModel: JalvedorViewModel) : (String) -> Unit {
    override fun invoke(selection: String) = viewModel.onSelectionsDelete(listOf(selection))
}
