/*
 * Copies a player's media-metrics log session id into a codec configuration's MediaFormat under
 * the key "log-session-id", unless the id is LogSessionId.LOG_SESSION_ID_NONE.
 */
package app.media;

import android.media.metrics.LogSessionId;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class LogSessionParams {
    public static void applyLogSessionId(MediaCodecAdapter.Configuration featureTogglesViewModel, PlayerId playbackEventTime) {
        LogSessionId logSessionId = playbackEventTime.getLogSessionId();
        // The none id means there is no session, so the format is left without the key instead of
        // carrying that value.
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        featureTogglesViewModel.mediaFormat.setString("log-session-id", logSessionId.getStringId());
    }
}
