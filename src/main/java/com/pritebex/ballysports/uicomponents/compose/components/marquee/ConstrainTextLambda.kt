package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.ConstrainScope
import dimens.Dimens

/** Constraints for the text: linked to all parent edges, with a start margin. */
internal object ConstrainTextLambda {
    operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Start is tied to the parent, not the icon box, so only this margin keeps the text
            // off the parent start.
            start.linkTo(parent.start, Dimens.textStartMargin)
        }
    }
}
