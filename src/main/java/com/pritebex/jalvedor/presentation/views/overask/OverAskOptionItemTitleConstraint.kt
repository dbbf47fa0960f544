/*
 * Created by the option row's content with the icon's reference and kept until that reference is
 * reported changed.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintRef
import androidx.constraintlayout.compose.Dimension

/**
 * Positions the Title after the Icon, vertically aligned with it, filling up to the parent's end.
 */
internal class OverAskOptionItemTitleConstraint(
    val `$iconRef`: ConstraintRef
) : (d_2) -> Unit {
    override fun invoke(`$this$constrainAs`: d_2) {
        val start = `$this$constrainAs`.start
        val iconRef = `$iconRef`
        start.linkTo(iconRef.end, 0.dp)
        val iconTop = iconRef.top
        `$this$constrainAs`.top.linkTo(iconTop, 0.dp)
        val iconBottom = iconRef.bottom
        // Linking both top and bottom to the icon centers the title vertically on the icon's
        // height, rather than lining up their top edges.
        `$this$constrainAs`.bottom.linkTo(iconBottom, 0.dp)
        val parentEnd = `$this$constrainAs`.parent.end
        `$this$constrainAs`.end.linkTo(parentEnd, 0.dp)
        // The width spans from the icon's end to the parent's end, so the title takes the rest of
        // the row and wraps inside it.
        `$this$constrainAs`.width = Dimension.fillToConstraints
    }
}
