package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.d_2
import com.bumptech.glide.c_2
import dimens.Dimens

/**
 * A single shared object, since it captures nothing. Only the top link carries a margin,
 * Dimens.textTopMargin.
 */
internal object ConstrainAsRootLambda : (d_2) -> Unit {

    override fun invoke(constrain: d_2) {
        c_2.R(constrain.e, constrain.c.start, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrain.f, constrain.c.bottom, 0.0f, 6)
        c_2.R(constrain.g, constrain.c.end, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrain.d, constrain.c.top, Dimens.textTopMargin, 4)
    }
}
