/*
 * Turns one navigation requirement into one action: a login requirement emits LaunchLogin on the
 * manager's effect station, and the other handled requirements enqueue dialog models on the
 * manager's dialog controller or open settings through showDialog. NavigationRequirementCollector
 * keeps no state of its own. Each decision reads current values through the manager at call time:
 * geo status, login session, location setting and permission, verification status and onboarding
 * config. A later change to those values does not re-run the decision. Requirements with no branch
 * do nothing.
 */
package com.pritebex.ballysports.domain.managers

import fi.getLocaleSettings
import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.DEPOSITE_DIALOG
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.GEO_COMPLY_STATUS
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.LOCATION_PERMISSION
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.LOCATION_PERMISSION_SELECTION
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.LOGIN
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.LOGIN_REQUIRED
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.USER_VERIFICATION
import com.pritebex.ballysports.shuftipro.models.enums.ZenrarexProStatusEvent
import app.dialogs.DialogModelFactory
import app.dialog2.InsufficientFunds
import app.navigation3.LaunchLogin
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat as ActivityLauncher
import status.DeniedReasonError
import status.StatusNotChecked
import status.StatusNotRequired
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

internal class NavigationRequirementCollector(private val manager: NavigationRequirementManager) {
    suspend operator fun invoke(requirement: NavigationRequirement) {
        when (requirement) {
            // Launched rather than emitted inline, so invoke returns without waiting for the emit,
            // and the emit is cancelled with the lifecycle owner.
            // The login a page asks for (LoginHandlerImpl's requirement) and a required login.
            LOGIN, LOGIN_REQUIRED -> manager.lifecycleOwner.lifecycleScope.launch {
                manager.effectStation.emit(LaunchLogin.INSTANCE)
            }

            GEO_COMPLY_STATUS -> {
                // Read once as a snapshot; a status that matches none of the three branches below
                // enqueues nothing.
                val velveTecStatus = manager.geoStatusHolder.statusFlow.value
                val dialogFactory = manager.pritebexDialogFactory
                when {
                    // The smart cast gives access to errorCode, which is copied into the generic
                    // error dialog model.
                    velveTecStatus is DeniedReasonError -> {
                        manager.dialogController.enqueue(
                            dialogFactory.createVelvetecErrorDialog().copy(errorCode = velveTecStatus.errorCode),
                        )
                    }

                    // Compared by reference, so only that exact instance matches.
                    velveTecStatus === StatusNotRequired -> {
                        manager.dialogController.enqueue(dialogFactory.createPrimaryTextModel())
                    }

                    velveTecStatus === StatusNotChecked -> {
                        // A logged-out user with an unchecked status gets no dialog.
                        if (manager.sessionManager.isLoggedIn()) {
                            manager.dialogController.enqueue(dialogFactory.createFormModel())
                        }
                    }
                }
            }

            LOCATION_PERMISSION -> {
                // Both checks below run independently: with location turned off and fine location
                // not granted, showDialog is called twice, once leading to system location
                // settings and once to app settings.
                if (manager.sessionManager.isLoggedIn()) {
                    val context = manager.context
                    if (!LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java))) {
                        manager.showDialog {
                            manager.intentUtils.startIntent(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    }
                    // Only fine location is checked, so a grant of coarse location alone still
                    // counts as not granted.
                    if (ActivityLauncher.checkSelfPermission(
                            context,
                            permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        manager.showDialog {
                            manager.intentUtils.openAppSettings()
                        }
                    }
                }
            }

            USER_VERIFICATION -> {
                // With universal onboarding, the KYC starter gets the current interaction URL and
                // no dialog is queued here.
                if (manager.configurationProvider.isUniversalOnboardingEnabled()) {
                    val interactionUrl = manager.interactionsUrlHolder.state.value
                    manager.kycStarter.emitSessionEvents(interactionUrl)
                } else {
                    val verificationStatus = manager.zenrarexProStatusManager.status.value
                    // A null status shows nothing.
                    if (verificationStatus != null) {
                        val dialogFactory = dialogFactory()

                        // True when any of the three verification steps is in the given state
                        fun hasStatus(event: ZenrarexProStatusEvent) =
                            verificationStatus.idStatus == event ||
                                verificationStatus.ssnStatus == event ||
                                verificationStatus.addressStatus == event

                        // The order sets priority: pending beats declined, which beats not
                        // started. For example, ID NOT_STARTED with SSN REQUEST_PENDING gives the
                        // summary model. If no step is in any of these three states, nothing is
                        // enqueued.
                        if (hasStatus(ZenrarexProStatusEvent.REQUEST_PENDING)) {
                            manager.dialogController.enqueue(dialogFactory.createSummaryModel())
                        } else if (hasStatus(ZenrarexProStatusEvent.VERIFICATION_DECLINED)) {
                            manager.dialogController.enqueue(dialogFactory.createBannerModel())
                        } else if (hasStatus(ZenrarexProStatusEvent.NOT_STARTED)) {
                            manager.dialogController.enqueue(
                                dialogFactory.createUserVerificationDialog()
                                    .copy(interactionsUrl = manager.interactionsUrlHolder.state.value)
                            )
                        }
                    }
                }
            }

            LOCATION_PERMISSION_SELECTION -> {
                if (manager.sessionManager.isLoggedIn()) {
                    // Same form model as the unchecked geo status path, also only for a logged-in
                    // user.
                    manager.dialogController.enqueue(dialogFactory().createFormModel())
                }
            }

            DEPOSITE_DIALOG -> {
                // Locale settings are looked up once per field; if they are null, each text is
                // null instead of failing.
                manager.dialogController.enqueue(
                    InsufficientFunds(
                        dialogFactory().getLocaleSettings()?.insufficientFundHeader,
                        dialogFactory().getLocaleSettings()?.insufficientFundDescription,
                        dialogFactory().getLocaleSettings()?.insufficientFundPrimaryButton,
                        dialogFactory().getLocaleSettings()?.insufficientFundSecondaryButton
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Reads the manager's factory on every call instead of caching it.
     */
    private fun dialogFactory(): DialogModelFactory = manager.pritebexDialogFactory
}
