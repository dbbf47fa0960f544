/*
 * Clears the stored token from a coroutine, so callers do not need to suspend.
 */
package com.pritebex.ballysports.helpers.biometrics

import kotlinx.coroutines.launch

fun BiometricLoginManager.launchClearToken() {
    cryptographyManager.coroutineScope.launch {
        cryptographyManager.clearTokenFromDataStore()
    }
}
