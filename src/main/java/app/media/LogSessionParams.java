package app.media;

import android.media.metrics.LogSessionId;

import app.media2.PlaybackEventTime;

public abstract class LogSessionParams {
    public static void applyLogSessionId(FeatureTogglesViewModel featureTogglesViewModel, PlaybackEventTime playbackEventTime) {
        LogSessionId logSessionId = playbackEventTime.sessionInfo.logSessionId;
        // With no session id, the format gets no "log-session-id" entry at all.
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        featureTogglesViewModel.mediaFormat.setString("log-session-id", logSessionId.getStringId());
    }
}
