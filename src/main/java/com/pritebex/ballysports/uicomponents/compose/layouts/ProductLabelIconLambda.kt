package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs ProductLabelIcon with its captured icon and description.
 */
internal class ProductLabelIconLambda(
    private val iconRes: Int,
    private val contentDescription: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Unlike the others, the flags go before the composer here, matching ProductLabelIcon's
        // parameter order.
        ProductLabelIcon(iconRes, updateChangedFlags(changedFlags or 1), composer, contentDescription)
    }
}
