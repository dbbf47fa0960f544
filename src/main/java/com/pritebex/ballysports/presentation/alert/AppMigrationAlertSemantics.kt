/*
 * Each time it is applied, sets the receiver's designInfoProvider semantics property to the
 * measurer given at construction.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class AppMigrationAlertSemantics(
    private val constraintSet: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = constraintSet
    }
}
