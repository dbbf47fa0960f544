package com.pritebex.jalvedor.presentation.views.rows

import app.layout3.Market

internal class CombinedJalvedorSelectAction(
    private val onAction: (String, String?) -> Unit,
    private val selection: Market,
) : () -> Unit {
    override fun invoke() {
        // Reports the market's event (fixture id); the second argument is always null.
        selection.fixtureId?.let { onAction(it, null) }
    }
}
