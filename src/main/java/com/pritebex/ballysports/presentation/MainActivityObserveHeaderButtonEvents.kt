/*
 * Collects throttled header controller events and hands each to the observeActiveHeaderButtonState
 * overload that takes a state; collectLatest cancels an unfinished call when a newer event
 * arrives.
 */
package com.pritebex.ballysports.presentation

import com.pritebex.ballysports.helpers.extensions.throttleFirst
import com.pritebex.ballysports.presentation.controller.header.HeaderController
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivity.observeActiveHeaderButtonState() {
    mainViewModel.headerController.events
        .throttleFirst()
        .collectLatest { state ->
            observeActiveHeaderButtonState(state)
        }
}
