package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constraints for the icon box: at the parent's start, vertically aligned with the text. */
internal class ConstrainLabelLambda(
    private val textRef: ConstrainedLayoutReference,
) {
    operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Tying both edges to the text centres the box vertically on it, however many lines
            // the text takes.
            top.linkTo(textRef.top)
            bottom.linkTo(textRef.bottom)
            start.linkTo(parent.start)
        }
    }
}
