/*
 * Composable content that shows RoundRobinInfoView sized relative to the current screen and
 * forwards its dismiss request to the stored callback.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin.RoundRobinInfoView

internal class RoundRobinJalvedorLayoutContent(
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            val configuration = LocalConfiguration.current
            // Screen size is read in dp from the configuration during composition, so the view is
            // resized when the configuration changes.
            val heightDp = configuration.screenHeightDp.toFloat()
            val widthDp = configuration.screenWidthDp.toFloat()
            // Width is 85% of the screen width and height is capped at 65%; on a 400 by 800 dp
            // screen that is 340 dp wide and at most 520 dp tall.
            RoundRobinInfoView(
                modifier = Modifier.width((widthDp * 0.85f).dp).heightIn(max = (heightDp * 0.65f).dp),
                onDismissRequest = onDismiss,
            )
    }
}
