package com.pritebex.ballysports.navigation

import com.pritebex.ballysports.R
import app.navigation6.NavigationHelper
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

/**
 * Shows or dismisses the lost-internet info page whenever the connectivity state changes.
 */
internal class ConnectivityHandler(
    private val navigator: InfoPageNavigator,
) : suspend (Boolean?) -> Unit {
    /**
     * A null state changes nothing. Only true dismisses and only false shows the lost-internet
     * variety.
     */
    override suspend fun invoke(isConnected: Boolean?) {
        val variety = selectVariety()
        when (isConnected) {
            true -> navigator.dismissInfoPage(variety)
            false -> navigator.showInfoPage(variety)
            null -> Unit
        }
    }

    /**
     * Picks the lost-internet variety: the dialog variety while one of the
     * info-page destinations is current, otherwise the factory's lost-internet page.
     */
    private fun selectVariety(): InfoPageVariety {
        val factory = navigator.infoPageFactory
        // Either destination id counts as being on an info page, except the lost-internet page
        // itself (which the connection's return dismisses). The second id is also the one
        // DismissHandler treats as the lost-internet dialog.
        val isOnInfoPage = (navigator.navController?.currentDestination?.id == 2131362821 &&
            !NavigationHelper.isCurrentInfoPage(navigator.navController, factory.lostInternetPage())) ||
            navigator.navController?.currentDestination?.id == R.id.lostInternetDialogFragment
        if (!isOnInfoPage) {
            return factory.lostInternetPage()
        }
        // Dialog variety built from the current localized strings.
        val pageTexts = factory.lostInternet().resources
        val resources = InfoPageVarietyResources(
            2131231426,
            pageTexts.title,
            pageTexts.message,
            testTag = "InfoPage_lostInternet_layout",
        )
        // If the localized strings are missing, the dialog's title and message texts are null
        // rather than failing.
        return InfoPageVariety.LostInternetDialog(resources = resources)
    }
}
