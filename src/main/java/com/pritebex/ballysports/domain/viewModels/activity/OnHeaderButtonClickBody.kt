/*
 * Forwards a header button click to the header controller's mutableEvents. It first logs the
 * current events value, and it skips the emit when that value equals the clicked type.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import com.pritebex.ballysports.helpers.models.enums.HeaderButtonType
import logging.Logger

internal suspend fun onHeaderButtonClickBody(viewModel : MainActivityViewModel, type: HeaderButtonType) {
    viewModel.headerController.events.let { currentEvent ->
        Logger.v("$currentEvent", loggerTag = "HeaderController")
        if (!currentEvent.equals(type)) viewModel.headerController.mutableEvents.emit(type)
    }
}
