/*
 * Composable wrapper that reruns StateProductListView with the captured map data and optional
 * locale object, passing a null locale object through unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import app.locale3.InfoPageLocale
import app.productmap.ProductMapUIData

internal class StateProductListViewLambda(
    private val mapItem: ProductMapUIData,
    private val product: InfoPageLocale?,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StateProductListView(mapItem, product)
    }
}
