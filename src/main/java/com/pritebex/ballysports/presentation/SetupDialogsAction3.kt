/*
 * Cancel callback for the dialogs that opens the account help-and-support web route through the
 * navigator.
 */
package com.pritebex.ballysports.presentation

import com.pritebex.ballysports.navigation.enums.WebRoute

    class SetupDialogsAction3(private val activity: MainActivity) : (() -> Unit) {
        override fun invoke() {
            activity.navigator.navigateToWebRoute(
                activity.navController,
                WebRoute.ACCOUNT_HELP_AND_SUPPORT
            )
        }
    }
