/*
 * Holds a reusable semantics lambda that marks the receiving node as an accessibility heading.
 */
package com.pritebex.ballysports.designsystem.component.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal val BallyHeaderSemantics: SemanticsPropertyReceiver.() -> Unit = {
    heading()
}
