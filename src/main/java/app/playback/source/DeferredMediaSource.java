/*
 * Wraps a child source and publishes a timeline for it before the child reports one: either the
 * holder's initial timeline or a placeholder built from the media item. A period requested before
 * the child's timeline arrives is kept as pendingPeriod and created only in
 * onSourceTimelineChanged, after refreshSourceInfo. The placeholder period uid is swapped for the
 * child's real uid on the way in and mapped back in resolveMediaPeriodId, using the replaced uids
 * of the current SourceTimeline.
 */
package app.playback.source;

import android.util.Pair;

import media.MediaItem;
import media.Timeline;
import media.TimelinePeriod;
import media.TimelineWindow;

import upstream.Allocator;

public final class DeferredMediaSource extends BaseSource {

    /**
     * The period waiting for the child's first timeline. A second createPeriod before then
     * replaces it, and releasePeriod clears it.
     */
    public DeferredMediaPeriod pendingPeriod;
    /**
     * Once true, new periods are created at once, and later timelines keep the stored uid mapping.
     */
    public boolean timelineSet;
    /**
     * True once a real mapping exists, from an initial timeline or any child timeline. Rebuilt
     * timelines then reuse the previous replaced uids instead of placeholder ones.
     */
    public boolean hasPlaceholder;
    public boolean started;
    public final boolean lazy;
    public SourceTimeline timeline;
    /**
     * Scratch objects that the getWindow and getPeriod calls fill in, reused rather than allocated
     * per call.
     */
    public final TimelineWindow window;
    public final TimelinePeriod period;

    public DeferredMediaSource(SourceHolder sourceHolder, boolean allowLazyLoading) {
        super(sourceHolder);
        // Lazy preparation applies only when the caller allows it and the holder reports a single
        // window.
        this.lazy = allowLazyLoading && sourceHolder.isSingleWindow();
        this.window = new TimelineWindow();
        this.period = new TimelinePeriod();

        Timeline source = sourceHolder.getInitialTimeline();
        // An initial timeline gets null replaced uids, so ids pass through unchanged. Otherwise a
        // placeholder uses the fixed single-window uid and the placeholder period uid.
        if (source != null) {
            this.timeline = new SourceTimeline(source, null, null);
            this.hasPlaceholder = true;
        } else {
            MediaItem mediaItem = sourceHolder.getMediaItem();
            Object windowUid = TimelineWindow.SINGLE_WINDOW_UID;
            Object periodUid = SourceTimeline.PLACEHOLDER_PERIOD_UID;
            this.timeline = new SourceTimeline(new PlaceholderTimeline(mediaItem), windowUid, periodUid);
        }

    }

    @Override
    public final void prepareSourceInternal() {
        // In lazy mode the first createPeriod prepares the child.
        if (!lazy) {
            started = true;
            prepareChildSource(null, childSource);
        }

    }

    @Override
    public final DeferredMediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        DeferredMediaPeriod mediaPeriod = new DeferredMediaPeriod(id, allocator, startPositionUs);
        com.bumptech.glide.f_2.z(mediaPeriod.source == null);
        final var source = mediaPeriod.source = this.childSource;
        MediaPeriodId pId = id;
        // The swap happens only when a replaced uid exists and the id carries
        // PLACEHOLDER_PERIOD_UID. Any other uid is kept.
        if (timelineSet) {
            // swap the placeholder period uid for the real one
            pId = id.copyWithPeriodUid(
                    timeline.replacedPeriodUid != null && id.periodUid.equals(SourceTimeline.PLACEHOLDER_PERIOD_UID)
                            ? timeline.replacedPeriodUid : id.periodUid
            );
            mediaPeriod.createPeriodFor(pId);
        } else {
            // The period is only remembered here. onSourceTimelineChanged creates it.
            this.pendingPeriod = mediaPeriod;
            if (!started) {
                started = true;
                prepareChildSource(null, source);
            }
        }

        return mediaPeriod;
    }

    /**
     * Requires a non-null pendingPeriod. A position at or past the duration is clamped to duration
     * - 1, never below 0. For example, duration 10,000,000 with position 12,000,000 gives
     * 9,999,999. A duration of Long.MIN_VALUE + 1 skips the clamp.
     */
    public final void updatePeriodPosition(long positionUs) {
        final var deferredPeriod = pendingPeriod;
        int index = timeline.getIndexOfPeriod(deferredPeriod.id.periodUid);
        if (index == -1) {
            return;
        }

        timeline.getPeriod(index, this.period, false);
        long durationUs = this.period.durationUs;
        deferredPeriod.preparePositionOverrideUs = durationUs != -9223372036854775807L && positionUs >= durationUs ?
                Math.max(0, durationUs - 1) : positionUs;
    }

    @Override
    public final void releaseSourceInternal() {
        // nothing to do here
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((DeferredMediaPeriod) mediaPeriod).release();
        if (mediaPeriod == pendingPeriod) {
            pendingPeriod = null;
        }
    }

    @Override
    public final void resetState() {
        // hasPlaceholder and the current timeline are kept, so the next child timeline reuses the
        // existing uid mapping.
        timelineSet = false;
        started = false;
        super.resetState();
    }


    @Override
    public final void setSourceTimeline(MediaItem mediaItem) {
        // Only the media item changes. With a mapping, the inner timeline is wrapped and its
        // replaced uids are kept. Otherwise a fresh placeholder is built.
        if (hasPlaceholder) {
            final var previousTimeline = timeline;
            timeline = new SourceTimeline(
                    new ForwardingTimeline(this.timeline.innerTimeline, mediaItem),
                    previousTimeline.replacedWindowUid,
                    previousTimeline.replacedPeriodUid);
        } else {
            Object windowUid = TimelineWindow.SINGLE_WINDOW_UID;
            Object periodUid = SourceTimeline.PLACEHOLDER_PERIOD_UID;
            timeline = new SourceTimeline(
                    new PlaceholderTimeline(mediaItem),
                    windowUid, periodUid);
        }
        this.childSource.updateMediaItem(mediaItem);
    }

    @Override
    public final MediaPeriodId resolveMediaPeriodId(MediaPeriodId id) {
        // map the real period uid back to the placeholder
        Object periodUid = id.periodUid;
        // Only the exact replaced uid maps back. Every other uid, or any uid when no mapping
        // exists, is returned unchanged.
        return id.copyWithPeriodUid(
                timeline.replacedPeriodUid != null && timeline.replacedPeriodUid.equals(periodUid)
                        ? SourceTimeline.PLACEHOLDER_PERIOD_UID : periodUid);
    }

    @Override
    public final void onSourceTimelineChanged(Timeline timeline) {
        final MediaPeriodId id;
        // Later timelines keep the stored mapping and only re-clamp the pending period's position.
        // No period is created.
        if (timelineSet) {
            final var previousTimeline = this.timeline;
            this.timeline = new SourceTimeline(
                    timeline,
                    previousTimeline.replacedWindowUid,
                    previousTimeline.replacedPeriodUid);
            if (pendingPeriod != null) {
                long periodPositionUs = pendingPeriod.preparePositionOverrideUs;
                updatePeriodPosition(periodPositionUs);
            }
            id = null;
        } else {
            // An empty timeline has no window to read, so only the mapping is rebuilt.
            if (timeline.isEmpty()) {
                final SourceTimeline newTimeline;
                if (hasPlaceholder) {
                    final var previousTimeline = this.timeline;
                    newTimeline = new SourceTimeline(timeline, previousTimeline.replacedWindowUid,
                            previousTimeline.replacedPeriodUid);
                } else {
                    Object windowUid = TimelineWindow.SINGLE_WINDOW_UID;
                    Object periodUid = SourceTimeline.PLACEHOLDER_PERIOD_UID;
                    newTimeline = new SourceTimeline(timeline, windowUid, periodUid);
                }
                this.timeline = newTimeline;
                id = null;
            } else {
                timeline.getWindow(0, window);
                long defaultPositionUs = window.defaultPositionUs;
                Object firstWindowUid = window.uid;
                long startPositionUs = defaultPositionUs;

                // The pending period's requested position becomes a window position via the
                // placeholder timeline. If that equals the placeholder's default position, the new
                // window's default is used instead.
                final var pendingPeriod = this.pendingPeriod;
                if (pendingPeriod != null) {
                    long periodPositionUs = pendingPeriod.preparePositionUs;
                    this.timeline.getPeriodByUid(pendingPeriod.id.periodUid, period);
                    long startPositionUs2 = periodPositionUs + period.positionInWindowUs;
                    this.timeline.getProjectedWindow(0, window, 0);
                    if (startPositionUs2 == window.defaultPositionUs) {
                        startPositionUs2 = startPositionUs;
                    }
                    startPositionUs = startPositionUs2;
                }

                Pair<Object, Long> periodPositionUs =
                        timeline.getPeriodPositionUs(
                                window,
                                period,
                                0,
                                startPositionUs);

                Object firstPeriodUid = periodPositionUs.first;
                long periodPositionUs2 = periodPositionUs.second;
                final SourceTimeline newTimeline;
                if (hasPlaceholder) {
                    final var previousTimeline = this.timeline;
                    newTimeline = new SourceTimeline(timeline, previousTimeline.replacedWindowUid,
                            previousTimeline.replacedPeriodUid);
                } else {
                    // Without an earlier mapping, the placeholder uids now stand for the child's
                    // first window and period.
                    newTimeline = new SourceTimeline(timeline, firstWindowUid, firstPeriodUid);
                }
                this.timeline = newTimeline;

                if (pendingPeriod != null) {
                    updatePeriodPosition(periodPositionUs2);
                    id = pendingPeriod.id.copyWithPeriodUid(this.timeline.replacedPeriodUid != null
                            && pendingPeriod.id.periodUid.equals(SourceTimeline.PLACEHOLDER_PERIOD_UID)
                            ? this.timeline.replacedPeriodUid : pendingPeriod.id.periodUid);
                } else {
                    id = null;
                }
            }
        }
        hasPlaceholder = true;
        timelineSet = true;
        refreshSourceInfo(this.timeline);

        // The pending period is created only after refreshSourceInfo has published the new
        // timeline.
        if (id != null) {
            pendingPeriod.createPeriodFor(id);
        }
    }

}
