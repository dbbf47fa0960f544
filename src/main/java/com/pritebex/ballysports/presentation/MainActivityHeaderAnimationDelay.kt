/*
 * Waits the given number of milliseconds, then shows or hides the header view from
 * shouldShowHeader, so a caller's coroutine can defer the change.
 */
package com.pritebex.ballysports.presentation

import androidx.core.view.isVisible
import kotlinx.coroutines.delay

/**
 * Delays any changes to the header visibility.
 */
internal suspend fun MainActivity.headerAnimationDelay(delay: Long, shouldShowHeader: Boolean) {
    // A zero or negative delay does not wait, so the header changes at once.
    delay(delay)
    binding.header.let { headerComposeView ->
        when (shouldShowHeader) {
            true -> {
                headerComposeView.isVisible = true
            }

            false -> {
                headerComposeView.isVisible = false
            }
        }
    }
}
