/*
 * Extends the media source event listener with a callback for a prepared period.
 */
package app.playback.source;

import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public interface MediaSourceHandle extends MediaSourceEventListener {
    void onPeriodPrepared(MediaPeriod mediaPeriod);

}
