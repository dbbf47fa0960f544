package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Constraints for the icon background: above the icon box and as wide as it. */
internal class ConstrainIconLambda(
    private val labelRef: ConstrainedLayoutReference,
) {
    /**
     * Top goes to the parent and bottom to the icon box, and both sides follow the box, so the
     * background stays above the box if the box moves.
     */
    operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(labelRef.start)
            end.linkTo(labelRef.end)
            bottom.linkTo(labelRef.top)
            width = Dimension.fillToConstraints
        }
    }
}
