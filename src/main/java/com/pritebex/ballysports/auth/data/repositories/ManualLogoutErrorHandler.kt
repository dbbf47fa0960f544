/*
 * On a manual-logout failure, still calls logOutSession with MANUAL_LOGGED_OUT as the reason.
 */
package com.pritebex.ballysports.auth.data.repositories

import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason

internal fun SessionManager.onManualLogoutFailure(e: Throwable) {
  logOutSession(SessionLogOutReason.MANUAL_LOGGED_OUT)
}
