package com.pritebex.jalvedor.presentation.views.rows

import app.layout3.Market

internal class QuickJalvedorSelectAction(
    private val onClick: (String) -> Unit,
    private val selection: Market,
) : () -> Unit {
    override fun invoke() {
        // A tap passes only the market's event (fixture id) to onClick.
        selection.fixtureId?.let(onClick)
    }
}
