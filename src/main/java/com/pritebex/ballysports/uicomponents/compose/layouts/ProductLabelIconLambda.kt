/*
 * Composable wrapper that reruns ProductLabelIcon with the captured icon resource id and content
 * description.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
internal class ProductLabelIconLambda(
    private val iconRes: Int,
    private val contentDescription: String,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProductLabelIcon(iconRes, contentDescription)
    }
}
