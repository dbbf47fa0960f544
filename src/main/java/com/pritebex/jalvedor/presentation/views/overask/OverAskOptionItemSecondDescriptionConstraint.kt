package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintRef
import androidx.constraintlayout.compose.Dimension

/**
 * Positions the Second Description below the First Description, starting with the Title and filling
 * up to the parent's end.
 */
internal class OverAskOptionItemSecondDescriptionConstraint(
    val `$titleRef`: ConstraintRef,
    val `$firstDescRef`: ConstraintRef
) : (d_2) -> Unit {
    override fun invoke(`$this$constrainAs`: d_2) {
        // Start uses the title's start, not the first description's, which gives the same x
        // because both share it.
        `$this$constrainAs`.start.linkTo(`$titleRef`.start, 0.dp)
        val firstDescBottom = `$firstDescRef`.bottom
        // Top follows the first description's bottom, so this block needs descRef to be placed.
        `$this$constrainAs`.top.linkTo(firstDescBottom, 0.dp)
        val parentEnd = `$this$constrainAs`.parent.end
        `$this$constrainAs`.end.linkTo(parentEnd, 0.dp)
        `$this$constrainAs`.width = Dimension.fillToConstraints
    }
}
