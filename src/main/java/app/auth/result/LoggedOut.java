/*
 * Session state that holds the reason for a logout. Two instances are equal when they hold the
 * same reason reference, and the hash is the reason's hash, or 0 when the reason is null.
 */
package app.auth.result;

import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason;

public final class LoggedOut extends SessionState {
    public final SessionLogOutReason reason;

    public LoggedOut(SessionLogOutReason sessionLogOutReason) {
        this.reason = sessionLogOutReason;
    }

    public final String toString() {
        return "LoggedOut(reason=" + this.reason + ")";
    }

    public final int hashCode() {
        return this.reason == null ? 0 : this.reason.hashCode();
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoggedOut) {
                LoggedOut that = (LoggedOut)other;
                // Reasons are compared by reference, so two null reasons also make the states
                // equal.
                if ((this.reason == that.reason)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
