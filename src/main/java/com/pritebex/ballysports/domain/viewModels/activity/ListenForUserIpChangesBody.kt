/*
 * Requests a GEO_COMPLY location update each time the session manager's logout trigger emits true;
 * false emissions are ignored.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import flows.collectWithAction
import com.pritebex.ballysports.models.enums.LocationUpdateReason

internal suspend fun listenForUserIpChangesBody(viewModel : MainActivityViewModel) {
    viewModel.sessionManager.logoutTrigger.collectWithAction { isIpChanged ->
        if (isIpChanged) viewModel.deviceLocationManager.requestLocation(
            LocationUpdateReason.GEO_COMPLY
        )
    }
}
