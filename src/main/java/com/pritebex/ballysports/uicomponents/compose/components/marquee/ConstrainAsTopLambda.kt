/*
 * Centres a child horizontally on refs by linking its start and end to refs' start and end, and
 * pins its top to the parent's top.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAsTopLambda(
    private val refs: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(refs.start)
        constrain.end.linkTo(refs.end)
        constrain.top.linkTo(constrain.parent.top)
    }
}
