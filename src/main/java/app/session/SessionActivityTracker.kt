/*
 * Holds a session manager and a last-interaction time in epoch milliseconds, which starts at the
 * time the object is constructed.
 */
package app.session

import features.FeatureFlags
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2

class SessionActivityTracker(val sessionRepository: SessionManager2) : FeatureFlags {
    var lastInteractionTime = System.currentTimeMillis()

}
