package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin.roundRobinInfoView

/**
 * Content lambda for the round robin info view. Its size comes from the current screen
 * configuration.
 */
internal class RoundRobinJalvedorLayoutContent(
    private val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the group when nothing has changed since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Consuming LocalConfiguration makes this group read the screen size again when the
            // configuration changes.
            val configuration = composer.consume(LocalConfiguration)
            val heightDp = configuration.screenHeightDp.toFloat()
            val widthDp = configuration.screenWidthDp.toFloat()
            // Width is 85% and height 65% of the screen in dp, so a 400x800 dp screen gives 340
            // and 520.
            roundRobinInfoView(
                modifier = s_2.h(s_2.p(
                    Modifier,
                    widthDp * 0.85f
                ), 0F, heightDp * 0.65f, 1),
                onDismiss = onDismiss,
                composer = composer,
                changed = 48,
                defaults = 0
            )
        }
    }
}
