package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.locale3.InfoPageLocale
import app.productmap.ProductMapUIData

/**
 * Re-runs StateProductListView with the captured arguments. The incoming changed value is ignored.
 */
internal class StateProductListViewLambda(
    private val mapItem: ProductMapUIData,
    private val product: InfoPageLocale?,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 0 forces the recompose instead of allowing a skip.
        StateProductListView(mapItem, product, composer, updateChangedFlags(changedFlags or 1))
    }
}
