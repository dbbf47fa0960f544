package com.pritebex.ballysports.account

import android.hardware.biometrics.BiometricPrompt.AuthenticationResult
import android.hardware.biometrics.BiometricPrompt.CryptoObject
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.helpers.biometrics.CryptographyManager
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import preferences.PreferenceKeys

/** Biometric login: enrolment after a password login (or its refusal), then the sign-in with the finger. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricsTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** On a device with a strong biometric sensor and an enrolled finger, jane logs in: the biometric setup shows. */
    private fun startAndLogInWithASensor(): StartedApp {
        AndroidKeyStoreStandIn.install()
        val sensor = RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(sensor).setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG)
        Shadow.extract<ShadowBiometricManager>(sensor).setCanAuthenticate(true)

        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "jane@example.com")
        app.untilDialog(compose, "the biometric setup", "MainActivityDialog_biometricSetup_layout")
        return app
    }

    /** jane logs in on a device with a sensor and enables biometric login; its token is stored. */
    private fun startAndEnableBiometrics(): StartedApp {
        val app = startAndLogInWithASensor()
        compose.onNodeWithText("Enable").performClick()
        app.fingerOnSensor()
        app.until("the token stored") { runBlocking { crypto().getCipherTextFromDataStore() } != null }
        return app
    }

    private fun crypto() = StartedApp.component.cryptographyManagerProvider.get() as CryptographyManager

    @Test
    fun enableAfterLoginThenSignInWithTheFinger() {
        val app = startAndEnableBiometrics()

        // The refresh token of this login is stored, encrypted
        val token = StandIn.received().last { it["path"].asString == "/whg/auth/session" }["body"].asString.let { Regex("\"token\":\"([^\"]+)\"").find(it)!!.groupValues[1] }
        val crypto = crypto()
        assertFalse(String(runBlocking { crypto.getCipherTextFromDataStore() }!!.cipherText).contains(token))

        // Log out, then Login: the prompt asks for the finger, which signs in with the stored token
        app.logOutFromMyAccount(compose)
        val refreshes = count("/whg/auth/refresh")
        compose.onNodeWithTag("AppHeader_login_button").performClick()
        app.fingerOnSensor()
        app.until("signed in") { compose.onNodeWithTag("AppHeader_balance_button").assertExists(); app.destinationName() != "loginFragment" }
        val refresh = StandIn.received().filter { it["path"].asString == "/whg/auth/refresh" }.drop(refreshes).first()["body"].asString
        assertEquals(token, Regex("\"token\":\"([^\"]+)\"").find(refresh)!!.groupValues[1])
    }

    @Test
    fun aCancelledPromptOrARefusedStoredTokenLeavesThePasswordLogin() {
        val app = startAndEnableBiometrics()
        val crypto = crypto()
        app.logOutFromMyAccount(compose)
        val refreshes = count("/whg/auth/refresh")

        // The prompt cancelled: the password login stays, nothing is sent
        compose.onNodeWithTag("AppHeader_login_button").performClick()
        app.cancelPrompt()
        app.run(1000)
        assertEquals("loginFragment", app.destinationName())
        compose.onNodeWithTag("Login_password_textField").assertIsEnabled()
        assertEquals(refreshes, count("/whg/auth/refresh"))

        // The gateway revokes jane's refresh tokens; Login again, the finger: the stored token is refused
        StandIn.admin("revoke-tokens", JsonObject().apply { addProperty("user", "jane@example.com") })
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.until("the header's Login button") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
        compose.onNodeWithTag("AppHeader_login_button").performClick()
        app.fingerOnSensor()
        app.until("the refusal") { compose.onNodeWithTag("Login_error_banner").assertExists(); true }
        assertEquals(refreshes + 1, count("/whg/auth/refresh"))
        app.until("the refused token dropped") { runBlocking { crypto.getCipherTextFromDataStore() } == null }

        // Login once more: the refused token is not sent again, and the password logs in
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.until("the header's Login button") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
        app.logIn(compose, "jane@example.com", "Secret123!")
        app.until("signed in") { compose.onNodeWithText("250.00", substring = true).assertExists(); true }
        assertEquals(refreshes + 2, count("/whg/auth/refresh"))
    }

    @Test
    fun aDeclinedSetupIsNotOfferedAgainUntilSwitchedOnInMyAccount() {
        val app = startAndLogInWithASensor()
        compose.onNodeWithText("Cancel").performClick()
        app.until("the setup closed") { compose.onAllNodesWithTag("MainActivityDialog_biometricSetup_layout").fetchSemanticsNodes().isEmpty() }
        val crypto = crypto()
        app.run(1000)
        assertNull("no token stored", runBlocking { crypto.getCipherTextFromDataStore() })

        // My Account shows biometric login off; logged out and in with the password, the setup is not offered
        app.myAccountFromTheHeader(compose)
        app.scrollToShow(compose, biometricSwitch(), compose.onNodeWithTag("MyAccount_screen"))
        biometricSwitch().assertIsOff()
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.logOutFromMyAccount(compose)
        app.logIn(compose, "jane@example.com", "Secret123!")
        app.until("signed in") { compose.onNodeWithText("250.00", substring = true).assertExists(); true }
        app.run(3000)
        compose.onAllNodesWithTag("MainActivityDialog_biometricSetup_layout").assertCountEquals(0)

        // Switched on in My Account: the next login offers the setup again
        app.myAccountFromTheHeader(compose)
        app.scrollToShow(compose, biometricSwitch(), compose.onNodeWithTag("MyAccount_screen"))
        biometricSwitch().performClick()
        app.until("the switch on") { biometricSwitch().assertIsOn(); true }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.logOutFromMyAccount(compose)
        app.logIn(compose, "jane@example.com", "Secret123!")
        app.untilDialog(compose, "the biometric setup again", "MainActivityDialog_biometricSetup_layout")
    }

    @Test
    fun switchedOffInMyAccountTheTokenIsDroppedAndTheLoginAsksForNoFinger() {
        val app = startAndEnableBiometrics()
        val crypto = crypto()

        // My Account shows biometric login on; switched off: the opt-out stored, the stored token dropped
        app.myAccountFromTheHeader(compose)
        app.scrollToShow(compose, biometricSwitch(), compose.onNodeWithTag("MyAccount_screen"))
        biometricSwitch().assertIsOn()
        biometricSwitch().performClick()
        app.until("the switch off") { biometricSwitch().assertIsOff(); true }
        val store = StartedApp.component.dataStoreRepositoryProvider.get() as DataStoreRepository
        app.until("the opt-out stored") { runBlocking { store.get(PreferenceKeys.optInKey, true) } == false }
        app.until("the token dropped") { runBlocking { crypto.getCipherTextFromDataStore() } == null }

        // Logged out, Login: no biometric prompt, nothing sent; the password form waits
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.logOutFromMyAccount(compose)
        val refreshes = count("/whg/auth/refresh")
        compose.onNodeWithTag("AppHeader_login_button").performClick()
        app.until("the login screen") { app.destinationName() == "loginFragment" }
        app.run(2000)
        val prompt = ViewModelProvider(app.activity)[androidx.biometric.BiometricViewModel::class.java]
        assertFalse("no biometric prompt", ReflectionHelpers.callInstanceMethod<Boolean>(prompt, "isPromptShowing"))
        compose.onNodeWithTag("Login_password_textField").assertIsEnabled()
        assertEquals(refreshes, count("/whg/auth/refresh"))
    }

    /** My Account's Biometric Login switch. */
    private fun biometricSwitch() = compose.onNode(isToggleable() and hasAnyAncestor(hasTestTag("MyAccount_screen")))

    /** The user cancels the app's biometric prompt once it shows: the device reports the cancel to the prompt's callback. */
    private fun StartedApp.cancelPrompt() {
        val prompt = ViewModelProvider(activity)[androidx.biometric.BiometricViewModel::class.java]
        until("the biometric prompt") { ReflectionHelpers.callInstanceMethod<Boolean>(prompt, "isPromptShowing") }
        val provider = ReflectionHelpers.callInstanceMethod<Any>(prompt, "getAuthenticationCallbackProvider")
        val callback = ReflectionHelpers.callInstanceMethod<android.hardware.biometrics.BiometricPrompt.AuthenticationCallback>(provider, "getBiometricCallback")
        callback.onAuthenticationError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        until("the prompt closed") { !ReflectionHelpers.callInstanceMethod<Boolean>(prompt, "isPromptShowing") }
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
