package com.pritebex.ballysports.account.presentation.myAccount.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Passed to Modifier.semantics on the header Surface, so it applies to that node: exposes the
 * header's test tags as resource ids (as the app's other tagged containers do).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal val AccountHeaderStateLayoutSemanticsLambda: SemanticsPropertyReceiver.() -> Unit = {
  testTagsAsResourceId = true
}
