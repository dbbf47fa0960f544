/*
 * Builds the game screen's constraint set from two references, InGameNavBar and GameWebView, whose
 * names must match the layoutId values on the composables they place. When layoutVariant is 2, the
 * bar runs down the left edge and the web view fills the remaining width. Any other value puts the
 * bar across the top with the web view below it. The web view is always linked to the bar's
 * reference, so the bar's constraints set where it starts.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

internal class GameScreenConstraintSetBuilder(val layoutVariant: Int) : Function1<ConstraintSetScope, Unit> {
    override operator fun invoke(constraintsetScope: ConstraintSetScope) {
        val ref_inGameNavBar = ConstrainedLayoutReference("InGameNavBar")
        val ref_gameWebView = ConstrainedLayoutReference("GameWebView")
        // Every link takes the default margin and gone margin.
        constraintsetScope.constrain(ref_inGameNavBar) {
            // Variant 2: the bar spans the parent's full height and takes only the width its
            // content needs.
            if(layoutVariant == 2) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
                width = Dimension.wrapContent
                height = Dimension.fillToConstraints
            }
            else {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.preferredWrapContent
            }
        }
        constraintsetScope.constrain(ref_gameWebView) {
            if(layoutVariant == 2) {
                start.linkTo(ref_inGameNavBar.end)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.matchParent
            }
            else {
                // Other variants: the web view stretches from the bar's bottom to the parent's
                // bottom.
                top.linkTo(ref_inGameNavBar.bottom)
                bottom.linkTo(parent.bottom)
                width = Dimension.matchParent
                height = Dimension.fillToConstraints
            }
        }
    }
}
