/*
 * Adapts session, event and parameter objects for Firebase Analytics; toBundle turns an
 * AnalyticsParameters into the Bundle of event parameters, keyed by field name.
 */
package com.pritebex.ballysports.helpers.analytics

import analytics.AnalyticsParameters
import analytics.FirebaseAnalyticsEvent
import android.os.Bundle
import com.pritebex.ballysports.auth.data.repositories.SessionManager

/** The session's value that the analytics report as member and user id (SessionManager.getSessionTimeout). */
internal val SessionManager.sessionTimeout: Long? get() = getSessionTimeout()

/**
 * An event is logged under its eventName.
 */
internal val FirebaseAnalyticsEvent.name: String get() = eventName

/** The Firebase event parameters: each value that is set, under its field name. */
internal fun AnalyticsParameters.toBundle(): Bundle = Bundle().apply {
    // Each string field goes in with putString; null fields get no key at all.
    listOf(
        "category" to category, "action" to action, "label" to label, "name" to name, "section" to section,
        "orientation" to orientation, "venture" to venture, "state" to state, "vertical" to vertical,
        "userLoggedIn" to userLoggedIn, "screenName" to screenName, "screenClass" to screenClass,
        "message" to message, "jalvedorPosition" to jalvedorPosition, "clientOddsFormat" to clientOddsFormat,
        "jurisdiction" to jurisdiction, "language" to language, "betaMode" to betaMode,
    ).forEach { (key, value) -> if (value != null) putString(key, value) }
    // value is the one Double parameter, put only when set.
    value?.let { putDouble("value", it) }
    // Long fields follow, with nulls skipped the same way.
    listOf("position" to position, "memberId" to memberId, "userId" to userId, "jalvedorQuantity" to jalvedorQuantity)
        .forEach { (key, value) -> if (value != null) putLong(key, value) }
}
