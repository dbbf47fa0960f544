/*
 * Compose content for the dialog layout that binds each dialog callback to an action tied to the
 * activity. KYC and session buttons go to the dialog click listeners, cancel to help and support,
 * retry to the geolocation retry, and the rest to Wi-Fi settings, jurisdiction refresh and the
 * store link.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.presentation.dialog.DialogLayout

    class SetupDialogsContent(private val activity: MainActivity) : @Composable (() -> Unit) {
        @Composable
        override fun invoke() {
            // Through the safe calls, UPDATE NOW does nothing when there are no forced-update
            // details or no store link.
            DialogLayout(
                onKYCActionButtonClick = DialogConfigurationsOnRightClickListener(activity),
                onSessionDialogConfirm = DialogConfigurationsOnLeftClickListener(activity),
                onCancel = SetupDialogsAction3(activity),
                onRetryClick = SetupDialogsAction4(activity),
                onOpenWifiSettingsClick = SetupDialogsAction5(activity),
                onRefreshJurisdictionClick = SetupDialogsAction6(activity),
                // The forced-update dialog's UPDATE NOW: the served store link.
                onUpdateNowClick = { activity.infoPageNavigator.configurationManager.getForcedUpdateDetails()?.playStoreAppLink?.let(activity.intentUtilsImpl::openUrl) }
            )
        }
    }
