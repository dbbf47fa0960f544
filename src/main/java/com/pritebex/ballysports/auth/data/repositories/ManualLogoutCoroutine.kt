/*
 * Sends a logout request carrying the current session id through the logout repository.
 */
package com.pritebex.ballysports.auth.data.repositories

import com.pritebex.ballysports.models.data.logout.LogoutRequest

internal suspend fun SessionManager.runManualLogout() {
  logoutRepository.logout(
    request = LogoutRequest(getSessionId()),
  )
}
