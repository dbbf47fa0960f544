/*
 * Dismiss callback that hides the overlay banner by clearing bannerVisible.
 */
package com.pritebex.ballysports.presentation

class PageSwitcherDismissAction(private val activity: MainActivity) : () -> Unit {
        override fun invoke() {
            activity.screenOverlayController.bannerVisible.value = false
        }
    }
