/*
 * Copies each emitted user-details value into the session repository, keyed by the given user id.
 */
package com.pritebex.ballysports.auth.data.repositories

internal suspend fun SessionManager.collectUserDetails(userId: String) {
  userDetailsManager.userDetails.collect { userDetails ->
    sessionRepository.updateUserDetails(userId = userId, userDetails = userDetails)
  }
}
