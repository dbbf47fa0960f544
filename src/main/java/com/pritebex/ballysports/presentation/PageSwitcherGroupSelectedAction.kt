/*
 * Handles a group picked in the page switcher. It navigates to a GroupLobby built from the path
 * and the current dialog group's name, which may be null, and then hides the overlay state and the
 * banner.
 */
package com.pritebex.ballysports.presentation

import app.eventscreen.HiddenState
import app.navigation5.GroupLobby
import livestream.ScreenOverlayStates

class PageSwitcherGroupSelectedAction(private val activity: MainActivity) : (String) -> Unit {
        override fun invoke(groupPath: String) {
            // Both casts need the controller to be a ScreenOverlayStates; otherwise they throw
            // ClassCastException.
            val image = (activity.mainViewModel.pageSwitcherController as ScreenOverlayStates).run {
                dialogStateFlow.value?.group?.name
            }

            activity.navigator.navigateToFeature(
                activity.navController,
                marker = GroupLobby(groupPath, image),
                null
            )

            (activity.mainViewModel.pageSwitcherController as ScreenOverlayStates).run {
                overlayState.value  = HiddenState.INSTANCE
                screenOverlayController.bannerVisible.value = false
            }
        }
    }
