/*
 * Composable wrapper that reruns ProductMapLayout with the captured page, map data and optional
 * locale object, so the whole layout can be recomposed from stored arguments.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import app.locale3.InfoPageLocale
import app.productmap.ProductMapUIData
import app.dialog2.InfoPage

internal class ProductMapLayoutRecomposeLambda(
    private val infoPage: InfoPage,
    private val mapItem: ProductMapUIData,
    private val product: InfoPageLocale?,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProductMapLayout(infoPage, mapItem, product)
    }
}
