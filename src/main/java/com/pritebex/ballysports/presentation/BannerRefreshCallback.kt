package com.pritebex.ballysports.presentation

class BannerRefreshCallback(
    private val activity: MainActivity
) : () -> Unit {
    /**
     * Forwards the banner's switch tap (onSwitch) to the view model and does nothing else.
     */
    override fun invoke() {
        activity.mainViewModel.switchToKambiWithDeepLink()
    }
}
