package com.pritebex.ballysports.account

import android.hardware.biometrics.BiometricPrompt.AuthenticationResult
import android.hardware.biometrics.BiometricPrompt.CryptoObject
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.helpers.biometrics.CryptographyManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Biometric login: enrolment after a password login, then the sign-in with the finger. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricsTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun enableAfterLoginThenSignInWithTheFinger() {
        AndroidKeyStoreStandIn.install()
        // A device with a strong biometric sensor and an enrolled finger
        val sensor = RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(sensor).setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG)
        Shadow.extract<ShadowBiometricManager>(sensor).setCanAuthenticate(true)

        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "jane@example.com")
        app.untilDialog(compose, "the biometric setup", "MainActivityDialog_biometricSetup_layout")
        compose.onNodeWithText("Enable").performClick()
        app.fingerOnSensor()

        // The refresh token of this login is stored, encrypted
        val token = StandIn.received().last { it["path"].asString == "/whg/auth/session" }["body"].asString.let { Regex("\"token\":\"([^\"]+)\"").find(it)!!.groupValues[1] }
        val crypto = StartedApp.component.cryptographyManagerProvider.get() as CryptographyManager
        app.until("the token stored") { runBlocking { crypto.getCipherTextFromDataStore() } != null }
        assertFalse(String(runBlocking { crypto.getCipherTextFromDataStore() }!!.cipherText).contains(token))

        // Log out, then Login: the prompt asks for the finger, which signs in with the stored token
        app.until("the header's balance") { compose.onNodeWithTag("AppHeader_balance_button").assertExists(); true }
        compose.onNodeWithTag("AppHeader_balance_button").performClick()
        app.until("My Account") { app.destinationName() == "account" }
        app.scrollToShow(compose, compose.onNodeWithTag("MyAccount_logOut_button"), compose.onNodeWithTag("MyAccount_screen"))
        compose.onNodeWithTag("MyAccount_logOut_button").performClick()
        app.until("the header's Login button") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
        val refreshes = count("/whg/auth/refresh")
        compose.onNodeWithTag("AppHeader_login_button").performClick()
        app.fingerOnSensor()
        app.until("signed in") { compose.onNodeWithTag("AppHeader_balance_button").assertExists(); app.destinationName() != "loginFragment" }
        val refresh = StandIn.received().filter { it["path"].asString == "/whg/auth/refresh" }.drop(refreshes).first()["body"].asString
        assertEquals(token, Regex("\"token\":\"([^\"]+)\"").find(refresh)!!.groupValues[1])
    }

    /**
     * The user's finger on the sensor, once the app's biometric prompt shows: the device reports the authentication
     * to the callback that androidx's prompt handed the system prompt, with the crypto object the app gave it.
     */
    private fun StartedApp.fingerOnSensor() {
        val prompt = ViewModelProvider(activity)[androidx.biometric.BiometricViewModel::class.java]
        until("the biometric prompt") { ReflectionHelpers.callInstanceMethod<Boolean>(prompt, "isPromptShowing") }
        val provider = ReflectionHelpers.callInstanceMethod<Any>(prompt, "getAuthenticationCallbackProvider")
        val callback = ReflectionHelpers.callInstanceMethod<android.hardware.biometrics.BiometricPrompt.AuthenticationCallback>(provider, "getBiometricCallback")
        val cipher = ReflectionHelpers.callInstanceMethod<androidx.biometric.BiometricPrompt.CryptoObject>(prompt, "getCryptoObject").cipher!!
        val result = ReflectionHelpers.callConstructor(AuthenticationResult::class.java,
            ClassParameter.from(CryptoObject::class.java, CryptoObject(cipher)),
            ClassParameter.from(Int::class.javaPrimitiveType!!, 2 /* AUTHENTICATION_RESULT_TYPE_BIOMETRIC */))
        callback.onAuthenticationSucceeded(result)
        until("the prompt closed") { !ReflectionHelpers.callInstanceMethod<Boolean>(prompt, "isPromptShowing") }
    }
}
