/*
 * Immutable record of a playback position: period and window indices, media item, ad group, period
 * uid and two millisecond positions.
 */
package app.playback.source;

public final class PositionInfo {

    public final int periodIndex;
    public final int windowIndex;
    public final long positionMs;
    public final int adGroupIndex;
    public final Object periodUid;
    public final androidx.media3.common.MediaItem mediaItem;
    public final long contentPositionMs;


    /**
     * Fills the other fields with defaults: window index -1, null item and uid, ad group 0, and
     * both positions set to Long.MIN_VALUE + 1.
     */
    public PositionInfo(int periodIndex) {
        this(periodIndex, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    public PositionInfo(
            int periodIndex,
            int windowIndex,
            androidx.media3.common.MediaItem mediaItem,
            int adGroupIndex,
            Object periodUid,
            long positionMs,
            long contentPositionMs
    ) {
        this.periodIndex = periodIndex;
        this.windowIndex = windowIndex;
        this.mediaItem = mediaItem;
        this.adGroupIndex = adGroupIndex;
        this.periodUid = periodUid;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
    }


}
