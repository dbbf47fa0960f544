package com.pritebex.jalvedor.presentation.views.overask

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.j_2
import com.bumptech.glide.c_2
import constraint.ConstraintRef

/**
 * Positions the Title after the Icon, vertically aligned with it, filling up to the parent's end.
 */
internal class OverAskOptionItemTitleConstraint(
    val `$iconRef`: ConstraintRef
) : (d_2) -> Unit {
    override fun invoke(`$this$constrainAs`: d_2) {
        val start = `$this$constrainAs`.d
        val iconRef = `$iconRef`
        // Start follows the icon's end, so the title moves with the icon's width.
        com.bumptech.glide.d_2.U(start, iconRef.end, 0.0f, 6)
        val iconTop = iconRef.top
        // Top and bottom are both tied to the icon's edges, so vertical placement depends on the
        // icon's height.
        c_2.R(`$this$constrainAs`.e, iconTop, 0.0f, 6)
        val iconBottom = iconRef.bottom
        c_2.R(`$this$constrainAs`.g, iconBottom, 0.0f, 6)
        val parentEnd = `$this$constrainAs`.c.end
        com.bumptech.glide.d_2.U(`$this$constrainAs`.f, parentEnd, 0.0f, 6)
        `$this$constrainAs`.i(j_2.a())
    }
}
