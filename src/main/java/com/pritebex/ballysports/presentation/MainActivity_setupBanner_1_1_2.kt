package com.pritebex.ballysports.presentation

class BannerRefreshCallback(
    private val activity: MainActivity
) : () -> Unit {
    /**
     * Forwards the banner refresh tap to the view model and does nothing else.
     */
    override fun invoke() {
        activity.mainViewModel.onBannerRefresh()
    }
}
