/*
 * Compose content for the page-switcher bottom sheet. It passes in the view model's controller and
 * image loader, plus two actions bound to the activity: dismissing clears the banner flag, and
 * selecting navigates to a group lobby.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.lobbies.presentation.view.PageSwitcherBottomSheet

    class PageSwitcherBottomSheetContent(private val activity: MainActivity) : @Composable (() -> Unit) {
        @Composable
        override fun invoke() {
            PageSwitcherBottomSheet(
                controller = activity.mainViewModel.pageSwitcherController,
                onDismiss = PageSwitcherDismissAction(activity),
                imageLoader = activity.mainViewModel.imageLoader,
                navigateTo = PageSwitcherGroupSelectedAction(activity),
            )
        }
    }
