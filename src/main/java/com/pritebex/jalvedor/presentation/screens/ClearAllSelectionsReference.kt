/*
 * Adapts the view model's clear-all handler to a no-argument callback for the expanded layout.
 */
package com.pritebex.jalvedor.presentation.screens

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel

internal class ClearAllSelectionsReference(
    private val receiver: JalvedorViewModel,
) : () -> Unit {
    override fun invoke() = receiver.onClearAllSelections()
}
