package com.pritebex.ballysports.navigation

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.InfoPageVariety
import app.navigation6.NavigationHelper

/**
 * Pops the page off the nav back-stack when its variety has been dismissed
 * and that page is currently shown, then clears the pending dismissal.
 * The lost-internet dialog is matched by its destination id.
 */
internal class DismissHandler(
    private val navigator: InfoPageNavigator,
) : suspend (InfoPageVariety?) -> Unit {
    override suspend fun invoke(variety: InfoPageVariety?) {
        if (variety != null) {
            // The dialog is matched by its raw destination id instead of by NavigationHelper's
            // page matching.
            val isOnIfpage = if (variety is InfoPageVariety.LostInternetDialog) {
                navigator.navController?.currentDestination?.id == R.id.lostInternetDialogFragment
            } else {
                NavigationHelper.isCurrentInfoPage(navigator.navController, variety)
            }
            if (isOnIfpage) {
                navigator.navController?.popBackStack()
                // The dismissal is cleared only after a pop. If the page is not current, it stays
                // pending, and setting null re-emits a value the null check ignores.
                navigator.infoPageToDismiss.value = null
            }
        }
    }
}
