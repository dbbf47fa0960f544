package com.pritebex.ballysports.presentation

class BannerRetryCallback(
    private val activity: MainActivity
) : () -> Unit {
    /**
     * Forwards the banner retry tap to the view model and does nothing else.
     */
    override fun invoke() {
        activity.mainViewModel.onBannerRetry()
    }
}
