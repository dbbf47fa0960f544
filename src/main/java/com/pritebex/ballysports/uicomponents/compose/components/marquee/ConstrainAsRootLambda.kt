/*
 * Constrains a child to span the parent's start and end, sit on the parent's bottom, and start
 * Dimens.textTopMargin below the parent's top.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.ConstrainScope
import dimens.Dimens

internal object ConstrainAsRootLambda : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.bottom.linkTo(constrain.parent.bottom)
        constrain.end.linkTo(constrain.parent.end)
        constrain.top.linkTo(constrain.parent.top, Dimens.textTopMargin)
    }
}
