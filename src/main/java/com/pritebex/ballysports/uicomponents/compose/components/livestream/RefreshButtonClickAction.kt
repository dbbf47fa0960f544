/*
 * Click handler for a refresh button: when refreshable, it starts a cooldown and refreshes, then
 * ignores taps until the cooldown flag is cleared.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import java.time.Duration
import androidx.compose.runtime.MutableState

internal class RefreshButtonClickAction(
    private val refreshable: Boolean,
    private val cooldown: Duration,
    private val onRefresh: () -> Unit,
    private val isCoolingDown: MutableState<Boolean>,
    private val remaining: MutableState<Duration>,
) : () -> Unit {
    override operator fun invoke() {
        if (refreshable) {
            // Taps during a cooldown do nothing; refreshCountdown is one function in this package
            // that clears such a flag.
            if (!isCoolingDown.value) {
                isCoolingDown.value = true
                remaining.value = cooldown
                onRefresh()
            }
        } else {
            // A button that is not refreshable refreshes on every tap, with no cooldown.
            onRefresh()
        }
    }
}
