/*
 * Semantics block that marks the node it is applied to as a heading for accessibility.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal object TextFieldHelperHeading : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.heading()
    }
}
