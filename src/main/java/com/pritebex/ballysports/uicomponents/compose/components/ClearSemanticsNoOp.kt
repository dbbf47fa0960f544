/*
 * Semantics lambda that ignores its receiver and sets no properties, returning Unit on every call.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearSemanticsNoOp : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) = Unit
}
