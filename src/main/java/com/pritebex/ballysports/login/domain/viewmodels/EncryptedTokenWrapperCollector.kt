/*
 * Handles an encrypted token wrapper: a null value returns at once; otherwise it emits
 * EncryptedTokenReceived and then reapplies the current form state.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import app.analytics.CipherTextWrapper
import auth.navigation.EncryptedTokenReceived

class EncryptedTokenWrapperCollector(private val owner: LoginViewModel) {
    suspend operator fun invoke(encryptAuthToken: CipherTextWrapper?) {
        encryptAuthToken ?: return
        owner.emitEffect(EncryptedTokenReceived)
        val currentFormState = owner.currentFormState
        // The state's own formError is passed back in, so the error stays as it was.
        owner.updateLoginState(currentFormState, currentFormState.formError)
    }
}
