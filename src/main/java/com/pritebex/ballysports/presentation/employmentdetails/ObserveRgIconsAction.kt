/*
 * Keeps the screen's icon URL in step with the icons map, looking up the account details review
 * entry whenever a new map arrives.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import flows.collectWithAction
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeRgIconsAction(
    viewModel: EmploymentDetailsViewModel
) {
    // A null map, or a map without that entry, sets the icon URL to null, and every other state
    // field is copied unchanged.
    viewModel.rgIconsManager.iconsMap.collectWithAction { iconsMap ->
        viewModel.emitUiState(
            viewModel.uiState.value.copy(
                iconUrl = iconsMap?.get(RGIconsDictionary.ACCOUNT_DETAILS_REVIEW)
            )
        )
    }
}
