package com.pritebex.ballysports.account

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.click
import androidx.compose.ui.test.swipeUp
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
import android.view.View
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.pritebex.ballysports.shell.SPORTS_CONFIGURATION
import com.ralvonex.elevatesdk.customviews.ElevateEditText
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton
import com.ralvonex.elevatesdk.main.ElevateActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.Manifest
import com.ralvonex.onboardingsdk.modules.capture.AutoCameraFragment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import scan.ScanPreviewDialog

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

    /** The confirmation step: its three consent boxes ticked, then its submit button. */
    private fun StartedApp.confirm() {
        for (box in listOf("age", "details", "termsPrivacy")) {
            val node = compose.onNodeWithTag("Registration_Confirmation_${box}_checkbox")
            scrollToShow(compose, node, compose.onNodeWithTag("Registration_body_layout"))
            // the box itself (its label's plain text takes no tap)
            node.performTouchInput { click(Offset(12f, height / 2f)) }
            run(200)
        }
        compose.onNodeWithTag("Registration_footer_nextOrJoin_button").performClick()
    }

    /** From the start, the header's Join: the registration's welcome screen. */
    private fun welcomeScreen(files: Map<String, String> = emptyMap()): StartedApp {
        val app = StartedApp.start(compose, files = files).passOnboarding()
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
        app.tapWelcomeButton("Join with license")
        app.until("the ID-card registration") { app.destinationName() == "registrationWithIdCardFragment" }
        // its first step, the ID scan (the camera scan itself is the device's: nothing is sent before it)
        app.until("the ID scan step") { compose.onNodeWithTag("RegistrationWithIdCard_scanTitle_text", useUnmergedTree = true).assertExists(); true }
        compose.onNodeWithText("SCAN ID", useUnmergedTree = true).assertExists()
        assertTrue(StandIn.paths().none { it == "/whg/registeruser" })
    }

    /**
     * The camera allowed; ML Kit's provider, which Android starts with the process (Robolectric only on first use, and
     * its context outlives a test).
     */
    private fun StartedApp.allowTheCamera() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        if (runCatching { com.google.mlkit.common.sdkinternal.MlKitContext.getInstance() }.isFailure) {
            Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider::class.java)
        }
    }

    /**
     * The ID-card registration's camera: the pictures of data/idcards held up to it for the front, then the back,
     * each taken with the capture button and accepted on the review sheet ("looks good").
     */
    private fun StartedApp.scanSides(front: String, back: String) {
        for ((picture, shown) in listOf(front to "Front of document", back to "Back of document")) {
            CameraStandIn.scene = StandIn.dataFile("idcards/$picture")
            // the camera on top (the scan's screens are added over one another)
            val camera = { activity.supportFragmentManager.fragments.filterIsInstance<AutoCameraFragment>().lastOrNull() }
            until("the camera for the ${shown.lowercase()}") {
                camera()?.autoCamera?.let { it.cameraConfig != null && !it.isCapturing } == true && (ShadowDialog.getLatestDialog()?.isShowing != true)
            }
            camera()!!.requireView().findViewById<View>(com.ralvonex.onboardingsdk.R.id.ivReviewImage).performClick()
            until("the review of the ${shown.lowercase()}") { (ShadowDialog.getLatestDialog() as? ScanPreviewDialog)?.isShowing == true }
            val sheet = ShadowDialog.getLatestDialog() as ScanPreviewDialog
            assertEquals(shown, sheet.findViewById<android.widget.TextView>(com.ralvonex.onboardingsdk.R.id.tvDisclaimer)!!.text.toString())
            sheet.findViewById<View>(com.ralvonex.onboardingsdk.R.id.btnCancel)!!.performClick()
            run(200)
        }
    }

    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun aLicenceTheScanCannotReadIsScannedAgain() {
        val app = welcomeScreen()
        app.allowTheCamera()
        app.tapWelcomeButton("Join with license")
        app.until("the ID-card registration") { app.destinationName() == "registrationWithIdCardFragment" }
        // the back held up for the front too: the scan reads no licence (asked again once), and offers to scan again
        app.scanSides("nj-d4120-back.png", "nj-d4120-back.png")
        val retry = { app.activity.findViewById<View>(com.ralvonex.onboardingsdk.R.id.verification_screen_retry_button) }
        app.until("the offer to scan again") { retry()?.visibility == View.VISIBLE }
        assertEquals(2, StandIn.paths().count { it == "/rwid/scanid" })
        retry().performClick()
        app.scanSides("nj-d4120-front.png", "nj-d4120-back.png")
        // the licence read: the registration goes on to its account step
        app.until("the account step") { compose.onNodeWithTag("RegistrationWithIdCard_Account_helpSupport_textAction").assertExists(); true }
        assertEquals(3, StandIn.paths().count { it == "/rwid/scanid" })
    }

    /** Each scan has its own retry: a second unreadable licence is also asked again once. */
    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun aSecondUnreadableLicenceIsAlsoAskedAgainOnce() {
        val app = welcomeScreen()
        app.allowTheCamera()
        app.tapWelcomeButton("Join with license")
        app.until("the ID-card registration") { app.destinationName() == "registrationWithIdCardFragment" }
        val retry = { app.activity.findViewById<View>(com.ralvonex.onboardingsdk.R.id.verification_screen_retry_button) }
        app.scanSides("nj-d4120-back.png", "nj-d4120-back.png")
        app.until("the offer to scan again") { retry()?.visibility == View.VISIBLE }
        retry().performClick()
        app.scanSides("nj-d4120-back.png", "nj-d4120-back.png")
        app.until("the second offer to scan again") { retry()?.visibility == View.VISIBLE && StandIn.paths().count { it == "/rwid/scanid" } >= 3 }
        app.run(500)
        assertEquals(4, StandIn.paths().count { it == "/rwid/scanid" })
    }

    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun registrationWithTheScannedDriversLicence() {
        val app = welcomeScreen(mapOf(com.pritebex.ballysports.shell.texts("joinLabel" to "Join")))
        app.allowTheCamera()
        app.tapWelcomeButton("Join with license")
        app.until("the ID-card registration") { app.destinationName() == "registrationWithIdCardFragment" }
        app.scanSides("nj-d4120-front.png", "nj-d4120-back.png")
        app.until("the scan read") { "/rwid/scanid" in StandIn.paths() }
        app.until("the account step") { compose.onNodeWithTag("RegistrationWithIdCard_Account_helpSupport_textAction").assertExists(); true }
        app.type("Registration_Account_email_textField", "quinlan@example.com")
        app.type("Registration_Personal_phoneNumber_textField", "2015550142")
        app.type("Registration_Account_password_textField", "Secret123!")
        // the account form's own Next, below the fields
        app.scrollToShow(compose, compose.onNodeWithTag("Registration_footer_nextOrJoin_button"), compose.onNodeWithTag("Registration_body_layout"))
        app.next("Registration_Verification_Layout")
        // the SSN's last four digits, one box each
        val boxes = compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(hasTestTag("Registration_Verification_Form_Layout")), useUnmergedTree = true)
        "6789".forEachIndexed { i, digit -> boxes[i].performTextInput(digit.toString()); app.run(100) }
        compose.onNodeWithTag("Registration_footer_nextOrJoin_button").performClick()
        // the review of the details (READABLE: the scanned and entered details are complete), then Join
        val join = compose.onNode(hasText("JOIN") and hasAnyAncestor(hasTestTag("RegistrationWithIdCard_screen")))
        app.until("the review") { compose.onNodeWithText("ID CARD REVIEW INFORMATION TEXT").assertExists(); join.assertExists(); true }
        join.performClick()
        app.until("the confirmation step") { compose.onNodeWithTag("Registration_Confirmation_layout").assertExists(); true }
        app.confirm()
        app.until("the registration sent") { "/whg/registeruser" in StandIn.paths() }
        val sent = JsonParser.parseString(StandIn.received().single { it["path"].asString == "/whg/registeruser" }["body"].asString).asJsonObject
        assertEquals("RWID", sent["parameters"].asJsonObject["registrationSource"].asString)
        // the licence's holder and address as the scan read them, the entered account details
        for ((key, value) in listOf("firstname" to "NORA", "lastname" to "QUINLAN", "address1" to "14 Ocean Ave", "town" to "Long Branch",
                "state" to "New Jersey", "postalcode" to "07740", "email" to "quinlan@example.com", "phone" to "2015550142", "ssnMatch" to "6789")) {
            assertEquals(key, value, sent[key]?.asString)
        }
        val scan = JsonParser.parseString(StandIn.received().single { it["path"].asString == "/rwid/scanid" }["body"].asString).asJsonObject
        val uploads = StandIn.received().filter { it["path"].asString == "/rwid/upload" }
        assertEquals(2, uploads.size)
        assertTrue(uploads.all { it["method"].asString == "PUT" && it["headers"].asJsonObject["content-type"].asString == "image/png" })
        assertTrue(scan.toString(), scan["frontImage"].asString.endsWith(".png") && scan["backImage"].asString.endsWith(".png"))
        // the new account's session opened
        app.until("the new account's session") { StandIn.paths().let { it.lastIndexOf("/whg/auth/session") > it.indexOf("/whg/registeruser") } }
    }

    /** From the start, the registration's own form (welcome screen, "join by e-mail") filled in for [email] up to its address step. */
    private fun formUpToTheAddress(email: String, phone: String = "2015550177", files: Map<String, String> = emptyMap()): StartedApp {
        val app = welcomeScreen(files)
        app.tapWelcomeButton("Join with email")
        app.until("the registration") { app.destinationName() == "registrationFragment" }
        app.type("Registration_Account_email_textField", email)
        app.type("Registration_Account_password_textField", "Secret123!")
        app.next("Registration_Personal_layout")
        app.type("Registration_Personal_firstName_textField", "Rose")
        app.type("Registration_Personal_lastName_textField", "Newman")
        // the date of birth: the field focused (as a tap focuses it) opens Android's date picker, the date picked and confirmed
        compose.onNodeWithTag("Registration_Personal_dateOfBirth_textField", useUnmergedTree = true).performSemanticsAction(SemanticsActions.RequestFocus)
        app.until("the date picker") { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 0, 31); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        app.run(200)
        app.type("Registration_Personal_phoneNumber_textField", phone)
        app.next("Registration_Address_layout")
        return app
    }

    /** The registration's own form filled in for [email], the address picked from the lookup, and joined. */
    private fun registerByEmail(email: String, files: Map<String, String> = emptyMap()): StartedApp {
        val app = formUpToTheAddress(email, files = files)
        // the address finder: the address found for the typed street, then picked
        app.type("Registration_Address_addressFinder_textField", "Boardwalk")
        app.tap(compose, "1 Boardwalk Atlantic City, NJ 08401")
        app.until("the address filled in") { compose.onNodeWithText("Atlantic City", useUnmergedTree = true).assertExists(); true }
        app.next("Registration_Confirmation_layout")
        app.confirm()
        app.until("the registration sent") { "/whg/registeruser" in StandIn.paths() }
        return app
    }

    @Test
    fun manualRegistrationWithTheAddressLookup() {
        val app = registerByEmail("rose@example.com")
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
    fun anAddressTheLookupCannotFindIsEnteredByHand() {
        val app = formUpToTheAddress("wren@example.com", "2015550183")
        app.type("Registration_Address_addressFinder_textField", "Juniper")
        app.until("the lookup asked") { "/address-lookup/find?query=Juniper" in StandIn.paths() }
        app.run(500)
        // nothing found: no address offered (each would name its town, state and ZIP), so the user enters it by hand
        assertTrue(compose.onAllNodes(hasText(", NJ ", substring = true)).fetchSemanticsNodes().isEmpty())
        app.tap(compose, "Enter Address Manually")
        app.type("Registration_Address_addressLine1_textField", "7 Juniper Lane")
        app.type("Registration_Address_city_textField", "Princeton")
        // the state from its menu (the field below the fold, New Jersey down the menu's list: the menu scrolled to it)
        val state = compose.onNodeWithTag("Registration_Address_state_textField", useUnmergedTree = true)
        app.scrollToShow(compose, state, compose.onNodeWithTag("Registration_body_layout"))
        state.performClick()
        app.until("the states") { compose.onNodeWithText("Alaska").assertExists(); true }
        val menu = compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Alaska")))
        var swipes = 0
        // swiped up until New Jersey shows whole (a clipped item's bounds are empty)
        while (compose.onNodeWithText("New Jersey").fetchSemanticsNode().let { it.boundsInRoot.height < it.size.height } && swipes++ < 40) {
            menu.performTouchInput { swipeUp(startY = bottom * 0.8f, endY = bottom * 0.3f, durationMillis = 300) }
            app.run(300)
        }
        // (through its click action: the menu may still glide from the last swipe, and a tap then only stops it)
        compose.onNodeWithText("New Jersey").performSemanticsAction(SemanticsActions.OnClick)
        app.run(500)
        state.assertTextContains("New Jersey")
        app.type("Registration_Address_zipCode_textField", "08540")
        app.next("Registration_Confirmation_layout")
        app.confirm()
        app.until("the registration sent") { "/whg/registeruser" in StandIn.paths() }
        val sent = JsonParser.parseString(StandIn.received().single { it["path"].asString == "/whg/registeruser" }["body"].asString).asJsonObject
        for ((key, value) in listOf("address1" to "7 Juniper Lane", "town" to "Princeton", "state" to "NJ", "postalcode" to "08540", "phone" to "2015550183")) {
            assertEquals(key, value, sent[key]?.asString)
        }
        assertTrue(StandIn.paths().none { it.startsWith("/address-lookup/retrieve") })
    }

    @Test
    fun aRegistrationTheServerRefusesShowsTheTryAgainPage() {
        // rita@example.com has an account already: `registeruser` refuses it
        registerByEmail("rita@example.com").until("the refusal's info page") {
            compose.onNodeWithTag("InfoPage_errorOccurredTryAgain_layout", useUnmergedTree = true).assertExists(); true
        }
        assertTrue(StandIn.paths().none { it == "/whg/auth/session" })
    }

    @Test
    fun aRegistrationTheServerFailsOnShowsTheTryAgainPageNotTheAlreadyRegisteredOne() {
        // the server fails on the request (its accounts unreadable): an error without a code
        registerByEmail("rhea@example.com", mapOf("accounts.json" to "{")).until("the failure's info page") {
            compose.onNodeWithTag("InfoPage_errorOccurredTryAgain_layout", useUnmergedTree = true).assertExists(); true
        }
    }

    @Test
    fun afterARefusalTheFormIsWalkedBackWithItsValuesAndJoinedWithAnotherEmail() {
        val app = registerByEmail("rita@example.com")
        app.until("the refusal's info page") { compose.onNodeWithTag("InfoPage_errorOccurredTryAgain_layout", useUnmergedTree = true).assertExists(); true }
        // the page's back: the confirmation step again; the header's back walks the steps back, each with what was entered
        compose.onNodeWithTag("InfoPage_back_button", useUnmergedTree = true).performClick()
        app.until("the confirmation step again") { compose.onNodeWithTag("Registration_Confirmation_layout").assertExists(); true }
        for ((step, value) in listOf("Registration_Address_layout" to "Atlantic City", "Registration_Personal_layout" to "Newman",
                "Registration_Account_email_textField" to "rita@example.com")) {
            compose.onNodeWithTag("Logo_header_back_button").performClick()
            app.until("the step of $step") { compose.onNodeWithTag(step, useUnmergedTree = true).assertExists(); true }
            app.until("its $value") { compose.onNodeWithText(value, useUnmergedTree = true).assertExists(); true }
        }
        // another e-mail, then Next through the kept steps and Join (the consent boxes still ticked)
        compose.onNodeWithTag("Registration_Account_email_textField", useUnmergedTree = true).performTextClearance()
        app.type("Registration_Account_email_textField", "rhea@example.com")
        app.next("Registration_Personal_layout")
        app.next("Registration_Address_layout")
        app.next("Registration_Confirmation_layout")
        compose.onNodeWithTag("Registration_footer_nextOrJoin_button").performClick()
        app.until("the second registration") { StandIn.paths().count { it == "/whg/registeruser" } == 2 }
        val sent = JsonParser.parseString(StandIn.received().last { it["path"].asString == "/whg/registeruser" }["body"].asString).asJsonObject
        for ((key, value) in listOf("email" to "rhea@example.com", "lastname" to "Newman", "dob" to "1990-01-31", "address1" to "1 Boardwalk", "postalcode" to "08401")) {
            assertEquals(key, value, sent[key]?.asString)
        }
        app.until("the new account's session") { StandIn.paths().let { it.lastIndexOf("/whg/auth/session") > it.lastIndexOf("/whg/registeruser") } }
    }

    @Test
    fun onboardingSdkVerifiesTheMobileNumberThenAsksForTheIdScan() {
        val served = StandIn.dataFile(SPORTS_CONFIGURATION).readText()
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
