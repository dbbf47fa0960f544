package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Counterpart of ConstrainAsBetweenLambda. It spans refs.end to the parent's end and aligns to
 * refs top and bottom, then applies width = Dimension.fillToConstraints.
 */
internal class ConstrainAsEndLambda(
    private val refs: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(refs.end)
        constrain.end.linkTo(constrain.parent.end)
        constrain.top.linkTo(refs.top)
        constrain.bottom.linkTo(refs.bottom)
        constrain.width = Dimension.fillToConstraints
    }
}
