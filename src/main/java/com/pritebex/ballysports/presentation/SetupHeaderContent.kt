/*
 * Compose content for the header, passing the activity itself and its main view model to
 * PritebexHeaderItem.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.presentation.header.PritebexHeaderItem

    class SetupHeaderContent(val activity: MainActivity) : @Composable  (() -> Unit) {
        @Composable
        override fun invoke() {
            PritebexHeaderItem(
                activity,
                activity.mainViewModel
            )
        }
    }
