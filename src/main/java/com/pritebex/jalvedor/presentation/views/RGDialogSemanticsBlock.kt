/*
 * Holds one shared semantics block that exposes test tags as resource IDs, so UI Automator can
 * find tagged nodes by ID.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as m_2
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
internal object RGDialogSemanticsBlock : (m_2) -> Unit {
    override fun invoke(scope: m_2) {
        scope.testTagsAsResourceId = true
    }
}
