package com.pritebex.ballysports.casino.presentation.game.casinogame

import Y.H_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.n_2
import app.device.AppColors
import ingame.InGameBarConfiguration
import o0.g_2
import z0.j_2

/**
 * Row content drawn with configuration.iconDescription and a white tint.
 */
internal class LandscapeDepositButtonContent(val configuration: InGameBarConfiguration) : Function3<H_2, g_2, Int, Unit>
{
    override
    /**
     * For example, changed = 0x10 gives 0x10 and 0x51 = 16, so it may skip. 0x11 gives 17, so it
     * always draws.
     */
    operator fun invoke(rowScope: H_2, composer: g_2, changed: Int) {
        // Skip the content when nothing changed and the composer is skipping
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.d_2).C()) {
            (composer as androidx.compose.runtime.d_2).Q()
        } else {
            val modifier = s_2.e(j_2.b, 1.0f)
            val tint = AppColors.white
            n_2.a(com.bumptech.glide.d_2.z(), configuration.iconDescription, modifier, tint, composer, 384, 0)
        }
    }
}
