package com.pritebex.jalvedor.presentation.views.overask

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.j_2
import com.bumptech.glide.c_2
import constraint.ConstraintRef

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
        com.bumptech.glide.d_2.U(`$this$constrainAs`.d, `$titleRef`.start, 0.0f, 6)
        val firstDescBottom = `$firstDescRef`.bottom
        // Top follows the first description's bottom, so this block needs descRef to be placed.
        c_2.R(`$this$constrainAs`.e, firstDescBottom, 0.0f, 6)
        val parentEnd = `$this$constrainAs`.c.end
        com.bumptech.glide.d_2.U(`$this$constrainAs`.f, parentEnd, 0.0f, 6)
        `$this$constrainAs`.i(j_2.a())
    }
}
