package com.pritebex.ballysports.presentation.dialog.whatsnew

/*
 * The steps WhatsNewActionHandler and InitialDialogEffect run, each through its own class
 * (HandleButtonClickSwitch, HandleButtonClickDecline, LogDialogShown, UpdateHasShownBeta).
 */

/** Primary button (switch to native sports). */
internal suspend fun handleButtonClickPrimary(manager: WhatsNewManager) = HandleButtonClickSwitch(manager)()

/** Secondary button (dismiss). */
internal suspend fun handleButtonClickSecondary(manager: WhatsNewManager) = HandleButtonClickDecline(manager)()

/** Either button closes the dialog once its step has finished, whatever the outcome. */
internal fun onButtonClickPrimaryFinished(manager: WhatsNewManager): (Throwable?) -> Unit = { manager.dismissedState.value = true }

internal fun onButtonClickSecondaryFinished(manager: WhatsNewManager): (Throwable?) -> Unit = { manager.dismissedState.value = true }

internal suspend fun logDialogShownEvent(manager: WhatsNewManager) = LogDialogShown(manager)()

internal suspend fun updateHasShownBetaDialog(manager: WhatsNewManager) = UpdateHasShownBeta(manager)()
