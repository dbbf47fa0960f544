/*
 * Turns identity-verification results and login sessions into the dialog or interaction state the
 * user sees next. The init block collects the status manager's status flow while the process
 * lifecycle is resumed and ignores anything but a Success status. It then branches on the user's
 * registration type, using MANUAL when no user details are loaded. handleSession, the
 * KycFlowListener callback, starts status polling and, when universal onboarding is enabled, picks
 * a dialog from the session's approval and enhanced-KYC flag. Both paths publish through the
 * shared InteractionsManager and report the consent outcome to the AppsFlyer tracker.
 */
package com.pritebex.ballysports.auth.data.managers.kyc

import com.pritebex.ballysports.presentation.alert.controller.AlertController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import appconfig.AppConfiguration
import app.auth.result.LoginSession
import app.auth.result.PendingInteractions
import app.auth.result.ReviewingDocuments
import app.auth.result.VerificationFailed
import app.auth.result.VerificationFailedRWID
import com.pritebex.ballysports.R
import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import com.pritebex.ballysports.shuftipro.models.enums.ZenrarexProStatusEvent
import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import fi.PritebexDialogFactory as BallysDialogFactoryImpl
import app.infopage.InfoPageVarietyFactory as InfoPageFactoryImpl
import interactions.InteractionsManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kycflow.KycFlowListener
import kycsource.KycCheckSourceHolder
import logging.LogDispatcher
import logging.Logger
import manager.ShuftiProStatusManagerContract as ZenrarexProStatusManager
import analytics.appsflyer.AppsFlyerTracker
import domain.UserDetailsManager

/**
 * The instance exposes only handleSession, and all status observation starts in init, so
 * constructing it is what begins watching verification results.
 */
class KYCManager internal constructor(
    private val zenrarexProStatusManager: ZenrarexProStatusManager,
    private val userDetailsManager: UserDetailsManager,
    private val appsFlyerManager: AppsFlyerTracker,
    private val interactionsManager: InteractionsManager,
    private val appConfigurationProvider: AppConfiguration,
    private val alertController: AlertController,
    private val kycCheckSourceHolder: KycCheckSourceHolder,
    private val appContentConfigurationManager: AppContentConfigurationManager,
    private val pritebexDialogFactory: BallysDialogFactoryImpl,
    private val infoPageFactory: InfoPageFactoryImpl,
    private val processLifecycleOwner: LifecycleOwner,
) : KycFlowListener {
    init {
        processLifecycleOwner.lifecycleScope.launch {
            // The collection is cancelled when the process leaves RESUMED and started anew when it
            // returns, so no dialog or state is published while the app is in the background.
            processLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A newer status cancels any still-running handler for the previous one, so only
                // the latest result is acted on.
                zenrarexProStatusManager.status.collectLatest { status ->
                    if (status !is app.idle.Success) return@collectLatest
                    // A null userDetails value or a null registrationType both fall back to
                    // MANUAL, so a result is still handled before user details are loaded.
                    when (userDetailsManager.userDetails.value?.registrationType ?: RegistrationType.MANUAL) {
                        RegistrationType.MANUAL -> when {
                            // The when takes the first matching branch, so the order sets
                            // priority. For example, address NOT_STARTED with id
                            // VERIFICATION_DECLINED shows the verification dialog rather than the
                            // failure state, because the NOT_STARTED branch comes before the
                            // declined one.
                            status.addressStatus == ZenrarexProStatusEvent.VERIFICATION_ACCEPTED &&
                                status.idStatus == ZenrarexProStatusEvent.VERIFICATION_ACCEPTED &&
                                status.ssnStatus == ZenrarexProStatusEvent.VERIFICATION_ACCEPTED -> {
                                interactionsManager.showDialog(pritebexDialogFactory.createPendingInteractionsDialog())
                                // A positive consent event is sent only when all three checks are
                                // accepted.
                                appsFlyerManager.sendConsentEvent(true)
                            }

                            // A single not-started check is enough to send the user back to the
                            // verification dialog, whatever the other two checks hold.
                            status.addressStatus == ZenrarexProStatusEvent.NOT_STARTED ||
                                status.idStatus == ZenrarexProStatusEvent.NOT_STARTED ||
                                status.ssnStatus == ZenrarexProStatusEvent.NOT_STARTED -> {
                                interactionsManager.showDialog(pritebexDialogFactory.createUserVerificationDialog())
                            }

                            status.addressStatus == ZenrarexProStatusEvent.REQUEST_PENDING ||
                                status.idStatus == ZenrarexProStatusEvent.REQUEST_PENDING ||
                                status.ssnStatus == ZenrarexProStatusEvent.REQUEST_PENDING -> {
                                // This publishes a state rather than showing a dialog. It is
                                // reached only when no check is NOT_STARTED, so id REQUEST_PENDING
                                // with address VERIFICATION_DECLINED is reported as reviewing, not
                                // failed.
                                interactionsManager.publishState(
                                    ReviewingDocuments(
                                        pritebexDialogFactory.createSummaryModel(),
                                    ),
                                )
                            }

                            // Reached only when no check is not-started or pending, so a decline
                            // is reported only once every other check has settled.
                            status.addressStatus == ZenrarexProStatusEvent.VERIFICATION_DECLINED ||
                                status.idStatus == ZenrarexProStatusEvent.VERIFICATION_DECLINED ||
                                status.ssnStatus == ZenrarexProStatusEvent.VERIFICATION_DECLINED -> {
                                interactionsManager.publishState(
                                    VerificationFailed(
                                        pritebexDialogFactory.createBannerModel(),
                                    ),
                                )
                                appsFlyerManager.sendConsentEvent(false)
                            }

                            else -> {
                                // Reached only when some check holds a value other than the four
                                // tested above, because any mix of those four values matches one
                                // of the earlier branches.
                                Logger.tag("KYCManager")
                                LogDispatcher.logUnhandledStatus()
                            }
                        }

                        // For ZENRAREX_PRO registrations, anything short of all three checks being
                        // accepted is treated as a failure. This includes pending and not-started
                        // checks.
                        RegistrationType.ZENRAREX_PRO -> when {
                            status.addressStatus == ZenrarexProStatusEvent.VERIFICATION_ACCEPTED &&
                                status.idStatus == ZenrarexProStatusEvent.VERIFICATION_ACCEPTED &&
                                status.ssnStatus == ZenrarexProStatusEvent.VERIFICATION_ACCEPTED -> {
                                interactionsManager.showDialog(
                                    pritebexDialogFactory.createPendingInteractionsDialog(),
                                )
                                appsFlyerManager.sendConsentEvent(true)
                            }

                            else -> {
                                // The failure page is built here instead of through the dialog
                                // factory. If getLocalizedTexts or getCommonStrings returns null,
                                // the safe calls pass null text into each Text.
                                interactionsManager.publishState(
                                    VerificationFailedRWID(
                                        infoPage =
                                        InfoPageVariety.VerificationFailedScreen(errorCode = null,
                                            resources =
                                            InfoPageVarietyResources(
                                                // Error icon
                                                iconResId = R.drawable.ic_error_red_300,
                                                title = Text(
                                                    text = infoPageFactory.getLocalizedTexts()?.accountVerificationFailed,
                                                ),
                                                message = Text(
                                                    text = infoPageFactory.getLocalizedTexts()?.troubleCreatingAccountDescription,
                                                ),
                                                primaryButtonText = Text(
                                                    text = infoPageFactory.getCommonStrings()?.helpAndSupport,
                                                ),
                                                testTag = "InfoPage_registration_failed_layout",
                                            ),
                                        ),
                                        kycFlow = kycCheckSourceHolder.state.value,
                                    ),
                                )
                                appsFlyerManager.sendConsentEvent(false)
                            }
                        }

                        else -> {
                            // Any other registration type is only logged, and no dialog, state or
                            // consent event is produced.
                            Logger.tag("KYCManager")
                            LogDispatcher.logUnhandledStatus()
                        }
                    }
                }
            }
        }
    }

    /**
     * With universal onboarding enabled this method decides which dialog to show. Otherwise it
     * only starts polling and, for approved sessions, dismisses the first pending alert.
     */
    override fun handleSession(session: LoginSession) {
        if (appConfigurationProvider.isUniversalOnboardingEnabled()) {
            val userDetails = appContentConfigurationManager.contentConfigFlow.value?.userDetails
            val enhancedKycId = userDetails?.enhancedKycId
            // kycApproved is nullable, and a null value is treated the same as false.
            if (session.kycApproved == true) {
                zenrarexProStatusManager.startPollingZenrarexProStatus("")
                alertController.dismissFirstPendingAlert()
                val contentConfig = appContentConfigurationManager.contentConfigFlow.value
                // Even an approved session is sent to verification when enhanced KYC is enabled
                // and the session lacks the enhancedKycId flag. If the content config is null or
                // enhanced KYC is disabled, the pending-interactions dialog is shown with
                // enhancedKycPassed set to true.
                if (contentConfig?.universalOnboardingConfig?.enableEnhancedKyc == true && !session.hasFlag(enhancedKycId)) {
                    showVerificationDialog()
                } else {
                    interactionsManager.showDialog(pritebexDialogFactory.createPendingInteractionsDialog().copy(enhancedKycPassed = true))
                }
            } else {
                showVerificationDialog()
            }
        } else {
            // A null sessionId becomes an empty string through orEmpty. It is passed to polling
            // only when the session is not approved.
            val sessionBody = session.sessionId.orEmpty()
            val kycApproved = session.kycApproved == true
            if (kycApproved) {
                zenrarexProStatusManager.startPollingZenrarexProStatus("")
                // Approved sessions dismiss the first pending alert after starting to poll, the
                // same as the universal onboarding path.
                alertController.dismissFirstPendingAlert()
            } else {
                zenrarexProStatusManager.startPollingZenrarexProStatus(sessionBody)
            }
        }
    }

    /**
     * Publishes the verification dialog as part of a PendingInteractions state instead of calling
     * showDialog. The interactions URL and KYC flow are read from the InteractionsManager's
     * holders at call time, so they carry whatever values those holders have then.
     */
    private fun showVerificationDialog() {
        val createUserVerificationDialog = pritebexDialogFactory.createUserVerificationDialog()
        interactionsManager.publishState(
            PendingInteractions(
                dialogType = createUserVerificationDialog,
                interactionsUrl = interactionsManager.interactionsUrlHolder.url.value,
                kycFlow = interactionsManager.kycCheckSourceHolder.state.value,
            ),
        )
    }
}
