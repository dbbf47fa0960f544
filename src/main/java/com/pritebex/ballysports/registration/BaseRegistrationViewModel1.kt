/*
 * Copies each non-null content config into view-model state: the support email always, and the
 * selected type only when the locale is complete.
 */
package com.pritebex.ballysports.registration

import flows.collectWithAction
import app.support.SupportContactDetails

internal suspend fun BaseRegistrationViewModel.`observeContentConfig`() =
    appContentConfigurationManager.contentConfigFlow.collectWithAction { successState ->
        successState?.let { state ->
            _supportContactDetails.value = SupportContactDetails(state.casinoSettings?.casinoSupportEmailUrl)
            if (!state.userLocale?.language.isNullOrEmpty() &&
                !state.userLocale?.region.isNullOrEmpty()
            )
                // For example, language "en" with region "US" gives "en-US".
                _selectedType.value = "${state.userLocale?.language ?: ""}-${state.userLocale?.region ?: ""}"
        }
    }
