/*
 * Visibility checks are suppressed so this file can set ConstraintLayout's designInfoProvider
 * semantics property. Invoking the object assigns the captured Measurer to that property on the
 * given receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class WagerReturnsConstraintSemantics(
    val constraintState: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = constraintState
    }
}
