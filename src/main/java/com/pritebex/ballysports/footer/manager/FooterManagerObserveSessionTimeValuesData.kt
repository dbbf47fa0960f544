/*
 * Passes each emitted session time value to updateSessionTimeValues.
 */
package com.pritebex.ballysports.footer.manager

internal suspend fun FooterManager.observeSessionTimeValuesData() {
    this.sessionTimeValuesHolder.sessionTimeValues.collect {
        updateSessionTimeValues(it)
    }
}
