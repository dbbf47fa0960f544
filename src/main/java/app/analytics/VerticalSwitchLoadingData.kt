package app.analytics

/**
 * It defines the data we need for showing a loading screen during a vertical switch
 */
data class VerticalSwitchLoadingData(
        val isLoading: Boolean?, val verticalName: String?,
        val shouldShowSecondText: Boolean, val isNearlyFinished: Boolean)
