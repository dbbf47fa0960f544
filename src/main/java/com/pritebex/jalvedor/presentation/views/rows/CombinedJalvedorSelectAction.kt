package com.pritebex.jalvedor.presentation.views.rows

import app.layout3.Market

internal class CombinedJalvedorSelectAction(
    private val onAction: (String, String?) -> Unit,
    private val selection: Market,
) : () -> Unit {
    override fun invoke() {
        // Reports the market name; the second argument is always null.
        onAction(selection.name, null)
    }
}
