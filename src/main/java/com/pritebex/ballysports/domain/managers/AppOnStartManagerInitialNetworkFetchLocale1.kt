package com.pritebex.ballysports.domain.managers

class AppOnStartManagerInitialNetworkFetchLocale1(private val manager: AppOnStartManager) {
    suspend operator fun invoke() {
        // Delegates to AppOnStartManager.fetchAppLocale, passing the manager it reads.
        AppOnStartManager.fetchAppLocale(manager)
    }
}
