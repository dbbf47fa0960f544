package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Places the drop-down icon at the top of its parent, centred horizontally.
 */
internal val jurisdictionIconConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    centerHorizontallyTo(parent)
}
