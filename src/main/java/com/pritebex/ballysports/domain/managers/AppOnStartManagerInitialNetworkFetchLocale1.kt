package com.pritebex.ballysports.domain.managers

class AppOnStartManagerInitialNetworkFetchLocale1(private val manager: AppOnStartManager) {
    suspend operator fun invoke() {
        // Delegates to the manager's fetchAppLocale.
        manager.fetchAppLocale()
    }
}
