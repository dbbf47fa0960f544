/*
 * Compose content that shows the What's New dialog, driven by the activity's whatsNewManager.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewDialog

    class SetupDialogsWhatsNewContent(private val activity: MainActivity) : (@Composable () -> Unit) {
        @Composable
        override fun invoke() {
            WhatsNewDialog(activity.whatsNewManager)
        }
    }
