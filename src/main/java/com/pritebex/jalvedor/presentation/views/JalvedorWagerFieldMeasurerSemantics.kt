/*
 * A semantics block that stores the captured ConstraintLayout measurer as the receiver's
 * design-info provider. The file-level suppression is needed because Measurer and
 * designInfoProvider are internal to the constraintlayout library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Passes each receiver, together with the captured measurer, to designInfoProvider.
 */
internal class JalvedorWagerFieldMeasurerSemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
