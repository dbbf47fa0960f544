/*
 * Passes Elevate SDK callbacks into the onboarding manager. Analytics events go to the analytics
 * manager. Recovery responses are parsed, logged, and turned into an enhanced KYC failure alert or
 * a compliance destination. The class keeps no state of its own. Every effect goes through the
 * manager's coroutine scope, Gson, crash logger, alert controller and compliance result.
 * startElevateRegister registers one instance as the analytics observer, and startElevateRecovery
 * registers one as the recovery observer.
 */
package com.pritebex.ballysports.domain.managers.universalOnboarding

import androidx.core.os.bundleOf
import app.alert.EnhancedKycVerificationFailed as DialogAlert
import app.alert.EnhancedKycVerificationFailed
import app.locale.mapper.LocaleDialogMapper
import onboarding.OnboardingDestination as ComplianceResult
import com.pritebex.ballysports.models.data.universalonboarding.RecoveryResult
import com.pritebex.ballysports.models.domain.crashlytics.UniversalOnboardingException
import com.pritebex.ballysports.models.domain.universalonboarding.RecoveryKycStatus
import com.ralvonex.elevatesdk.observers.AnalyticsObserver
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.observers.BOEvent
import com.ralvonex.elevatesdk.observers.RecoveryObserver
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.launch
import org.json.JSONObject

class ElevateEventObserver(
    private val manager: UniversalOnboardingManager
) : RecoveryObserver, AnalyticsObserver {

    override fun onEvent(event: BOEvent) {
        // Logging runs on the manager's scope, so the SDK callback returns without waiting for it.
        manager.coroutineScope.launch {
            manager.analyticsManager.logEvent(
                event.name,
                event.parameters?.toList()?.toTypedArray()?.let { bundleOf(*it) } ?: bundleOf()
            )
        }
    }

    override fun onRecovery(status: BOElevateStatus, response: JSONObject?) {
        UniversalOnboardingManager.Companion.clearLogs()
        val recoveryResult: RecoveryResult? =
            try {
                // A null response reaches Gson as the text "null" through Kotlin's toString.
                // Malformed JSON lands in the catch and gives a null result.
                manager.gson.fromJson(response.toString(), RecoveryResult::class.java)
            } catch (exception: JsonSyntaxException) {
                manager.firebaseCrashlyticsLogger.logNonFatal(
                    UniversalOnboardingException(
                        "Parsing Error for Recovery Flow Result",
                        exception
                    )
                )
                UniversalOnboardingManager.Companion.clearLogs()
                null
            }
        if (recoveryResult != null) {
            RecoveryKycStatus.findRecoveryKycStatus(recoveryResult.basicKycStatus)
            val enhancedKycStatus =
                RecoveryKycStatus.findRecoveryKycStatus(recoveryResult.enhancedKycStatus)
            // Only an enhanced status of FAIL raises the alert. Other statuses leave the alerts
            // untouched.
            if (enhancedKycStatus == RecoveryKycStatus.FAIL) {
                manager.firebaseCrashlyticsLogger.logNonFatal(
                    UniversalOnboardingException(
                        "Recovery Flow Fail Result",
                        null
                    )
                )
                // The alert set is copied, edited and assigned back whole rather than changed in
                // place. The first existing enhanced KYC failure alert is removed so the new one
                // takes its place.
                val existingAlerts = manager.alertController.alerts.value.toMutableSet()
                existingAlerts.firstOrNull { it is DialogAlert }
                    ?.let { existingAlerts.remove(it) }
                // The cast throws if the alert factory is not a LocaleDialogMapper. A missing
                // current locale leaves the title and action text null.
                val localeMapper = manager.alertController.alertNotificationFactory as LocaleDialogMapper
                existingAlerts.add(
                    EnhancedKycVerificationFailed(
                        titleText = localeMapper.currentLocale?.enhanceKycFailedTitle,
                        actionText = localeMapper.currentLocale?.enhanceKycFailedActionText,
                        interactionsUrl = null
                    )
                )
                manager.alertController.alerts.value = existingAlerts
            }
        }
        if (recoveryResult == null) {
            manager.firebaseCrashlyticsLogger.logNonFatal(
                UniversalOnboardingException(
                    "Recovery Flow result is null",
                    null
                )
            )
            UniversalOnboardingManager.Companion.clearLogs()
        }
        // The status is handled whether or not parsing succeeded. Only CONTACT_SUPPORT changes the
        // compliance result, to HELP_AND_SUPPORT.
        when (status) {
            BOElevateStatus.CONTACT_SUPPORT -> manager.setComplianceResult(ComplianceResult.HELP_AND_SUPPORT)
            else -> {
                UniversalOnboardingManager.Companion.clearLogs()
            }
        }
    }

}
