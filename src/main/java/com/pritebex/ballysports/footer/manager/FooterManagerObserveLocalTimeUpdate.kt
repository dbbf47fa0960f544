/*
 * Updates the footer's local time from the wall clock on each tick.
 */
package com.pritebex.ballysports.footer.manager

internal suspend fun FooterManager.observeLocalTimeUpdate() {
    this.localTimeTicker.ticks.collect {
        updateLocalTime(System.currentTimeMillis())
    }
}
