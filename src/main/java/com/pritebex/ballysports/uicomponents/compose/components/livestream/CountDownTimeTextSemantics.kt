/*
 * Applies invisibleToUser to the receiver, which marks that node as hidden from accessibility
 * services such as screen readers.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal object CountDownTimeTextSemantics {
    operator fun invoke(it: SemanticsPropertyReceiver) {
        it.invisibleToUser()
    }
}
