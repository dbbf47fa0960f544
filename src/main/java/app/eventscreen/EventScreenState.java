/*
 * Immutable snapshot of an event screen, holding a live stream status and a boolean flag. It has
 * value-based equality and hashing, plus a copy helper that rebuilds the state with chosen fields
 * replaced.
 */
package app.eventscreen;

import com.pritebex.ballysports.models.enums.events.LiveStreamStatus;

public final class EventScreenState {
    public final LiveStreamStatus liveStreamStatus;
    public final boolean sgpEnabled;

    public EventScreenState(LiveStreamStatus liveStreamStatus, boolean sgpEnabled) {
        this.liveStreamStatus = liveStreamStatus;
        this.sgpEnabled = sgpEnabled;
    }

    /**
     * Each set bit in mask keeps the old field and ignores the matching argument: bit 1 keeps
     * liveStreamStatus and bit 2 keeps sgpEnabled. For example, mask 2 with a new status gives
     * that new status with the old flag, and mask 3 gives an equal copy.
     */
    public static EventScreenState copy$default(EventScreenState eventScreenState, LiveStreamStatus liveStreamStatus, boolean sgpEnabled, int mask) {
        if ((mask & 1) != 0) {
            liveStreamStatus = eventScreenState.liveStreamStatus;
        }
        if ((mask & 2) != 0) {
            sgpEnabled = eventScreenState.sgpEnabled;
        }
        return new EventScreenState(liveStreamStatus, sgpEnabled);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventScreenState)) {
            return false;
        }
        EventScreenState eventScreenState = (EventScreenState) obj;
        return this.liveStreamStatus == eventScreenState.liveStreamStatus && this.sgpEnabled == eventScreenState.sgpEnabled;
    }

    public int hashCode() {
        LiveStreamStatus liveStreamStatus = this.liveStreamStatus;
        // A null status counts as 0, and the status hash is multiplied by 31 before the flag's
        // hash is added, so states that differ only in the flag still hash differently.
        return ((liveStreamStatus == null ? 0 : liveStreamStatus.hashCode()) * 31) + Boolean.hashCode(this.sgpEnabled);
    }

    public String toString() {
        // The label names the flag isSGPEnabled, not sgpEnabled, so log text will not match the
        // field name.
        return "EventScreenState(liveStreamStatus=" + this.liveStreamStatus + ", isSGPEnabled=" + this.sgpEnabled + ')';
    }
}
