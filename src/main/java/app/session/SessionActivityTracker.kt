package app.session

import features.FeatureFlags
import sessions.SessionManager2

class SessionActivityTracker(private val sessionManager: SessionManager2) : FeatureFlags {
    /**
     * Set at construction, so a new tracker counts as just active.
     */
    private var lastActiveTime = System.currentTimeMillis()

}
