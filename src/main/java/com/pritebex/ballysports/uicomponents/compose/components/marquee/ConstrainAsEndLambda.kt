package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.j_2
import com.bumptech.glide.c_2
import constraints.LayoutReference

/**
 * Counterpart of ConstrainAsBetweenLambda. It spans refs.end to the parent's end and aligns to
 * refs top and bottom, then applies h(j_2.a()).
 */
internal class ConstrainAsEndLambda(
    private val refs: LayoutReference,
) : (d_2) -> Unit {

    override fun invoke(constrain: d_2) {
        c_2.R(constrain.e, refs.end, 0.0f, 6)
        c_2.R(constrain.g, constrain.c.end, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrain.d, refs.top, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrain.f, refs.bottom, 0.0f, 6)
        constrain.h(j_2.a())
    }
}
