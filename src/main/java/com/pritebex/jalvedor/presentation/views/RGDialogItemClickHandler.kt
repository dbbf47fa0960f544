/*
 * Forwards a link tap to onItemSelected using the config item's navigation path rather than the
 * tapped URL.
 */
package com.pritebex.jalvedor.presentation.views

import app.compliance.DomainResponsibleGamingConfig

internal class RGDialogItemClickHandler(
    private val item: DomainResponsibleGamingConfig?,
    private val onItemSelected: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(url: String) {
        val navigationPath = item?.navigationPath
        // If the item or its path is null, the tap does nothing.
        if (navigationPath != null) {
            onItemSelected(navigationPath)
        }
    }
}
