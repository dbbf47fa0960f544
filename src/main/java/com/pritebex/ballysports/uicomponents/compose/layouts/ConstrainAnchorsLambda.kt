/*
 * Pins a content reference between a header and a footer: its top follows the header's bottom, its
 * bottom the footer's top, and its sides the parent, so fillToConstraints sizes it to whatever
 * space remains in both directions.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainAnchorsLambda(
    private val headerRef: ConstrainedLayoutReference,
    private val footerRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(headerRef.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(footerRef.top)
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
