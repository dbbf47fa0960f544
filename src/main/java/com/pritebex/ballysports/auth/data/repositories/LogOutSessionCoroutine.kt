/*
 * Hands the current session state snapshot to the reminder manager's auth-event handler.
 */
package com.pritebex.ballysports.auth.data.repositories

internal suspend fun SessionManager.reportSessionState() {
  sessionReminderManager.handleAuthEvent(sessionState.value)
}
