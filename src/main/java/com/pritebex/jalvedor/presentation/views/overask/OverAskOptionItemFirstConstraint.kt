package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2

/**
 * Positions the Icon at the start and top of the parent.
 */
internal object OverAskOptionItemFirstConstraint : (d_2) -> Unit {
    override fun invoke(`$this$constrainAs`: d_2) {
        val start = `$this$constrainAs`.start
        val parent = `$this$constrainAs`.parent
        // Start is tied to the parent's start and top to the parent's top, both with 0 margin.
        start.linkTo(parent.start, 0.dp)
        val parentTop = parent.top
        `$this$constrainAs`.top.linkTo(parentTop, 0.dp)
    }
}
