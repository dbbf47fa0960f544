package com.pritebex.ballysports.domain.viewModels.activity

import com.bumptech.glide.c_2
import flows.collectWithAction

private suspend fun listenForUserIpChangesBody(viewModel : MainActivityViewModel) {
    // A false value is ignored; only true reaches the location manager call.
    viewModel.sessionManager.logoutTriggerFlow.collectWithAction { isIpChanged ->
        if (isIpChanged) c_2.t(
            viewModel.deviceLocationManager
        )
    }
}
