/*
 * Supplies a semantics block that leaves the receiver unchanged. As a Kotlin object, a single
 * instance serves every use.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object FormItemViewEmptySemantics :Function1<SemanticsPropertyReceiver, Unit> {
   
        
        // The semantics block sets no properties
        override fun invoke(receiver: SemanticsPropertyReceiver) {
        }
}
