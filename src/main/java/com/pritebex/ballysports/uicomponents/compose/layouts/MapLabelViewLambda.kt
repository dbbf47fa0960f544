/*
 * Composable wrapper that reruns MapLabelView with the captured map data and optional locale
 * object; a null locale object is passed through unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import app.locale3.InfoPageLocale
import app.productmap.ProductMapUIData

internal class MapLabelViewLambda(
    private val mapLabel: ProductMapUIData,
    private val product: InfoPageLocale?,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MapLabelView(mapLabel, product)
    }
}
