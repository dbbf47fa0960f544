/*
 * Turns authentication and KYC result events into output for the user. Each event first clears
 * existing dialog alerts. The event type and its KYC flow then decide whether an alert is added
 * through alertController, a dialog is queued through dialogController, or the app navigates to an
 * info page. Dialogs come from dialogFactory and alerts from alertNotificationFactory, and
 * pending-interaction output carries the event's interactions URL. For a login user-verification
 * event with universal onboarding on, startKYC launches its work in the background and the alert
 * is added at once.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import app.locale.mapper.LocaleDialogMapper
import app.alert.KycLiveChat
import com.pritebex.ballysports.R
import com.pritebex.ballysports.helpers.models.enums.KycCheckSource
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import kotlinx.coroutines.delay
import app.dialogs.DialogModelFactory
import app.dialog2.KYCVerificationFailed
import app.dialog2.ReviewingKycDocuments
import app.dialog2.UserVerification
import app.auth.result.Event
import app.auth.result.LoggedIn
import app.auth.result.PendingInteractions
import app.auth.result.ReviewingDocuments
import app.auth.result.VerificationFailed
import app.auth.result.VerificationFailedRWID
import navigation.actions.InfoPageNavAction
import androidx.navigation.ActionOnlyNavDirections as NavActionById

/**
 * Handles an interaction event.
 * @param event The interaction event to handle.
 */
internal suspend fun InteractionsViewModel.handleInteractionsEvent(
    event: Event
) = alertController.removeDialogAlerts().run {
    // Runs as the block of run after removeDialogAlerts, so even events that fall into an else
    // branch still clear the previous dialog alerts.
    when (event) {
        is LoggedIn -> dialogController.removeKycDialogsFromQueue().run { }
        is PendingInteractions -> {
            val url = event.interactionsUrl
            val dialogType = event.dialogType
            // REGISTRATION only adds alerts, LOGIN queues dialogs except in the universal
            // onboarding case, and any other flow value shows nothing.
            when (event.kycFlow) {
                KycCheckSource.REGISTRATION -> {
                    when (dialogType) {
                        is KYCVerificationFailed -> {
                            // Each registration dialog type maps to its own
                            // alertNotificationFactory method, and all of them receive the same
                            // URL.
                            val alertNotification =
                                alertNotificationFactory
                                    .createSessionToken(url)
                            alertController.addAlert(alertNotification)
                        }
                        is app.dialog2.PendingInteractions -> {
                            val alertNotification =
                                alertNotificationFactory
                                    .createSessionData(url)
                            alertController.addAlert(alertNotification)
                        }
                        is UserVerification -> {
                            val alertNotification =
                                alertNotificationFactory
                                    .createProfileInfo(url)
                            alertController.addAlert(alertNotification)
                        }
                        is ReviewingKycDocuments -> {
                            val alertNotification =
                                alertNotificationFactory
                                    .createWelcomeDetails(url)
                            alertController.addAlert(alertNotification)
                        }
                        else -> {
                            /** don't display an alert */
                        }
                    }
                }
                KycCheckSource.LOGIN -> {
                    when (dialogType) {
                        is app.dialog2.PendingInteractions -> {
                            // copy replaces the interactionsUrl of the factory-built model with
                            // the event's URL before the dialog is queued.
                            val dialog = dialogFactory
                                .createPendingInteractionsDialog()
                                .copy(interactionsUrl = url)
                            dialogController.enqueue(dialog)
                        }
                        is UserVerification -> {
                            // With the flag on, the user gets the KYC flow plus a profile-info
                            // alert; with it off, only a verification dialog is queued.
                            if (configurationProvider.isUniversalOnboardingEnabled()) {
                                // startKYC only launches a coroutine, so the alert below is added
                                // without waiting for the session events to be emitted.
                                startKYC(url)
                                val alertNotification =
                                    alertNotificationFactory
                                        .createProfileInfo(url)
                                alertController.addAlert(alertNotification)
                            } else {
                                val dialog = dialogFactory
                                        .createUserVerificationDialog()
                                        .copy(interactionsUrl = url)
                                dialogController.enqueue(dialog)
                            }
                        }
                        else -> {
                            /** don't enqueue the dialog */
                        }
                    }
                }
                else -> {
                    /** other flows show nothing */
                }
            }
        }
        is VerificationFailed -> {
            // No URL is passed for the failure and reviewing events; the factory models are queued
            // as built.
            val dialog = dialogFactory.createBannerModel()
            dialogController.enqueue(dialog)
        }
        is ReviewingDocuments -> {
            val dialog = dialogFactory.createSummaryModel()
            dialogController.enqueue(dialog)
        }
        is VerificationFailedRWID -> {
            val infoPage = event.infoPage
            // Only the login flow navigates first; other flows go straight to the live chat alert.
            if (event.kycFlow == KycCheckSource.LOGIN) {
                // A LostInternetDialog page navigates by destination id and any other page uses
                // InfoPageNavAction; with a null navController nothing navigates, but the delay
                // below still runs.
                infoPageNavigator.navController?.navigate(
                    when (infoPage) {
                        is InfoPageVariety.LostInternetDialog -> NavActionById(R.id.lostInternetDialog)
                        else -> InfoPageNavAction(infoPage)
                    },
                    null
                )
                // Suspends the handler for ONE_SECOND_MILLIS, so the alert is added only after
                // that pause.
                delay(InteractionsViewModel.ONE_SECOND_MILLIS)
            }
            // alertNotificationFactory also serves as the locale source; a null currentLocale
            // leaves both texts null.
            val localeMapper = alertNotificationFactory
            // Unlike the pending-interaction alerts, this live chat alert carries no interactions
            // URL.
            val alertNotification =
                KycLiveChat(
                    titleText = localeMapper.currentLocale?.kycLiveChatTitle,
                    actionText = localeMapper.currentLocale?.kycLiveChatActionText,
                    interactionsUrl = null,
                )
            alertController.addAlert(alertNotification)
        }
        else -> {
            /** nothing to handle */
        }
    }
}
