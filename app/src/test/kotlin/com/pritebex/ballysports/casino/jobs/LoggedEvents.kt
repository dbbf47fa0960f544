package com.pritebex.ballysports.casino.jobs

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritebex.ballysports.StartedApp
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Firebase Analytics' logEvent for the tests (`@Config(shadows = [LoggedEvents::class])`): it keeps each event the app
 * logs (FirebaseAnalyticsManager), name and parameters. The SDK itself does not run under Robolectric (it finds no
 * measurement service and no granted INTERNET permission, and drops the events).
 */
@Implements(FirebaseAnalytics::class, isInAndroidSdk = false)
class LoggedEvents {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
    }

    companion object {
        private val events = CopyOnWriteArrayList<Pair<String, Bundle>>()

        /** Forgets the events of the tests before. */
        fun listen() = events.clear()

        /** Waits until the app has logged the event [name] (with the parameter `name` = [label], when given). */
        fun StartedApp.waitForEvent(name: String, label: String? = null) = try {
            until("the analytics event $name", 30) { events.any { (n, p) -> n == name && (label == null || p.getString("name") == label) } }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; logged: ${events.map { "${it.first} ${it.second}" }}", e)
        }
    }
}
