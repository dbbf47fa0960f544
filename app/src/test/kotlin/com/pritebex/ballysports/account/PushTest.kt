package com.pritebex.ballysports.account

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A push for the logged-in user, as Firebase Cloud Messaging delivers it to the app: posted as a notification, whose
 * tap opens the push's link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun aBrazePushIsPostedAndItsTapOpensItsLink() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "jane@example.com")
        app.until("the Braze user set") { "/whg/braze/token" in StandIn.paths() }
        // Google Play services hands the message to the app's service for MESSAGING_EVENT (its manifest's)
        val context = app.activity.application
        val declared = context.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        val service = Robolectric.buildService(Class.forName(declared.single().serviceInfo.name).asSubclass(Service::class.java)).create().get()
        (service as FirebaseMessagingService).handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(
            "google.message_id" to "0:1", "_ab" to "true", "t" to "Odds boost", "a" to "Your boost for tonight is ready", "uri" to LINK)))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        app.until("the notification posted") { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single().extras
        assertEquals("Odds boost", posted.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your boost for tonight is ready", posted.getCharSequence(Notification.EXTRA_TEXT).toString())
        // the user taps it: Braze's trampoline activity (its manifest's) opens, and Braze hands the push's link to the app
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        val trampoline = context.packageManager.resolveActivity(tap, 0)!!.activityInfo.name
        Robolectric.buildActivity(Class.forName(trampoline).asSubclass(Activity::class.java), tap).setup()
        val started = mutableListOf<Intent>()
        app.until("the push's link started") {
            started += generateSequence { shadowOf(context).nextStartedActivity }
            started.any { it.data?.toString() == LINK }
        }
        // the link goes to the running activity (singleTask), as Android hands it
        app.controller.newIntent(started.first { it.data?.toString() == LINK })
        app.until("my bets") { app.destinationName() == "sports_my_bets_fragment" }
    }

    companion object {
        const val LINK = "android-app://ballysports/my-bets"
    }
}
