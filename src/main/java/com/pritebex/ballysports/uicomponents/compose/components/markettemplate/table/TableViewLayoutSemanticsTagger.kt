/*
 * A stateless object that sets the test tag "Table_view" on the semantics of any node it is
 * attached to.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

internal object TableViewLayoutSemanticsTagger : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics[SemanticsProperties.TestTag] = "Table_view"
    }
}
