/*
 * Hands the expanded layout's list of selections to the view model's delete handler as given.
 */
package com.pritebex.jalvedor.presentation.screens

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel

internal class SelectionsDeleteReference(
    private val receiver: JalvedorViewModel,
) : (List<String>) -> Unit {
    override fun invoke(selections: List<String>) = receiver.onSelectionsDelete(selections)
}
