/*
 * Shows a last-login alert each time the session becomes logged in. It then schedules the alert's
 * automatic removal. The init block collects the session state for the process lifecycle scope. On
 * each LoggedIn2 state it stores the session's last-login value in the holder. It then checks the
 * compliance config and converts the stored text from GMT into the configured zone, or the device
 * zone. It builds the alert from that formatted text and launches a separate delayed job to
 * dismiss it. Only one dismiss job is kept at a time, in collectionJob.
 */
package com.pritebex.ballysports.domain.managers.lastlogin

import app.alert.LastLoginTime
import app.auth.result.LoggedIn2
import android.icu.util.TimeZone
import androidx.lifecycle.LifecycleOwner as B_2
import androidx.lifecycle.lifecycleScope
import app.auth.result.SessionState
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import holders.LastLoggedInHolder
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.LogWriter
import logging.Logger
import app.notification.AlertNotificationFactory
import config.SessionHolders as LastLoginTimeProvider
import com.pritebex.ballysports.auth.data.repositories.SessionManager

class LastLoginTimeManager @Inject constructor(
    private val complianceConfigurationManager: ComplianceConfigurationManager,
    private val lastLoggedInHolder: LastLoggedInHolder,
    private val sessionManager: SessionManager,
    private val alertController: AlertController,
    private val lastLoginTimeProvider: LastLoginTimeProvider,
    private val alertNotificationFactory: AlertNotificationFactory,
    private val processLifecycleOwner: B_2,
) {

    /**
     * Holds the pending auto-dismiss job so that a later login can cancel it before scheduling its
     * own.
     */
    private var collectionJob: Job? = null

    init {
        processLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older state when a newer one arrives, but
            // the dismiss job is launched in its own coroutine and is not cancelled that way.
            sessionManager.sessionState.collectLatest { sessionState ->
                if (sessionState is LoggedIn2) {
                    // This runs before the config checks, so the holder is updated even when the
                    // alert is disabled or there is no config.
                    lastLoggedInHolder.mutableLastLoggedInTimeFlow.value = sessionState.session.lastLogin
                    // If the config or its login or lastLogin section is null, the run block at
                    // the end only logs.
                    complianceConfigurationManager.config.value?.login?.lastLogin?.let { lastLogin ->
                        if (lastLogin.alertEnabled != true) {
                            Logger.tag("LastLoginTimeManager")
                            LogWriter.write()
                            return@let
                        }
                        val alertTime = lastLoggedInHolder.lastLoggedInTimeFlow.value
                        if (alertTime.isNullOrEmpty()) {
                            Logger.tag("LastLoginTimeManager")
                            LogWriter.write()
                            return@let
                        }
                        val lastLoggedInTime = lastLoginTimeProvider.lastLoggedInHolder.lastLoggedInTimeFlow.value
                        // Falls back to the device zone when no zone is configured
                        val zoneId = lastLoginTimeProvider.sessionTimeValuesHolder.sessionTimeValues.value?.fixedTimeZone
                            ?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
                        val gmtFormatter = DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.of("GMT"))
                        // Any parse failure becomes null, which leaves lastLoginText empty, so no
                        // alert is shown.
                        val localDateTime = try {
                            ZonedDateTime.parse(lastLoggedInTime, gmtFormatter)
                                .withZoneSameInstant(ZoneId.of(zoneId.id))
                                .toString()
                        } catch (e: Exception) {
                            null
                        }
                        // The short zone name uses daylight time as of now, not as of the login
                        // instant.
                        val timeZone = TimeZone.getTimeZone(zoneId.id)
                        val timeZoneName = timeZone.getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT)
                        val lastLoginText = localDateTime?.let {
                            // Re-parsing the zoned string as LocalDateTime drops the offset and
                            // zone suffix and keeps the converted wall-clock time.
                            LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME)
                                .format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm")) + " " + timeZoneName
                        } ?: ""
                        if (lastLoginText.isNotEmpty()) {
                            val alert = alertNotificationFactory.createLoginActivity(lastLoginText)
                            alertController.addAlert(alert)
                            // With no configured value, the delay is 10 seconds, that is 10 × 1000
                            // = 10000 ms.
                            val duration = lastLogin.autoDismissAlertTimeInSeconds ?: 10
                            collectionJob?.cancel()
                            collectionJob = processLifecycleOwner.lifecycleScope.launch {
                                delay(duration * 1000L)
                                // This removes the first LastLoginTime alert in the list, which
                                // may not be the exact instance added above.
                                val curentAlert = alertController.alerts.value.firstOrNull { it is LastLoginTime }
                                curentAlert?.let { alertController.removeAlert(it) }
                            }
                        }
                    } ?: run {
                        Logger.tag("LastLoginTimeManager")
                        LogWriter.write()
                    }
                }
            }
        }
    }
}
