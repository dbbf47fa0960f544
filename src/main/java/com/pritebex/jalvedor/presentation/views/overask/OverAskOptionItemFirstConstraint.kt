package com.pritebex.jalvedor.presentation.views.overask

import androidx.constraintlayout.compose.d_2
import com.bumptech.glide.c_2

/**
 * Positions the Icon at the start and top of the parent.
 */
internal object OverAskOptionItemFirstConstraint : (d_2) -> Unit {
    override fun invoke(`$this$constrainAs`: d_2) {
        val start = `$this$constrainAs`.d
        val parent = `$this$constrainAs`.c
        // Start is tied to the parent's start and top to the parent's top, both with 0 margin.
        com.bumptech.glide.d_2.U(start, parent.start, 0.0f, 6)
        val parentTop = parent.top
        c_2.R(`$this$constrainAs`.e, parentTop, 0.0f, 6)
    }
}
