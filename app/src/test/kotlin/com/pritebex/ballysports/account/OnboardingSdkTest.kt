package com.pritebex.ballysports.account

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.shell.SPORTS_CONFIGURATION
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton
import com.ralvonex.elevatesdk.main.ElevateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The onboarding SDK (universalOnboarding.enableKyc served on) after login: an account whose KYC is not approved is
 * sent into the SDK's recovery (BOElevate.recovery, `kyc/details`), which asks its knowledge questions. The SDK's
 * registration past the ID scan is not tested here: its address screen cannot be inflated in this build (the draft
 * is in the account-sdk notes).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingSdkTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** The app with the onboarding SDK switched on (the served configuration's universalOnboarding.enableKyc). */
    private fun startApp(): StartedApp {
        val served = File(System.getProperty("basedir", "."), "../stubs/server/data/$SPORTS_CONFIGURATION").readText()
        val config = JsonParser.parseString(served).asJsonObject.apply { add("universalOnboarding", JsonParser.parseString("{\"enableKyc\": true}")) }
        return StartedApp.start(compose, files = mapOf(SPORTS_CONFIGURATION to config.toString())).passOnboarding()
    }

    /** The SDK's ElevateActivity, once the app has started it, as Android starts it. */
    private fun StartedApp.sdkStarted(): ElevateActivity {
        val main = shadowOf(activity)
        until("the onboarding SDK started") { main.peekNextStartedActivity()?.component?.className == ElevateActivity::class.java.name }
        return Robolectric.buildActivity(ElevateActivity::class.java, main.nextStartedActivity).setup().get()
    }

    /** The SDK's screen `destination` once it shows: its fragment's view. */
    private fun StartedApp.screen(sdk: ElevateActivity, destination: Int): View {
        val host = sdk.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown() = host.navController.currentDestination?.takeIf { it.id == destination }?.let { it as FragmentNavigator.Destination }
            ?.let { dest -> host.childFragmentManager.fragments.lastOrNull { it.javaClass.name == dest.className && it.isResumed }?.view }
        until("the SDK's ${sdk.resources.getResourceEntryName(destination)}") { shown() != null }
        return shown()!!
    }

    private fun StartedApp.press(screen: View, id: Int) { screen.findViewById<ElevatePrimaryButton>(id).btnPrimary.performClick(); run(300) }

    private fun body(path: String): JsonObject =
        JsonParser.parseString(StandIn.received().last { it["path"].asString.startsWith(path) }["body"].asString).asJsonObject

    @Test
    fun recoveryAsksAnUnverifiedAccountItsKnowledgeQuestions() {
        val app = startApp()
        // kim's KYC is not approved: with the onboarding SDK on, the login starts its recovery
        app.logIn(compose, "kim@example.com", "Secret123!")
        val sdk = app.sdkStarted()
        try {
            app.screen(sdk, R.id.elevate_kyc_start_fragment).findViewById<View>(R.id.questionLayoutContainer).performClick()
            val kba = app.screen(sdk, R.id.elevate_kba_questions_fragment)
            fun option(text: String): View? = kba.findViewById<RecyclerView>(R.id.elevate_kba_questions_recycler_view).children
                .firstOrNull { it.findViewById<TextView>(R.id.elevate_kba_question_option_tv).text.toString() == text }
            for ((prompt, answer) in listOf("Which of these numbers is your mobile number?" to "2015550166", "Which of these last names have you used?" to "Unverified")) {
                app.until("the question: $prompt") { kba.findViewById<TextView>(R.id.elevate_question_tv).text.toString() == prompt && option(answer) != null }
                option(answer)!!.findViewById<RadioButton>(R.id.elevate_kba_question_radio_box).performClick()
                app.press(kba, R.id.elevate_next_button)
            }
            app.until("the SDK closed") { sdk.isFinishing }
        } catch (e: Throwable) {
            println(">> " + StandIn.paths())
            throw e
        }
        assertTrue(StandIn.paths().toString(), StandIn.paths().any { it.startsWith("/universal-onboarding/kyc/details?pamUserId=1006") })
        assertEquals(mapOf("mobile" to "2015550166", "lastName" to "Unverified"),
            body("/universal-onboarding/kyc/submit-kb-answers")["answers"].asJsonArray.associate { it.asJsonObject["questionType"].asString to it.asJsonObject["answer"].asString })
    }
}
