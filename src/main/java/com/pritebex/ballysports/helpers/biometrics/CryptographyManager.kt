package com.pritebex.ballysports.helpers.biometrics

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.analytics.CipherTextWrapper
import com.google.gson.Gson
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import preferences.PreferenceKeys

/**
 * Keeps the refresh token for biometric login encrypted under an Android Keystore key that only a
 * successful biometric prompt unlocks (AES/GCM). The cipher text and its IV are stored as JSON in
 * DataStore (encrypt / clearTokenFromDataStore).
 */
class CryptographyManager @Inject constructor(
    val dataStoreRepository: DataStoreRepository,
) {
    val gson = Gson()

    /** Writes and clears run here, outside any screen's lifetime. */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getInitializedCipherForEncryption(): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey()) }

    fun getInitializedCipherForDecryption(initializationVector: ByteArray): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), GCMParameterSpec(GCM_TAG_LENGTH, initializationVector))
        }

    /**
     * The stored wrapper, or null when none is stored or it does not parse.
     */
    suspend fun getCipherTextFromDataStore(): CipherTextWrapper? {
        val json = dataStoreRepository.get(PreferenceKeys.cipherTextKey, "")
        if (json.isEmpty()) return null
        return runCatching { gson.fromJson(json, CipherTextWrapper::class.java) }.getOrNull()
    }

    private fun getOrCreateSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        (keyStore.getKey(KEY_NAME, null) as? SecretKey)?.let { return it }
        val spec = KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE)
            .setUserAuthenticationRequired(true)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).run {
            init(spec)
            generateKey()
        }
    }

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val KEY_NAME = "biometric_refresh_token_key"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_SIZE = 256
        const val GCM_TAG_LENGTH = 128
    }
}
