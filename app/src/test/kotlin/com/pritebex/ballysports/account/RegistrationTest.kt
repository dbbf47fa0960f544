package com.pritebex.ballysports.account

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import com.google.gson.JsonParser
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import androidx.lifecycle.ViewModelProvider
import app.registration.PasswordFormState
import com.pritebex.ballysports.registration.RegistrationViewModel
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.pritebex.ballysports.shell.SPORTS_CONFIGURATION
import com.ralvonex.elevatesdk.customviews.ElevateEditText
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton
import com.ralvonex.elevatesdk.main.ElevateActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Registration from the header's Join button: the welcome screen, then the app's own form (manual registration with
 * the address lookup) or the ID-card registration, or, where the configuration switches the universal onboarding on,
 * the onboarding SDK's screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationTest {
    @get:Rule val compose = StartedApp.composeRule()

    private fun StartedApp.type(tag: String, text: String) {
        until("the field $tag") { compose.onNodeWithTag(tag, useUnmergedTree = true).assertExists(); true }
        compose.onNodeWithTag(tag, useUnmergedTree = true).performTextInput(text)
        run(100)
    }

    private fun StartedApp.next(step: String) {
        compose.onNodeWithTag("Registration_footer_nextOrJoin_button").performClick()
        until(step) { compose.onNodeWithTag(step).assertExists(); true }
    }

    private fun StartedApp.tap(compose: ComposeTestRule, text: String) {
        until("the option $text") { compose.onNodeWithText(text).assertExists(); true }
        compose.onNodeWithText(text).performClick()
        run(500)
    }

    /** From the start, the header's Join: the registration's welcome screen. */
    private fun welcomeScreen(): StartedApp {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.until("the header's Join button") { compose.onNodeWithTag("AppHeader_join_button").assertExists(); true }
        compose.onNodeWithTag("AppHeader_join_button").performClick()
        app.until("the registration's welcome screen") { app.destinationName() == "registrationWelcomeFragment" }
        return app
    }

    private fun StartedApp.tapWelcomeButton(label: String) {
        until("the welcome screen's $label") { compose.onNodeWithContentDescription(label).assertExists(); true }
        compose.onNodeWithContentDescription(label).performClick()
    }

    @Test
    fun joinWithTheDriversLicenceOpensTheIdCardRegistration() {
        val app = welcomeScreen()
        app.tapWelcomeButton("Onboarding alternative action")
        app.until("the ID-card registration") { app.destinationName() == "registrationWithIdCardFragment" }
        // its first step, the ID scan (the camera scan itself is the device's: nothing is sent before it)
        app.until("the ID scan step") { compose.onNodeWithTag("RegistrationWithIdCard_scanTitle_text", useUnmergedTree = true).assertExists(); true }
        compose.onNodeWithText("LABEL SCAN ID", useUnmergedTree = true).assertExists()
        assertTrue(StandIn.paths().none { it == "/whg/registeruser" })
    }

    @Test
    fun manualRegistrationWithTheAddressLookup() {
        val app = welcomeScreen()
        app.tapWelcomeButton("Onboarding email action")
        app.until("the registration") { app.destinationName() == "registrationFragment" }
        app.type("Registration_Account_email_textField", "rose@example.com")
        app.type("Registration_Account_password_textField", "Secret123!")
        app.next("Registration_Personal_layout")
        app.type("Registration_Personal_firstName_textField", "Rose")
        app.type("Registration_Personal_lastName_textField", "Newman")
        // The date of birth: a tap on the field opens Android's date picker, whose buttons this build cannot draw
        // (they need the android:lStar colour attribute, which its resource table lacks); the date goes into the
        // field as the picker's listener puts it there.
        val registration = ViewModelProvider(app.screen!!)[RegistrationViewModel::class.java]
        (registration.stepper.currentStep.first as PasswordFormState).form.items[InputFieldType.DATE_OF_BIRTH]!!.controller.setInput("01311990")
        app.run(200)
        app.type("Registration_Personal_phoneNumber_textField", "2015550177")
        app.next("Registration_Address_layout")
        // the address finder: the address found for the typed street, then picked
        app.type("Registration_Address_addressFinder_textField", "Boardwalk")
        app.tap(compose, "1 Boardwalk Atlantic City, NJ 08401")
        app.until("the address filled in") { compose.onNodeWithText("Atlantic City", useUnmergedTree = true).assertExists(); true }
        app.next("Registration_Confirmation_layout")
        for (box in listOf("age", "details", "termsPrivacy")) {
            val node = compose.onNodeWithTag("Registration_Confirmation_${box}_checkbox")
            app.scrollToShow(compose, node, compose.onNodeWithTag("Registration_body_layout"))
            // the box itself (its label's plain text takes no tap)
            node.performTouchInput { click(Offset(12f, height / 2f)) }
            app.run(200)
        }
        compose.onNodeWithTag("Registration_footer_nextOrJoin_button").performClick()
        app.until("the registration sent") { "/whg/registeruser" in StandIn.paths() }
        val sent = JsonParser.parseString(StandIn.received().single { it["path"].asString == "/whg/registeruser" }["body"].asString).asJsonObject
        assertEquals("rose@example.com", sent["email"].asString)
        assertEquals("1 Boardwalk", sent["address1"].asString)
        assertEquals("NJ", sent["state"].asString)
        assertEquals("08401", sent["postalcode"].asString)
        assertEquals("1990-01-31", sent["dob"].asString)
        assertEquals(listOf("registration-age", "registration-details", "terms-and-conditions", "privacy-policy"),
            sent["messagesToAcknowledge"].asJsonArray.map { it.asString })
        // the new account logged in: its session and balance, the header's balance, and (no occupation yet) the
        // occupation popup over the sports home
        app.until("the new account's balance in the header") { compose.onNodeWithTag("AppHeader_balance_button").assertTextContains("0.00", substring = true); true }
        app.until("the new account's occupation popup") { app.destinationName() == "occupationBottomSheetFragment" }
        val paths = StandIn.paths()
        assertTrue(paths.toString(), paths.indexOf("/whg/auth/session") > paths.indexOf("/whg/registeruser") && "/whg/getbalance" in paths)
        assertTrue(paths.none { it == "/whg/auth/login" })
    }

    @Test
    fun onboardingSdkVerifiesTheMobileNumberThenAsksForTheIdScan() {
        val served = File(System.getProperty("basedir", "."), "../stubs/server/data/$SPORTS_CONFIGURATION").readText()
        val config = JsonParser.parseString(served).asJsonObject.apply { add("universalOnboarding", JsonParser.parseString("{\"enableKyc\": true}")) }
        val app = StartedApp.start(compose, files = mapOf(SPORTS_CONFIGURATION to config.toString())).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.until("the header's Join button") { compose.onNodeWithTag("AppHeader_join_button").assertExists(); true }
        compose.onNodeWithTag("AppHeader_join_button").performClick()
        // the SDK's activity, started as Android starts it
        val main = shadowOf(app.activity)
        app.until("the onboarding SDK started") { main.peekNextStartedActivity()?.component?.className == ElevateActivity::class.java.name }
        val sdk = Robolectric.buildActivity(ElevateActivity::class.java, main.nextStartedActivity).setup().get()
        fun <T : View> view(id: Int): T? = sdk.findViewById(id)
        try {
            app.until("the mobile number screen with the served config") {
                view<ElevatePrimaryButton>(com.ralvonex.elevatesdk.R.id.btn_join_now)?.btnPrimary?.isClickable == true
            }
            view<ElevateEditText>(com.ralvonex.elevatesdk.R.id.edt_mobile_number)!!.editText.setText("2015550177")
            view<ElevatePrimaryButton>(com.ralvonex.elevatesdk.R.id.btn_join_now)!!.btnPrimary.performClick()
            app.until("the code screen") { view<EditText>(com.ralvonex.elevatesdk.R.id.elevate_otp6) != null }
            val boxes = listOf(com.ralvonex.elevatesdk.R.id.elevate_otp1, com.ralvonex.elevatesdk.R.id.elevate_otp2, com.ralvonex.elevatesdk.R.id.elevate_otp3,
                com.ralvonex.elevatesdk.R.id.elevate_otp4, com.ralvonex.elevatesdk.R.id.elevate_otp5, com.ralvonex.elevatesdk.R.id.elevate_otp6)
            "246810".forEachIndexed { i, digit -> view<EditText>(boxes[i])!!.setText(digit.toString()); app.run(50) }
            val nav = (sdk.supportFragmentManager.findFragmentById(com.ralvonex.elevatesdk.R.id.nav_host_fragment) as NavHostFragment).navController
            app.until("the ID scan") { nav.currentDestination?.id == com.ralvonex.elevatesdk.R.id.elevate_scan_fragment }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        val received = StandIn.received()
        assertTrue(received.any { it["path"].asString.startsWith("/universal-onboarding/config?") })
        val sent = received.single { it["path"].asString == "/universal-onboarding/auth/get-otp" }["body"].asString
        assertTrue(sent, sent.contains("\"mobileNo\":\"2015550177\""))
        assertTrue(received.single { it["path"].asString == "/universal-onboarding/auth/verify-otp" }["body"].asString.contains("\"otp\":\"246810\""))
    }
}
