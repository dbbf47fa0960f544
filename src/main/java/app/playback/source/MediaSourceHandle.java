package app.playback.source;

/**
 * Source event listener that is also told when a period finishes preparing.
 */
public interface MediaSourceHandle extends MediaSourceEventListener {
    void onPeriodPrepared(MediaPeriod mediaPeriod);

}
