package com.pritebex.ballysports.helpers.biometrics

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.analytics.CipherTextWrapper
import com.pritebex.ballysports.R
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Biometric login: after a password login the refresh token is encrypted behind a biometric prompt
 * and stored (opt-in); on a later start the prompt decrypts it and the login goes on through
 * decryptedRefreshToken. The storage and cipher steps are the extension functions of this package.
 */
class BiometricLoginManager(
    val cryptographyManager: CryptographyManager,
    /** The prompt provider the DI module hands in (an R8-merged helper class); the prompts are built here. */
    val biometricPromptProvider: Any,
    val biometricManager: BiometricManager,
    val dataStoreRepository: DataStoreRepository,
) {
    /** The stored, still encrypted refresh token, once loaded. */
    val encryptedTokenStateFlow = MutableStateFlow<CipherTextWrapper?>(null)

    /** The refresh token decrypted by the last successful prompt. */
    val ivStateFlow = MutableStateFlow<String?>(null)

    /** The refresh token of the current login, waiting to be encrypted. */
    val tokenState = MutableStateFlow<String?>(null)

    /** Whether the user opted in to biometric login. */
    val optInStateFlow = MutableStateFlow(false)

    /** True once a login completed from a decrypted token. */
    val biometricSuccess = MutableStateFlow(false)

    private val pendingLogin = MutableStateFlow<CipherTextWrapper?>(null)
    private val authenticationSucceededEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val encryptedTokenWrapper: StateFlow<CipherTextWrapper?> get() = encryptedTokenStateFlow
    val decryptedRefreshToken: StateFlow<String?> get() = ivStateFlow
    val observeDecryptedRefreshToken: StateFlow<String?> get() = ivStateFlow
    val refreshToken: MutableStateFlow<String?> get() = tokenState

    /** A stored token waiting for the decryption prompt; null when there is none. */
    val pendingBiometricLogin: StateFlow<CipherTextWrapper?> get() = pendingLogin

    /** Emits each time a decryption prompt succeeds, before the token is decrypted. */
    val authenticationSucceeded: SharedFlow<Unit> get() = authenticationSucceededEvents.asSharedFlow()

    fun isUserOptedInToBiometrics(): Boolean = optInStateFlow.value

    /** Loads the opt-in flag and the stored token into the state above. */
    fun loadTokenFromDataStore() {
        cryptographyManager.coroutineScope.launch {
            optInStateFlow.value = isOptedInDeferred()
            fetchTokenIntoState()
        }
    }

    fun storeUsersBiometricOptInStatus(optedIn: Boolean) {
        optInStateFlow.value = optedIn
        cryptographyManager.coroutineScope.launch { storeOptIn(optedIn) }
        if (!optedIn) clearToken()
    }

    /** A loaded token becomes the pending biometric login; the prompt decrypts it. */
    fun decrypt(wrapper: CipherTextWrapper) {
        pendingLogin.value = wrapper
    }

    fun clearToken() {
        encryptedTokenStateFlow.value = null
        pendingLogin.value = null
        launchClearToken()
    }

    /**
     * The session of this login is in place: a login from a decrypted token counts as a biometric
     * success, and the decrypted token is dropped.
     */
    fun onLoginCompleted() {
        if (ivStateFlow.value != null) biometricSuccess.value = true
        ivStateFlow.value = null
        pendingLogin.value = null
    }

    /** A manual logout keeps the stored token for the next biometric login but forgets this session's. */
    fun onManualLogout() {
        tokenState.value = null
        ivStateFlow.value = null
        biometricSuccess.value = false
    }

    /** Leaves the start-up loading on its normal path: no biometric login is pending any more. */
    fun keepOnLoading() {
        pendingLogin.value = null
        ivStateFlow.value = null
    }

    fun reset() {
        biometricSuccess.value = false
        ivStateFlow.value = null
        pendingLogin.value = null
    }

    fun resetState() {
        reset()
        tokenState.value = null
        encryptedTokenStateFlow.value = null
    }

    /**
     * Shows the decryption prompt when the user opted in and a token is stored; otherwise nothing.
     */
    fun showPrompt(activity: FragmentActivity, onSuccess: () -> Unit) {
        if (isUserOptedInToBiometrics() && encryptedTokenStateFlow.value != null) {
            showDecryptionBiometricPrompt(activity, onSuccess)
        }
    }

    fun showDecryptionBiometricPrompt(activity: FragmentActivity, onSuccess: () -> Unit) {
        val wrapper = encryptedTokenStateFlow.value ?: return
        val cipher = runCatching {
            cryptographyManager.getInitializedCipherForDecryption(wrapper.initializationVector)
        }.getOrElse {
            // The key is gone or was invalidated (new biometrics enrolled): the token is unusable.
            clearToken()
            return
        }
        authenticate(activity, cipher, onError = {}) { result ->
            authenticationSucceededEvents.tryEmit(Unit)
            decryptToken(result)
            ivStateFlow.value?.let(decryptionPromptSuccess(onSuccess))
        }
    }

    fun showEncryptionBiometricPrompt(activity: FragmentActivity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        val cipher = runCatching { cryptographyManager.getInitializedCipherForEncryption() }.getOrElse {
            onFailure()
            return
        }
        authenticate(activity, cipher, onError = onFailure, onSucceeded = encryptionPromptCallback(onSuccess))
    }

    private fun authenticate(
        activity: FragmentActivity,
        cipher: javax.crypto.Cipher,
        onError: () -> Unit,
        onSucceeded: (BiometricPrompt.AuthenticationResult) -> Unit,
    ) {
        val prompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onSucceeded(result)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    onError()
                }
            }
        )
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_prompt_title))
            .setSubtitle(activity.getString(R.string.biometric_prompt_subtitle))
            .setNegativeButtonText(activity.getString(R.string.biometric_prompt_negative_button))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        prompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }
}
