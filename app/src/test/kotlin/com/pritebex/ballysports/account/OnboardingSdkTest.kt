package com.pritebex.ballysports.account

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.shell.SPORTS_CONFIGURATION
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.customviews.ElevateDropDown
import com.ralvonex.elevatesdk.customviews.ElevateEditText
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton
import com.ralvonex.elevatesdk.main.ElevateActivity
import com.ralvonex.elevatesdk.screens.review.ReviewBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The onboarding SDK's registration (universalOnboarding.enableKyc served on): Join starts its ElevateActivity; the
 * mobile number and its code, then, without the ID scan (the camera is a device; the scan screen's "continue without
 * scan"), the user's own name, date of birth, address, SSN, e-mail and password, the terms, `register` and
 * `request-status`, and the app's session for the new account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingSdkTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** The app with the onboarding SDK switched on (the served configuration's universalOnboarding.enableKyc). */
    private fun startApp(): StartedApp {
        val served = StandIn.dataFile(SPORTS_CONFIGURATION).readText()
        val config = JsonParser.parseString(served).asJsonObject.apply { add("universalOnboarding", JsonParser.parseString("{\"enableKyc\": true}")) }
        return StartedApp.start(compose, files = mapOf(SPORTS_CONFIGURATION to config.toString())).passOnboarding()
    }

    private var sdkController: ActivityController<ElevateActivity>? = null

    /** The SDK's ElevateActivity, once the app has started it, as Android starts it. */
    private fun StartedApp.sdkStarted(): ElevateActivity {
        val main = shadowOf(activity)
        until("the onboarding SDK started") { main.peekNextStartedActivity()?.component?.className == ElevateActivity::class.java.name }
        return Robolectric.buildActivity(ElevateActivity::class.java, main.nextStartedActivity).setup().also { sdkController = it }.get()
    }

    /** The header's Join button tapped: the SDK that it starts. */
    private fun StartedApp.sdkFromTheJoinButton(): ElevateActivity {
        until("the header's Join button") { compose.onNodeWithTag("AppHeader_join_button").assertExists(); true }
        compose.onNodeWithTag("AppHeader_join_button").performClick()
        return sdkStarted()
    }

    /** The SDK's screen `destination` once it shows: its fragment's view. */
    private fun StartedApp.screen(sdk: ElevateActivity, destination: Int): View {
        val host = sdk.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown() = host.navController.currentDestination?.takeIf { it.id == destination }?.let { it as FragmentNavigator.Destination }
            ?.let { dest -> host.childFragmentManager.fragments.lastOrNull { it.javaClass.name == dest.className && it.isResumed }?.view }
        until("the SDK's ${sdk.resources.getResourceEntryName(destination)}") { shown() != null }
        return shown()!!
    }

    private fun View.type(id: Int, text: String) = findViewById<ElevateEditText>(id).editText.setText(text)
    private fun StartedApp.press(screen: View, id: Int) { screen.findViewById<ElevatePrimaryButton>(id).btnPrimary.performClick(); run(300) }

    /** The mobile number and the code sent to it (auth/get-otp, auth/verify-otp), up to the ID scan. */
    private fun StartedApp.verifyMobile(sdk: ElevateActivity, mobile: String, code: String) {
        val number = screen(sdk, R.id.elevate_mobile_number_fragment)
        until("the mobile number screen with the served config") { number.findViewById<ElevatePrimaryButton>(R.id.btn_join_now).btnPrimary.isClickable }
        number.type(R.id.edt_mobile_number, mobile)
        press(number, R.id.btn_join_now)
        val boxes = screen(sdk, R.id.elevate_otp_fragment)
        listOf(R.id.elevate_otp1, R.id.elevate_otp2, R.id.elevate_otp3, R.id.elevate_otp4, R.id.elevate_otp5, R.id.elevate_otp6)
            .forEachIndexed { i, box -> boxes.findViewById<EditText>(box).setText(code[i].toString()); run(50) }
    }

    private var camera: View? = null

    /**
     * [picture] held up to the camera of the (next) scan screen [destination] (manual capture), then the review's "looks good";
     * with [retaken], that picture is taken first and the review's "retake" tapped.
     */
    private fun StartedApp.scan(sdk: ElevateActivity, destination: Int, picture: File, review: Int, retaken: File? = null) {
        CameraStandIn.scene = retaken ?: picture
        until("the camera for ${picture.name}") { screen(sdk, destination).takeIf { it !== camera }?.also { camera = it } != null }
        run(300)
        if (retaken != null) {
            capture(sdk, retaken, review).findViewById<View>(R.id.onboarding_retake_button).performClick()
            run(300)
            CameraStandIn.scene = picture
        }
        capture(sdk, picture, review).findViewById<View>(R.id.onboarding_confirm_button).performClick()
    }

    /** The capture button, then the review sheet of [picture] (its title [review]). */
    private fun StartedApp.capture(sdk: ElevateActivity, picture: File, review: Int): Dialog {
        val sheet = ShadowDialog.getLatestDialog()
        camera!!.findViewById<View>(R.id.onboarding_capture_button).performClick()
        until("the review of ${picture.name}") { ShadowDialog.getLatestDialog().let { it !== sheet && it is ReviewBottomSheet && it.isShowing } }
        val shown = ShadowDialog.getLatestDialog()
        assertEquals(sdk.getString(review), shown.findViewById<TextView>(R.id.onboarding_review_title).text.toString())
        return shown
    }

    /**
     * Nora Quinlan's licence (data/idcards), front and back, scanned on the SDK's scan screen: its review screen once it shows her name.
     * With [retakeTheBack], the back is taken for the front first, and retaken.
     */
    private fun StartedApp.scanTheLicence(sdk: ElevateActivity, retakeTheBack: Boolean = false): View {
        val licence = StandIn.dataFile("idcards")
        scan(sdk, R.id.elevate_scan_fragment, File(licence, "nj-d4120-front.png"), R.string.elevate_front_image_review,
            File(licence, "nj-d4120-back.png").takeIf { retakeTheBack })
        scan(sdk, R.id.elevate_scan_fragment, File(licence, "nj-d4120-back.png"), R.string.elevate_back_image_review)
        val review = screen(sdk, R.id.elevate_user_review_fragment)
        until("the licence's holder") { review.findViewById<TextView>(R.id.elevate_first_name_txt).text.contains("QUINLAN", ignoreCase = true) }
        return review
    }

    /** Without the ID scan: Nora Quill's name, date of birth and address typed in, up to the SSN step. */
    private fun StartedApp.enterDetailsWithoutTheScan(sdk: ElevateActivity) {
        enterNameAndBirthDate(sdk)
        screen(sdk, R.id.elevate_decide_address_fragment).findViewById<View>(R.id.elevate_manual_address).performClick()
        val address = screen(sdk, R.id.elevate_manual_address_fragment)
        address.type(R.id.elevate_address_line_1, "1 Boardwalk")
        address.type(R.id.elevate_city, "Atlantic City")
        address.findViewById<ElevateDropDown>(R.id.elevate_state).editText.setText("New Jersey")
        address.type(R.id.elevate_zip_code, "08401")
        press(address, R.id.elevate_next_button)
    }

    /** Without the ID scan: Nora Quill's name and date of birth typed in, up to the address step. */
    private fun StartedApp.enterNameAndBirthDate(sdk: ElevateActivity) {
        // the ID scan needs the camera: the user goes on without it
        screen(sdk, R.id.elevate_scan_fragment).findViewById<View>(R.id.elevate_continue_without_scan).performClick()
        val name = screen(sdk, R.id.elevate_name_fragment)
        name.type(R.id.elevate_first_name_edt, "Nora")
        name.type(R.id.elevate_last_name_edt, "Quill")
        press(name, R.id.elevate_next_button)
        val dob = screen(sdk, R.id.elevate_dob_fragment)
        dob.type(R.id.edt_dob, "01311990")
        press(dob, R.id.dob_btn_join_now)
    }

    /** The SSN's last four, then on to the account step, which it returns. */
    private fun StartedApp.enterSsn(sdk: ElevateActivity, ssnLastFour: String): View {
        val ssn = screen(sdk, R.id.elevate_ssn_fragment)
        listOf(R.id.elevate_otp1, R.id.elevate_otp2, R.id.elevate_otp3, R.id.elevate_otp4)
            .forEachIndexed { i, box -> ssn.findViewById<EditText>(box).setText(ssnLastFour[i].toString()); run(50) }
        press(ssn, R.id.elevate_next_button)
        return screen(sdk, R.id.elevate_account_detail_fragment)
    }

    /** The registration's last steps: the SSN's last four, the account's e-mail and password, the terms ticked, Join. */
    private fun StartedApp.join(sdk: ElevateActivity, ssnLastFour: String, email: String, password: String) {
        val account = enterSsn(sdk, ssnLastFour)
        account.type(R.id.elevate_email, email)
        account.type(R.id.elevate_password, password)
        press(account, R.id.elevate_next_button_account_detail)
        val terms = screen(sdk, R.id.elevate_terms_and_conditions_fragment)
        until("the served terms") { terms.findViewById<CheckBox>(R.id.elevate_terms_checkbox) != null }
        terms.findViewById<CheckBox>(R.id.elevate_terms_checkbox).performClick()
        press(terms, R.id.elevate_join_button)
    }

    private fun body(path: String): JsonObject =
        JsonParser.parseString(StandIn.received().last { it["path"].asString.startsWith(path) }["body"].asString).asJsonObject

    @Test
    fun registersWithoutTheIdScanAndOpensTheSession() {
        val app = startApp()
        val sdk = app.sdkFromTheJoinButton()
        try {
            app.verifyMobile(sdk, "2015550111", "246810")
            app.enterDetailsWithoutTheScan(sdk)
            app.join(sdk, "4321", "nora.quill@example.com", "Quill2024pass")
            app.until("the registration's outcome asked") { StandIn.paths().any { it.startsWith("/universal-onboarding/request-status?") } }
            app.until("the SDK closed") { sdk.isFinishing }
            // the new account logged in: (no occupation yet) the occupation popup over the sports home
            app.until("the new account's occupation popup") { app.destinationName() == "occupationBottomSheetFragment" }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        assertEquals(listOf("T-AGE"), body("/universal-onboarding/terms/acceptance")["acceptedTermIds"].asJsonArray.map { it.asString })
        val sent = body("/universal-onboarding/register")
        for ((key, value) in listOf("firstName" to "Nora", "lastName" to "Quill", "dob" to "1990-01-31", "ssn" to "4321", "mobileNo" to "2015550111",
            "email" to "nora.quill@example.com", "address1" to "1 Boardwalk", "city" to "Atlantic City", "state" to "NJ", "zip" to "08401"))
            assertEquals(key, value, sent[key].asString)
        val paths = StandIn.paths()
        assertTrue(paths.toString(), paths.indexOf("/whg/auth/session") > paths.indexOfFirst { it.startsWith("/universal-onboarding/request-status?") } && "/whg/getbalance" in paths)
    }

    /** The code's request failing at the service (its answer no JSON): the mobile number screen says so, with another try. */
    @Test
    fun aCodeRequestTheServiceFailsIsShown() {
        val app = startApp()
        val sdk = app.sdkFromTheJoinButton()
        // a service with no code to send fails: 500, its error as plain text
        StandIn.putFile("onboarding.json", JsonParser.parseString(StandIn.dataFile("onboarding.json").readText()).asJsonObject.apply { remove("otp") }.toString())
        val number = app.screen(sdk, R.id.elevate_mobile_number_fragment)
        app.until("the mobile number screen with the served config") { number.findViewById<ElevatePrimaryButton>(R.id.btn_join_now).btnPrimary.isClickable }
        number.type(R.id.edt_mobile_number, "2015550115")
        app.press(number, R.id.btn_join_now)
        app.until("the failure dialog", seconds = 15) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() == sdk.getString(R.string.elevate_api_failure_generic_title)
        }
    }

    /** The address finder open when the SDK's screen is rotated: the address step again, whose finder opens anew and leads on. */
    @Test
    fun theAddressFinderOpenAtARotationOpensAgainAfterIt() {
        val app = startApp()
        var sdk = app.sdkFromTheJoinButton()
        app.verifyMobile(sdk, "2015550116", "246810")
        app.enterNameAndBirthDate(sdk)
        for (rotate in listOf(true, false)) {
            app.screen(sdk, R.id.elevate_decide_address_fragment).findViewById<View>(R.id.edt_base_edittext).performClick()
            app.until("the address finder") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.elevate_search) != null }
            if (rotate) sdk = sdkController!!.recreate().get()
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.elevate_manual_address).performClick()
        app.screen(sdk, R.id.elevate_manual_address_fragment)
    }

    /** A mistyped e-mail sent back, then corrected with a password that breaks the rules: the account step stays, its password refused. */
    @Test
    fun aPasswordChangedAfterAMistypedEmailIsCheckedAgain() {
        val app = startApp()
        val sdk = app.sdkFromTheJoinButton()
        app.verifyMobile(sdk, "2015550114", "246810")
        app.enterDetailsWithoutTheScan(sdk)
        val account = app.enterSsn(sdk, "4321")
        for ((email, password) in listOf("nora.quill@example" to "Quill2024pass", "nora.quill@example.com" to "quill2024pass")) {
            account.type(R.id.elevate_email, email)
            account.type(R.id.elevate_password, password)
            app.press(account, R.id.elevate_next_button_account_detail)
        }
        app.run(500)
        val host = sdk.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.elevate_account_detail_fragment, host.navController.currentDestination?.id)
    }

    /** The ID scan (the flag service serves manual capture): the licence's two sides, `scan-id` reads them, its holder is reviewed and registered. */
    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun registersWithTheScannedLicence() {
        val app = startApp()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        val sdk = app.sdkFromTheJoinButton()
        try {
            app.verifyMobile(sdk, "2015550112", "246810")
            app.press(app.scanTheLicence(sdk), R.id.elevate_next_button)
            app.join(sdk, "5738", "nora.quinlan@example.com", "Quinlan2024pass")
            app.until("the SDK closed") { sdk.isFinishing }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            println(">> at " + (sdk.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination)
            throw e
        }
        val scanned = body("/universal-onboarding/scan-id")
        assertTrue(scanned.toString(), scanned["frontImage"].asString.contains("/DL_FRONT-") && scanned["backImage"].asString.contains("/DL_BACK-"))
        val sent = body("/universal-onboarding/register")
        for ((key, value) in listOf("firstName" to "NORA", "lastName" to "QUINLAN", "dob" to "1987-07-22", "ssn" to "5738",
            "address1" to "14 Ocean Ave", "city" to "Long Branch", "state" to "NJ", "zip" to "07740"))
            assertEquals(key, value, sent[key].asString)
        assertTrue(StandIn.paths().toString(), "/whg/auth/session" in StandIn.paths())
    }

    /** A picture the camera fails to save (its file can't be written): the capture button takes it again, and it is reviewed. */
    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun aPictureTheCameraFailsToSaveIsTakenAgain() {
        val app = startApp()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        val sdk = app.sdkFromTheJoinButton()
        app.verifyMobile(sdk, "2015550116", "246810")
        val front = File(StandIn.dataFile("idcards"), "nj-d4120-front.png")
        CameraStandIn.scene = File(front.parentFile, "unwritten.png")
        camera = app.screen(sdk, R.id.elevate_scan_fragment)
        app.run(300)
        camera!!.findViewById<View>(R.id.onboarding_capture_button).performClick()
        app.run(300)
        CameraStandIn.scene = front
        app.capture(sdk, front, R.string.elevate_front_image_review)
    }

    /** A recovery that asks for the declined licence again (RE_SCAN_DL): scanned, reviewed, submitted and checked. */
    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun recoveryScansTheDeclinedLicenceAgain() {
        val app = startApp()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Nora Quinlan's licence was declined, her SSN and address accepted
        app.logIn(compose, "nquinlan@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        try {
            app.screen(sdk, R.id.elevate_kyc_start_fragment).findViewById<View>(R.id.scanLayoutContainer).performClick()
            val review = app.scanTheLicence(sdk)
            assertEquals(sdk.getString(R.string.elevate_submit), review.findViewById<ElevatePrimaryButton>(R.id.elevate_next_button).btnPrimary.text.toString())
            app.press(review, R.id.elevate_next_button)
            app.until("the SDK closed") { sdk.isFinishing }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            println(">> at " + (sdk.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination)
            throw e
        }
        val sent = body("/universal-onboarding/kyc/submit-dl-info")
        for ((key, value) in listOf("firstName" to "NORA", "lastName" to "QUINLAN", "dob" to "1987-07-22", "dlNumber" to "D4120 57381 90562"))
            assertEquals(key, value, sent[key].asString)
        assertEquals("14 Ocean Ave", sent["address"].asJsonObject["streetAddress"].asString)
        assertTrue(StandIn.paths().toString(), StandIn.paths().any { it.startsWith("/universal-onboarding/kyc/scan-verify-response?requestId=") })
    }

    /** The licence's back taken for its front: "retake" on the review, the front taken; only the front is sent, and read. */
    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun aRetakenPictureIsTheOneSent() {
        val app = startApp()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.logIn(compose, "nquinlan@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        try {
            app.screen(sdk, R.id.elevate_kyc_start_fragment).findViewById<View>(R.id.scanLayoutContainer).performClick()
            app.scanTheLicence(sdk, retakeTheBack = true)
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        val uploads = StandIn.paths().filter { it.startsWith("/universal-onboarding/document/upload?userId=pam-1013&") }
        assertEquals(listOf("DL_BACK", "DL_FRONT"), uploads.map { it.substringAfter("imageType=") }.sorted())
    }

    @Test
    fun recoveryAsksAnUnverifiedAccountItsKnowledgeQuestions() {
        val app = startApp()
        // kim's KYC is not approved: with the onboarding SDK on, the login starts its recovery
        app.logIn(compose, "kim@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        try {
            app.answerKnowledgeQuestions(sdk, mobile = "2015550166", lastName = "Unverified")
            app.until("the SDK closed") { sdk.isFinishing }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        assertTrue(StandIn.paths().toString(), StandIn.paths().any { it.startsWith("/universal-onboarding/kyc/details?pamUserId=1006") })
        assertEquals(mapOf("mobile" to "2015550166", "lastName" to "Unverified"), submittedAnswers())
    }

    /** The recovery's KYC start, then its two questions answered with [mobile] and [lastName], each after its prompt shows. */
    private fun StartedApp.answerKnowledgeQuestions(sdk: ElevateActivity, mobile: String, lastName: String) {
        screen(sdk, R.id.elevate_kyc_start_fragment).findViewById<View>(R.id.questionLayoutContainer).performClick()
        val kba = screen(sdk, R.id.elevate_kba_questions_fragment)
        fun option(text: String): View? = kba.findViewById<RecyclerView>(R.id.elevate_kba_questions_recycler_view).children
            .firstOrNull { it.findViewById<TextView>(R.id.elevate_kba_question_option_tv).text.toString() == text }
        for ((prompt, answer) in listOf("Which of these numbers is your mobile number?" to mobile, "Which of these last names have you used?" to lastName)) {
            until("the question: $prompt") { kba.findViewById<TextView>(R.id.elevate_question_tv).text.toString() == prompt && option(answer) != null }
            option(answer)!!.findViewById<RadioButton>(R.id.elevate_kba_question_radio_box).performClick()
            press(kba, R.id.elevate_next_button)
        }
    }

    /** The answers the stand-in received in `kyc/submit-kb-answers`, by question type. */
    private fun submittedAnswers() = body("/universal-onboarding/kyc/submit-kb-answers")["answers"].asJsonArray
        .associate { it.asJsonObject["questionType"].asString to it.asJsonObject["answer"].asString }

    @Test
    fun aWrongKnowledgeAnswerLeadsToHelpAndSupport() {
        val app = startApp()
        app.logIn(compose, "kim@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        try {
            // a decoy for the mobile number: the stand-in refers the user to support (REG_FAILED_CONTACT_CX)
            app.answerKnowledgeQuestions(sdk, mobile = "2015550142", lastName = "Unverified")
            val chat = app.screen(sdk, R.id.elevate_live_chat_start_fragment)
            // the served config's helpAndSupport: the SDK offers help and support rather than a live chat
            assertEquals(sdk.getString(R.string.elevate_we_couldn_t_verify_your_account), chat.findViewById<TextView>(R.id.textViewTitle).text.toString())
            assertEquals(sdk.getString(R.string.elevate_dont_worry_our_account_help_and_support), chat.findViewById<TextView>(R.id.textViewSubTitle).text.toString())
            assertEquals(sdk.getString(R.string.elevate_help_and_support_cta), chat.findViewById<ElevatePrimaryButton>(R.id.bttn_start_chat).btnPrimary.text.toString())
            app.press(chat, R.id.bttn_start_chat)
            app.until("the SDK closed") { sdk.isFinishing }
            app.until("the help page") { app.loadedUrl().contains("/web/account/help-and-support") }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        assertEquals(mapOf("mobile" to "2015550142", "lastName" to "Unverified"), submittedAnswers())
    }

    /** Back on the second knowledge question shows the first again, and the questions screen stays. */
    @Test
    fun backOnTheSecondKnowledgeQuestionShowsTheFirst() {
        val app = startApp()
        app.logIn(compose, "kim@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        app.screen(sdk, R.id.elevate_kyc_start_fragment).findViewById<View>(R.id.questionLayoutContainer).performClick()
        val kba = app.screen(sdk, R.id.elevate_kba_questions_fragment)
        val question = { kba.findViewById<TextView>(R.id.elevate_question_tv).text.toString() }
        val options = kba.findViewById<RecyclerView>(R.id.elevate_kba_questions_recycler_view)
        app.until("the first question") { question() == "Which of these numbers is your mobile number?" && options.childCount > 0 }
        options.getChildAt(0).findViewById<RadioButton>(R.id.elevate_kba_question_radio_box).performClick()
        app.press(kba, R.id.elevate_next_button)
        app.until("the second question") { question() == "Which of these last names have you used?" }

        sdk.findViewById<View>(R.id.iv_back).performClick()
        app.run(500)
        val host = sdk.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals("elevate_kba_questions_fragment", sdk.resources.getResourceEntryName(host.navController.currentDestination!!.id))
        assertEquals("Which of these numbers is your mobile number?", question())
    }

    /** The card's upload, the sheet's [choice] (photo library or file), and [file] as the picker hands it back. */
    private fun StartedApp.pick(sdk: ElevateActivity, card: View, choice: Int, file: File) {
        card.findViewById<View>(R.id.iv_upload_document).performClick(); run(300)
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        val picker = shadowOf(sdk).nextStartedActivityForResult.intent
        // FileProvider keeps each authority's folders for the process (a static cache), and each test's app has folders of its own
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        shadowOf(sdk).receiveResult(picker, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(sdk, "com.pritebex.ballysports.provider", file)))
    }

    @Test
    fun recoveryUploadsTheAskedDocumentsFromThePickers() {
        val app = startApp()
        // dana's identity check was declined: the recovery asks for her licence (both sides), SSN card and proof of address
        app.logIn(compose, "dana@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        val folder = sdk.getExternalFilesDir(null)!!
        val photo = File(folder, "front.png").apply { outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        fun pdf(name: String) = File(folder, "$name.pdf").apply { writeText("%PDF-1.4\n% $name\n%%EOF\n") }
        fun upload(card: View, choice: Int, file: File) {
            app.pick(sdk, card, choice, file)
            app.until("${file.name} uploaded") { card.findViewById<View>(R.id.iv_success).visibility == View.VISIBLE }
        }
        try {
            val documents = app.screen(sdk, R.id.elevate_kyc_capture_document_fragment)
            assertEquals("Elevate capture upload your drivers license", documents.findViewById<View>(R.id.dl_document).findViewById<TextView>(R.id.tv_item_desc).text.toString())
            documents.findViewById<View>(R.id.dl_document).findViewById<View>(R.id.iv_upload_document).performClick()
            val sides = app.screen(sdk, R.id.elevate_front_back_upload_fragment)
            assertEquals("Elevate front license", sides.findViewById<View>(R.id.dl_front_upload).findViewById<TextView>(R.id.tv_item_desc).text.toString())
            upload(sides.findViewById(R.id.dl_front_upload), R.id.elevate_btn_photo_library, photo)
            upload(sides.findViewById(R.id.dl_back_upload), R.id.elevate_btn_choose_file, pdf("licence-back"))
            // both sides in: the documents again, the licence done
            val rest = app.screen(sdk, R.id.elevate_kyc_capture_document_fragment)
            assertEquals(View.VISIBLE, rest.findViewById<View>(R.id.dl_document).findViewById<View>(R.id.iv_success).visibility)
            upload(rest.findViewById(R.id.ssn_document), R.id.elevate_btn_choose_file, pdf("ssn-card"))
            upload(rest.findViewById(R.id.address_proof_document), R.id.elevate_btn_choose_file, pdf("utility-bill"))
            app.until("the SDK closed") { sdk.isFinishing }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        val uploads = StandIn.received().filter { it["path"].asString.startsWith("/universal-onboarding/document/upload?userId=pam-1012&") }
        assertEquals(listOf("DL_FRONT" to "image/jpeg", "DL_BACK" to "application/pdf", "SSN" to "application/pdf", "ADDRESS_PROOF" to "application/pdf"),
            uploads.map { it["path"].asString.substringAfter("imageType=") to it["headers"].asJsonObject["content-type"].asString })
        assertEquals(listOf("licence-back", "ssn-card", "utility-bill").map { File(folder, "$it.pdf").readText() }, uploads.drop(1).map { it["body"].asString })
    }

    /** A file the service cannot read (sent as a PDF, it is none): the SDK's upload error; its cancel leaves the card open, and a real PDF goes in. */
    @Test
    fun aFileTheServiceRefusesIsReportedAndAnotherGoesIn() {
        val app = startApp()
        app.logIn(compose, "dana@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        val folder = sdk.getExternalFilesDir(null)!!
        try {
            val ssn = app.screen(sdk, R.id.elevate_kyc_capture_document_fragment).findViewById<View>(R.id.ssn_document)
            app.pick(sdk, ssn, R.id.elevate_btn_choose_file, File(folder, "ssn-photo.pdf").apply { writeText("not a PDF\n") })
            app.until("the upload error") { ShadowDialog.getLatestDialog().let { it.isShowing && it.findViewById<View>(R.id.textViewCancel) != null } }
            val error = ShadowDialog.getLatestDialog()
            assertEquals(sdk.getString(R.string.elevate_api_failure_generic_title), error.findViewById<TextView>(R.id.textViewTitle).text.toString())
            assertEquals(sdk.getString(R.string.elevate_try_again), error.findViewById<TextView>(R.id.btn_primary).text.toString())
            error.findViewById<View>(R.id.textViewCancel).performClick(); app.run(300)
            assertEquals(View.VISIBLE, ssn.findViewById<View>(R.id.elevate_document_upload).visibility)
            app.pick(sdk, ssn, R.id.elevate_btn_choose_file, File(folder, "ssn-card.pdf").apply { writeText("%PDF-1.4\n% ssn-card\n%%EOF\n") })
            app.until("the SSN card uploaded") { ssn.findViewById<View>(R.id.iv_success).visibility == View.VISIBLE }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        val uploads = StandIn.received().filter { it["path"].asString.let { path -> path.startsWith("/universal-onboarding/document/upload?userId=pam-1012&") && path.endsWith("imageType=SSN") } }
        assertEquals(listOf("not a PDF\n", "%PDF-1.4\n% ssn-card\n%%EOF\n"), uploads.map { it["body"].asString })
    }

    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun recoveryScansTheAskedDocumentsWithTheCamera() {
        val app = startApp()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.logIn(compose, "dana@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        val licence = StandIn.dataFile("idcards")
        val paper = File(sdk.getExternalFilesDir(null), "paper.png").apply {
            outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        fun scan(destination: Int, picture: File, review: Int) = app.scan(sdk, destination, picture, review)
        fun documents() = app.screen(sdk, R.id.elevate_kyc_capture_document_fragment)
        fun done(card: Int) = app.until("the tick of ${sdk.resources.getResourceEntryName(card)}") { documents().findViewById<View>(card).findViewById<View>(R.id.iv_success).visibility == View.VISIBLE }
        try {
            documents().findViewById<View>(R.id.dl_document).findViewById<View>(R.id.iv_scan_document).performClick()
            scan(R.id.elevate_pa_scan_dl_fragment, File(licence, "nj-d4120-front.png"), R.string.elevate_front_image_review)
            scan(R.id.elevate_pa_scan_dl_fragment, File(licence, "nj-d4120-back.png"), R.string.elevate_back_image_review)
            done(R.id.dl_document)
            documents().findViewById<View>(R.id.ssn_document).findViewById<View>(R.id.iv_scan_document).performClick()
            scan(R.id.elevate_scan_ssn_fragment, paper, R.string.elevate_front_image_review)
            done(R.id.ssn_document)
            documents().findViewById<View>(R.id.address_proof_document).findViewById<View>(R.id.iv_scan_document).performClick()
            scan(R.id.elevate_address_scan_fragment, paper, R.string.elevate_front_image_review)
            app.until("the SDK closed") { sdk.isFinishing }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        val uploads = StandIn.received().filter { it["path"].asString.startsWith("/universal-onboarding/document/upload?userId=pam-1012&") }
        assertEquals(listOf("ADDRESS_PROOF", "DL_BACK", "DL_FRONT", "SSN"), uploads.map { it["path"].asString.substringAfter("imageType=") }.sorted())
        assertTrue(uploads.all { it["headers"].asJsonObject["content-type"].asString == "image/jpeg" })
    }

    /** The camera refused at the system's prompt: the SDK's camera-access dialog; its settings, the camera allowed there, and the scan goes on. */
    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun aRefusedCameraCanBeAllowedInTheSettings() {
        val app = startApp()
        app.logIn(compose, "dana@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        val paper = File(sdk.getExternalFilesDir(null), "paper.png").apply {
            outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        try {
            app.screen(sdk, R.id.elevate_kyc_capture_document_fragment).findViewById<View>(R.id.ssn_document).findViewById<View>(R.id.iv_scan_document).performClick()
            app.until("the system's camera prompt") { shadowOf(sdk).lastRequestedPermission?.requestedPermissions?.toList() == listOf(Manifest.permission.CAMERA) }
            val prompt = shadowOf(sdk).lastRequestedPermission
            // "don't allow": the prompt closes, the SDK resumes (Android now gives a reason before it asks again)
            shadowOf(sdk.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
            sdkController!!.pause()
            sdk.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            sdkController!!.resume()
            app.until("the camera access dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.onbording_setting) != null }
            val access = ShadowDialog.getLatestDialog()
            assertEquals(sdk.getString(R.string.elevate_camera_rationale_title), access.findViewById<TextView>(R.id.onboarding_enable_camera_acess_txt).text.toString())
            assertEquals(sdk.getString(R.string.elevate_settings), access.findViewById<TextView>(R.id.onbording_setting).text.toString())
            access.findViewById<View>(R.id.onbording_setting).performClick()
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(sdk).nextStartedActivity.action)
            // the camera allowed on the app's settings page, then back to the SDK
            sdkController!!.pause().stop()
            shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
            sdkController!!.restart().resume()
            app.scan(sdk, R.id.elevate_scan_ssn_fragment, paper, R.string.elevate_front_image_review)
            app.until("the SSN card's tick") {
                app.screen(sdk, R.id.elevate_kyc_capture_document_fragment).findViewById<View>(R.id.ssn_document).findViewById<View>(R.id.iv_success).visibility == View.VISIBLE
            }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        assertEquals(listOf("SSN"), StandIn.paths().filter { it.startsWith("/universal-onboarding/document/upload?userId=pam-1012&") }.map { it.substringAfter("imageType=") })
    }

    /** The camera refused for good at the system's prompt (Android gives no reason then): back on the screen, the SDK's camera-access dialog, no new prompt. */
    @Test
    @Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])
    fun aCameraRefusedForGoodShowsTheAccessDialogInsteadOfAskingAgain() {
        val app = startApp()
        app.logIn(compose, "dana@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        app.screen(sdk, R.id.elevate_kyc_capture_document_fragment).findViewById<View>(R.id.ssn_document).findViewById<View>(R.id.iv_scan_document).performClick()
        app.until("the system's camera prompt") { shadowOf(sdk).lastRequestedPermission?.requestedPermissions?.toList() == listOf(Manifest.permission.CAMERA) }
        val prompt = shadowOf(sdk).lastRequestedPermission
        sdkController!!.pause()
        sdk.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        sdkController!!.resume()
        app.until("the camera access dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.onbording_setting) != null }
        assertTrue(shadowOf(sdk).lastRequestedPermission === prompt)
    }
}
