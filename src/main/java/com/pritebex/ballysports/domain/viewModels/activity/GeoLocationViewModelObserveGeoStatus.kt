/*
 * Turns VelveTec UI events into app state: it collects the controller's event flow and, for each
 * event, updates the geo status holder, toasts, banner alerts, dialogs, the retry count and the
 * retry dialog state. Verified events show progress while a retry runs. Restricted events are
 * treated as a pass and finish the VELVETEC navigation requirement. Failures split by cause into
 * no access, rule violation and error code. It shares isRetryInProgress and isRetryEnabled with
 * retryGeoLocationCheck and prepareGeoLocation, and it runs inside the geoJob that
 * prepareGeoLocation restarts.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import app.alert.VelveTecError as AlertVelveTecError
import app.dialog2.AlertDialogTextStyle
import app.dialog2.Attributes
import fi.getLocaleSettings
import toastconfig.ToastDurations
import com.pritebex.ballysports.R
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.VelveTecRetryState
import app.dialog2.GeoPackRuleViolation
import velvetec.VelveTecErrorCode
import velvetec.VelveTecFailure
import velvetec.VelveTecNoAccess
import velvetec.VelveTecRestricted
import velvetec.VelveTecRuleViolation
import velvetec.VelveTecVerified
import kotlinx.coroutines.flow.collectLatest
import logging.Log
import logging.Logger
import status.DeniedReasonError
import status.EmptyStatus
import status.LocationVerified
import status.RestrictedStatus
import app.glide.ToastVisibleState

suspend fun GeoLocationViewModel.observeGeoStatus() {
    // collectLatest cancels the handling of an earlier event if a newer one arrives before that
    // handling finishes.
    geolocationController.manager.velveTecUiEventFlow.collectLatest {
        when (it) {
            is VelveTecVerified -> {
                // isRetryInProgress is set to true by retryGeoLocationCheck and cleared on VelveTecRestricted
                // and logout. The verifying toast only appears while it is set.
                if (isRetryInProgress) {
                    // Clearing the status to EmptyStatus means no earlier verified or restricted
                    // result stays visible while the new check runs.
                    geoStatusHolder.set(EmptyStatus)
                    val verifyingLocationToast = toastFactory.verifyingLocationToast()
                    toastManager.addToast(ToastVisibleState(verifyingLocationToast), null)
                }
                // isRetryEnabled mirrors the last rule violation's, so IN_PROGRESS is only
                // shown when a retry was offered.
                if (isRetryEnabled) {
                    dialogController.setVelveTecRetryState(VelveTecRetryState.IN_PROGRESS)
                }
            }
            is VelveTecRestricted -> {
                if (isRetryInProgress) {
                    // The verifying toast is swapped for the verified toast only when a retry
                    // started this check, and the verified toast expires after the default
                    // duration.
                    toastFactory.verifyingLocationToast().let(toastManager::removeToast)
                    toastFactory.locationVerifiedToast().let { toastVisibleState ->
                        toastManager.addToast(
                            toastState = ToastVisibleState(toastResources = toastVisibleState),
                            timeDurationInMillis = ToastDurations.defaultDuration
                        )
                    }
                }
                // This branch is handled as a pass. It hides the retry UI, clears banners and the
                // retry count, stores LocationVerified and signals the VELVETEC navigation
                // requirement as finished.
                isRetryInProgress = false
                dialogController.setVelveTecRetryState(VelveTecRetryState.INVISIBLE)

                alertController.removeBannerAlerts()
                // Resetting to 0 gives retryGeoLocationCheck its full three increments again
                // before the max-retry callback fires.
                geolocationController.retryCount.value = 0

                geoStatusHolder.set(LocationVerified)
                navigationRequirementActionFinishedBus.events.tryEmit(NavigationRequirement.VELVETEC)
            }
            is VelveTecFailure -> {
                // Each failure cause below gets its own handling, and none of them clears
                // isRetryInProgress.
                when (val cause = it.cause) {
                    is VelveTecNoAccess -> {
                        // No access only clears banners and the retry count; the status, toasts
                        // and dialogs stay as they were.
                        Logger.instance.tag("GeoLocationViewModel")
                        Log.debug()
                        alertController.removeBannerAlerts()
                        geolocationController.retryCount.value = 0
                    }
                    is VelveTecRuleViolation -> {
                        // Both toasts are removed so neither a stale success nor a verifying
                        // message stays beside the restriction dialog.
                        geoStatusHolder.set(RestrictedStatus)
                        toastManager.removeToast(toastFactory.locationVerifiedToast())
                        toastManager.removeToast(toastFactory.verifyingLocationToast())
                        // A running game is stopped whenever the location breaks a rule.
                        tryToStopUserGame()
                        // Every localized text comes from getLocaleSettings; when that returns
                        // null the texts are null, and the alt text falls back to an empty string
                        // through orEmpty.
                        dialogModelFactory.let { dialogModelFactory ->

                            // The server's rule message replaces the local description.
                            val dialog = GeoPackRuleViolation(
                                header = dialogModelFactory.getLocaleSettings()?.velveTecRestrictedHeader,
                                headerRemote = null,
                                description = dialogModelFactory.getLocaleSettings()?.velveTecRestrictedDescription,
                                descriptionRemote = cause.message,
                                icon = R.drawable.geocomplyviolation_ic,
                                primaryButtonText = dialogModelFactory.getLocaleSettings()
                                    ?.velveTecRestrictedPrimaryButton,
                                secondaryButtonText = dialogModelFactory.getLocaleSettings()
                                    ?.velveTecRestrictedSecondaryButton,
                                footerText = null,
                                testTag = "AlertDialog_velvetecRestricted_layout",
                                isBorderedSecondaryButton = false,
                                interactionsUrl = null,
                                textStyle = AlertDialogTextStyle(),
                                attributes = Attributes(),
                                showRetry = cause.isRetryEnabled,
                                primaryButtonAltText = dialogModelFactory.getLocaleSettings()
                                    ?.geoPackRulePrimaryAlertText.orEmpty()
                            )

                            // The same dialog model is queued as a dialog and is also mapped into
                            // a banner alert below.
                            dialogController.enqueue(dialog)

                            val alert = localeDialogMapper.createDialogError(dialog)
                            // Only one VelveTec alert is shown at a time
                            if (alertController.alerts.value.none { shown -> shown is AlertVelveTecError }) {
                                alertController.addAlert(alert)
                            }

                            // The flag is stored as well as applied, so a later VelveTecVerified
                            // event shows IN_PROGRESS only if this violation offered a retry.
                            if (cause.isRetryEnabled) {
                                isRetryEnabled = true
                                dialogController.setVelveTecRetryState(VelveTecRetryState.VISIBLE)
                            } else {
                                isRetryEnabled = false
                                dialogController.setVelveTecRetryState(VelveTecRetryState.INVISIBLE)
                            }
                        }
                    }
                    is VelveTecErrorCode -> {
                        // An error code is handled like a hard stop: banners and the retry count
                        // are cleared, and the status carries the code.
                        alertController.removeBannerAlerts()
                        geolocationController.retryCount.value = 0

                        geoStatusHolder.set(DeniedReasonError(cause.errorCode))
                        toastManager.removeToast(toastFactory.locationVerifiedToast())
                        toastManager.removeToast(toastFactory.verifyingLocationToast())
                        tryToStopUserGame()


                        // The factory's default error dialog is copied with this failure's error
                        // code.
                        dialogController.enqueue(
                            dialogModelFactory.createVelvetecErrorDialog().copy(errorCode = cause.errorCode)
                        )
                    }

                }
            }
        }
    }
}
