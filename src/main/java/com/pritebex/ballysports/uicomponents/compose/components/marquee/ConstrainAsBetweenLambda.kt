package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Spans from the parent's start to refs.start and pins top and bottom to refs top and bottom. It
 * then applies width = Dimension.fillToConstraints.
 */
internal class ConstrainAsBetweenLambda(
    private val refs: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.top.linkTo(refs.top)
        constrain.bottom.linkTo(refs.bottom)
        constrain.end.linkTo(refs.start)
        constrain.width = Dimension.fillToConstraints
    }
}
