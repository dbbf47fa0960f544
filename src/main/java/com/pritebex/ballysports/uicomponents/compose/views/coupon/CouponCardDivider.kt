/*
 * Draws a 1 dp horizontal divider in the palette's divider colour; the object can be used anywhere
 * a no-argument composable is accepted.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.typography.ColorPalette

internal object CouponCardDivider : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        HorizontalDivider(
            thickness = 1.dp,
            color = ColorPalette.dividerColor
        )
    }
}
