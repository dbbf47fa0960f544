/*
 * A single shared semantics block that sets the fixed test tag "Table_view_footer" on whichever
 * node's semantics it is applied to.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.ui.semantics.SemanticsProperties

internal object TableViewFooterSemanticsTagger : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        semantics[SemanticsProperties.TestTag] = "Table_view_footer"
    }
}
