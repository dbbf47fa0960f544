package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.d_2
import com.bumptech.glide.c_2
import constraints.LayoutReference

/**
 * Sits between refs start and end and is pinned to the parent's top. No bottom link is set.
 */
internal class ConstrainAsTopLambda(
    private val refs: LayoutReference,
) : (d_2) -> Unit {

    override fun invoke(constrain: d_2) {
        c_2.R(constrain.e, refs.start, 0.0f, 6)
        c_2.R(constrain.g, refs.end, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrain.d, constrain.c.top, 0.0f, 6)
    }
}
