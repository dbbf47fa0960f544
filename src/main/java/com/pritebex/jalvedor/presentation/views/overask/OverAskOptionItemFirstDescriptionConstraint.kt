/*
 * Invoked on a ConstrainScope during layout; the option row's content creates it with the title's
 * reference and keeps using the stored instance unless that reference is reported as changed.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintRef
import androidx.constraintlayout.compose.Dimension

/**
 * Positions the First Description below the Title, starting with it and filling up to the parent's end.
 */
internal class OverAskOptionItemFirstDescriptionConstraint(
    val `$titleRef`: ConstraintRef
) : (d_2) -> Unit {
    override fun invoke(`$this$constrainAs`: d_2) {
        val start = `$this$constrainAs`.start
        val titleRef = `$titleRef`
        start.linkTo(titleRef.start, 0.dp)
        val titleBottom = titleRef.bottom
        `$this$constrainAs`.top.linkTo(titleBottom, 0.dp)
        val parentEnd = `$this$constrainAs`.parent.end
        `$this$constrainAs`.end.linkTo(parentEnd, 0.dp)
        // fillToConstraints makes the width span exactly from the title's start to the parent's
        // end, so a long description wraps within that width instead of running past it.
        `$this$constrainAs`.width = Dimension.fillToConstraints
    }
}
