package com.pritebex.ballysports.account.presentation.myAccount.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.semantics.SemanticsTags

/**
 * Passed to Modifier.semantics on the header Surface, so it applies to that node.
 */
internal val AccountHeaderStateLayoutSemanticsLambda: SemanticsPropertyReceiver.() -> Unit = {
  SemanticsTags.mergeSemantics(this)
}
