/*
 * Sets designInfoProvider to the given Measurer, exposing the constraint layout's measurement data
 * through the semantics tree for tooling that reads it.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintSetSemanticsLambda(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        semanticsReceiver.designInfoProvider = measurer
    }
}
