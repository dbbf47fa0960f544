package com.pritebex.ballysports.presentation

class BannerRetryCallback(
    private val activity: MainActivity
) : () -> Unit {
    /**
     * Forwards the banner's dismiss tap (onDismiss) to the view model and does nothing else.
     */
    override fun invoke() {
        activity.mainViewModel.dismissBetaSwitcherBanner()
    }
}
