/*
 * Routes values from three flows into a FooterManager's footerData and footerState, with mode
 * picking the handler: 0 formats local ticker times, 1 reacts to session state and 2 (or any other
 * number) reacts to session time values. Session state re-filters the icon, link and social
 * sections from the manager's footerConfig and sets or clears lastLogin. Session time values
 * decide the server time source, stopping the manager's local ticker when the server sends a time
 * and starting it when none arrives.
 */
package com.pritebex.ballysports.footer.manager

import app.auth.result.LoggedIn2 as LoggedIn
import app.auth.result.LoggedOut
import app.auth.result.SessionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.analytics.SessionTimeValues
import java.util.Calendar

/**
 * Collects the local time ([mode] 0), the session state ([mode] 1) or the session time values
 * (any other [mode]) for a [FooterManager] and updates its footer state and session data accordingly.
 */
class FooterUpdateCollector(
    private val footerManager: FooterManager,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast assumes the local time flow emits String values.
                value as String
                footerManager.footerData.value = footerManager.footerData.value.copy(
                    serverTime = footerManager.timeConverter.formatTimeWithZone(
                        value, Calendar.getInstance().timeZone.id
                    )
                )
            }
            1 -> {
                value as SessionState
                // Every state except LoggedIn, not only LoggedOut, picks the logged-out key.
                val key = when (value) {
                    is LoggedIn -> "showWhenLoggedIn"
                    else -> "showWhenLoggedOut"
                }
                // Filtering always starts from footerConfig, not the current state, so items
                // dropped at logout return at login. An item with null or empty segmentation is
                // always kept. One segmented ["showWhenLoggedIn"] is kept for LoggedIn and dropped
                // otherwise. A section that is null in the state stays null.
                footerManager.footerState.update {
                    it.copy(
                        footerIcons = it.footerIcons?.copy(
                            data = FooterManager.filterByValue(
                                key, footerManager.footerConfig?.footerIcons?.data, { it.segmentation }),
                        ),
                        navigationLinks = it.navigationLinks?.copy(
                            data = FooterManager.filterByValue(
                                key, footerManager.footerConfig?.navigationLinks?.data, { it.segmentation }),
                        ),
                        socialMediaIcons = it.socialMediaIcons?.copy(
                            data = FooterManager.filterByValue(
                                key, footerManager.footerConfig?.socialMediaIcons?.data, { it.segmentation }),
                        )
                    )
                }
                // States other than LoggedIn and LoggedOut change only the filtered sections.
                if (value is LoggedIn) {
                    // The zone comes from the latest session time values and may be null.
                    val fixedTimeZone = footerManager.sessionTimeValuesHolder.sessionTimeValues.value?.fixedTimeZone
                    footerManager.footerData.value = footerManager.footerData.value.copy(
                        lastLogin =
                            if (footerManager.footerState.value.showLastLogin) {
                                footerManager.timeConverter.formatDateInZone(
                                    value.session.lastLogin, fixedTimeZone
                                )
                            } else {
                                null
                            }
                    )
                } else if (value is LoggedOut) {
                    // After logout the footer falls back to local time. The ticker fills
                    // serverTime again after the null written below.
                    if (footerManager.footerState.value.showServerTime) {
                        footerManager.startLocalTimeUpdates()
                    }
                    footerManager.footerData.value = footerManager.footerData.value.copy(
                        lastLogin = null,
                        serverTime = null,
                        sessionTime = null
                    )
                }
            }
            else -> {
                // Session time is shown only when its flag is on, the user is logged in and a
                // value exists.
                value as SessionTimeValues?
                footerManager.footerData.value = footerManager.footerData.value.copy(
                    sessionTime =
                        if (footerManager.footerState.value.showSessionTime &&
                            footerManager.sessionManager.isLoggedIn() &&
                            value != null
                        ) {
                            value.sessionDuration
                        } else {
                            null
                        }
                )
                if (footerManager.footerState.value.showServerTime) {
                    val currentTime: String? = value?.currentTime
                    // With no server time, the local ticker is started. startLocalTimeUpdates does
                    // nothing if its job is still active.
                    if (currentTime.isNullOrEmpty()) {
                        footerManager.startLocalTimeUpdates()
                    } else {
                        // The local job and ticker are stopped so local time cannot overwrite the
                        // server time. Clearing the job lets the ticker start again later.
                        footerManager.localTimeJob?.cancel()
                        footerManager.localTimeJob = null
                        footerManager.localTimeTicker.handler.removeCallbacks(footerManager.localTimeTicker.tickTask)
                        footerManager.footerData.value = footerManager.footerData.value.copy(
                            serverTime = footerManager.timeConverter.formatTimeWithZone(
                                value?.currentTime,
                                value?.fixedTimeZone
                            )
                        )
                    }
                }
            }
        }
    }
}
