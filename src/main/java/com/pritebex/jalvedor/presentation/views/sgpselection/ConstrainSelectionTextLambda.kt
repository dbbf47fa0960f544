/*
 * Constrain block that puts an element just to the right of optionTextRef, with the two tops
 * aligned and no margins.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference as LayoutReference

internal class ConstrainSelectionTextLambda(
    private val optionTextRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(this.optionTextRef.top, 0.dp)
        // A zero offset keeps the element flush against the reference's end.
        scope.start.linkTo(this.optionTextRef.end, 0.dp)
    }
}
