package com.pritebex.jalvedor.presentation.views

import app.compliance.DomainResponsibleGamingConfig
import androidx.compose.runtime.Composable

internal class RGDialogRecomposeBlock(
    private val item: DomainResponsibleGamingConfig?,
    private val onItemSelected: (String) -> Unit,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    /**
     * Shows the dialog again with the captured config and actions; changedFlags was the lowered
     * form's recomposition flag.
     */
    @Composable
    override fun invoke() {
        RGDialogView(
            rgValidationMessage = item,
            onHyperLink = onItemSelected,
            onDismiss = onClose,
        )
    }
}
