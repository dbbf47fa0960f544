package com.pritebex.jalvedor.presentation.views.overask

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.j_2
import com.bumptech.glide.c_2
import constraint.ConstraintRef

/**
 * Positions the First Description below the Title, starting with it and filling up to the parent's end.
 */
internal class OverAskOptionItemFirstDescriptionConstraint(
    val `$titleRef`: ConstraintRef
) : (d_2) -> Unit {
    override fun invoke(`$this$constrainAs`: d_2) {
        val start = `$this$constrainAs`.d
        val titleRef = `$titleRef`
        // Start is tied to the title's start, so both texts begin at the same x.
        com.bumptech.glide.d_2.U(start, titleRef.start, 0.0f, 6)
        val titleBottom = titleRef.bottom
        // Top follows the title's bottom with 0 margin; any gap comes from the padding in the
        // modifier.
        c_2.R(`$this$constrainAs`.e, titleBottom, 0.0f, 6)
        val parentEnd = `$this$constrainAs`.c.end
        com.bumptech.glide.d_2.U(`$this$constrainAs`.f, parentEnd, 0.0f, 6)
        `$this$constrainAs`.i(j_2.a())
    }
}
