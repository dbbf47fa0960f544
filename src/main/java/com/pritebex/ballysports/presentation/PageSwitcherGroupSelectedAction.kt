package com.pritebex.ballysports.presentation

import app.eventscreen.HiddenState
import app.navigation5.GroupLobby

class PageSwitcherGroupSelectedAction(private val activity: MainActivity) : (String) -> Unit {
        override fun invoke(groupPath: String) {
            // Read before the overlay is hidden below. It is null when no group dialog state is
            // set.
            val image = activity.mainViewModel.screenOverlayStates.run {
                groupSelection.dialogStateFlow.value?.group?.name
            }

            activity.navigator.navigateToFeature(
                activity.navController,
                marker = GroupLobby(groupPath, image),
                null
            )

            // After navigating, both the overlay and the banner are reset to hidden.
            activity.mainViewModel.screenOverlayStates.run {
                overlayState.value  = HiddenState
                screenOverlayController.bannerVisible.value = false
            }
        }
    }
