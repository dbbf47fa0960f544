/*
 * Runs one of many unrelated actions, picked by an integer taskType, each on a fixed pair of
 * target and argument objects. Each case casts both slots to the types it expects, so a value of
 * the wrong type throws ClassCastException when run, not when the object is built. The cases touch
 * player state, video surfaces, analytics events, executors, seek maps, sessions, a WebView and
 * record storage. No state is shared between cases; each one reads or changes only its own target.
 * A few cases end by throwing.
 */
package app.dispatch

import analytics.AnalyticsCollector
import analytics.ErrorEventAction
import analytics.StringEventAction
import com.ralvonex.elevatesdk.basecamera.DefaultCameraViewModel
import com.ralvonex.elevatesdk.managers.registeration.ReScanDLSubmitHandler
import com.fullstory.FS
import com.google.common.util.concurrent.ListenableFuture
import consumers.ValueListener
import app.event.GameEvent
import executor.FixtureAdapter
import executor.TaskRequest
import fonts.FontRetrievalCallback
import forwarding.EventForwarder
import handlers.AsyncHandlers
import listeners.ListenerEvent
import loading.UriLoader
import media.VideoSizeInfo
import player.ActivityComponent
import player.DefaultLobbyItemViewConfig
import player.FixtureStatusUpdate
import player.PlayerHolder
import player.PlayerMessage
import player.PlaylistTimeline
import player.TimelineHolder
import records.Record
import seekmap.ConstantSeekMap
import seekmap.SeekMap
import sessions.SessionReference
import source.ForwardingSeekMap
import source.SelectionAdapter2
import store.RecordStore
import tasks.ContextTask
import tasks.DeepLinkRequest
import tasks.ExecutorWrapper
import uisync.SparseStateSync
import util.Logger
import util.ValueHolder
import video.VideoEventForwarder
import video.VideoRendererController
import video.VideoTaskRunner
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.util.LongSparseArray
import android.view.Surface
import android.webkit.WebView
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.window.layout.u_2
import java.util.Arrays
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/**
 * Keeps the selector and two untyped slots. Matching taskType to what target and argument really
 * hold is left to whoever constructs the object.
 */
class DispatchRunnable(
    val taskType: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        // Values 1, 4, 14 and 25, and any other value with no case of its own, fall to the final
        // branch, which hands target and argument to ReScanDLSubmitHandler.handleResult.
        when (taskType) {
            0 -> {
                val tracker = target as LobbyItemViewConfigImpl
                val request = argument as TaskRequest?
                val activeRequest = tracker.activeRequest
                // Only clear the state if it still belongs to this request
                if (activeRequest != null && activeRequest === request) {
                    tracker.activeRequest = null
                    tracker.activeResult = null
                }
                // The pending handle is cancelled whether or not the request matched. It is then
                // nulled so a later run does not cancel it again.
                val pendingHandle = tracker.pendingHandle
                if (pendingHandle != null) {
                    pendingHandle.cancel()
                    tracker.pendingHandle = null
                }
            }
            2 -> SparseStateSync.apply(target as androidx.compose.ui.platform.e_2, argument as LongSparseArray<*>)
            3 -> (target as FontRetrievalCallback).onFontRetrieved(argument as Typeface?)
            5 -> {
                val message = target as String
                val violation = argument as Violation
                // Logging comes first because the violation is rethrown right after, so run always
                // ends by throwing it.
                FS.log_e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", violation)
                throw violation
            }
            6 -> {
                val executor = target as FixtureAdapter
                val runnable = argument as Runnable
                // If offer fails, an IllegalStateException is thrown instead of dropping the
                // runnable. scheduleNext runs only after a successful enqueue.
                if (!executor.queue.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.scheduleNext()
            }
            7 -> {
                val holder = target as ValueHolder
                (argument as ValueListener).onValue(holder.currentValue())
            }
            8 -> {
                val player = target as DefaultLobbyItemViewConfig
                val update = argument as FixtureStatusUpdate
                // Each update acknowledges its operation count. For example, 3 pending minus an
                // update of 2 leaves 1, so nothing is applied. A later update of 1 reaches 0 and
                // applies its info.
                player.pendingUpdateCount -= update.operationCount
                val remaining = player.pendingUpdateCount
                // The discontinuity flag stays set across updates until the info is applied, where
                // it is reset. A later change reason overwrites an earlier one.
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.hasPendingDiscontinuity = true
                }
                if (update.hasChangeReason) {
                    player.pendingChangeReason = update.changeReason
                }
                // The new info is only applied once every pending operation has been acknowledged
                if (remaining == 0) {
                    val timeline = update.info.timeline
                    // Going from a non-empty timeline to an empty one resets the masked index to
                    // -1 and the masked position to 0.
                    if (!player.currentInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskedIndex = -1
                        player.maskedPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to PlaylistTimeline. Its child timelines
                        // are copied by index into the holders, whose count is checked against the
                        // child count first.
                        val timelines = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        com.bumptech.glide.f_2.z(timelines.size == player.timelineHolders.size)
                        for (index in timelines.indices) {
                            (player.timelineHolders[index] as TimelineHolder).timeline = timelines[index]
                        }
                    }
                    // Starts from the Long.MIN_VALUE + 1 sentinel with the position marked as
                    // changed. The branches below then narrow this down.
                    var positionUs = -9223372036854775807L
                    var positionChanged = true
                    if (player.hasPendingDiscontinuity) {
                        // The position counts as unchanged only when the period is the same and
                        // the requested position equals the current one.
                        if (update.info.periodId == player.currentInfo.periodId &&
                            update.info.requestedPositionUs == player.currentInfo.positionUs
                        ) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            // For a non-nested period in a non-empty timeline, the period offset
                            // is added. For example, a requested 2,000,000 plus an offset of
                            // 500,000 gives 2,500,000. Otherwise the requested position is used as
                            // is.
                            if (!timeline.isEmpty() && !update.info.periodId.isNested()) {
                                val info = update.info
                                val periodId = info.periodId
                                val requestedPositionUs = info.requestedPositionUs
                                val period = player.scratchPeriod
                                timeline.getPeriodByUid(periodId.periodUid, period)
                                positionUs = requestedPositionUs + period.offsetUs
                            } else {
                                positionUs = update.info.requestedPositionUs
                            }
                        }
                    } else {
                        // Without a pending discontinuity, no position change is reported and the
                        // sentinel is passed on.
                        positionUs = -9223372036854775807L
                        positionChanged = false
                    }
                    player.hasPendingDiscontinuity = false
                    // The info is applied with the change and discontinuity reasons gathered over
                    // all acknowledged updates.
                    player.applyInfo(
                        update.info,
                        1,
                        player.pendingChangeReason,
                        positionChanged,
                        player.pendingDiscontinuityReason,
                        positionUs,
                        -1,
                        false
                    )
                }
            }
            9 -> {
                target as ActivityComponent
                val message = argument as PlayerMessage
                try {
                    synchronized(message) {}
                    try {
                        // The message is marked processed in finally, so this happens even when
                        // the handler throws. An ExoPlaybackException is logged and rethrown
                        // wrapped in RuntimeException.
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            10 -> {
                val forwarder = target as EventForwarder
                val value = argument as String?
                val listener = forwarder.listener as PlayerHolder
                val analytics = listener.player.analytics as AnalyticsCollector
                // One event time is taken and used both for sendEvent and for the action it
                // carries.
                val eventTime = analytics.currentEventTime()
                analytics.sendEvent(eventTime, 1012, StringEventAction(eventTime, value, 0))
            }
            11 -> {
                val reference = target as SessionReference
                val mediaInfo = argument as androidx.media3.common.b_2?
                val manager = reference.manager
                // A session is acquired only while the manager still has references and this
                // reference is not released. checkNotNull throws IllegalStateException if the
                // playback looper is null.
                if (manager.referenceCount != 0 && !reference.released) {
                    val looper = checkNotNull(manager.playbackLooper)
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, mediaInfo, false)
                    manager.references.add(reference)
                }
            }
            12 -> {
                val loader = target as UriLoader
                val uri = argument as Uri?
                loader.loadScheduled = false
                loader.load(uri)
            }
            13 -> {
                val period = target as SelectionAdapter2
                val seekMap = argument as SeekMap
                // When streamMetadata is set, the given map is replaced by a ConstantSeekMap
                // holding the sentinel.
                period.seekMap = if (period.streamMetadata == null) seekMap else ConstantSeekMap(-9223372036854775807L)
                // This check looks at the given map, not the one just stored. If that map has no
                // known duration but the period does, the stored map is wrapped in a
                // ForwardingSeekMap.
                if (seekMap.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
                    period.seekMap = ForwardingSeekMap(period, period.seekMap)
                }
                period.durationUs = period.seekMap.getDurationUs()
                // The period is live only when its length is unknown and the given map's duration
                // is the sentinel. Live sets data type 7, otherwise 1.
                val live = !period.hasKnownLength && seekMap.getDurationUs() == -9223372036854775807L
                period.isLive = live
                period.dataType = if (live) 7 else 1
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive)
                // Preparation is finished only once, on the first refresh before prepared is set.
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
            15 -> (target as VideoRendererController).notifyUpdate()
            16 -> {
                target as VideoTaskRunner
                val controller = argument as VideoRendererController
                com.bumptech.glide.f_2.A(null)
                controller.notifyReset()
            }
            17 -> {
                val forwarder = target as VideoEventForwarder
                val videoSize = argument as VideoSizeInfo?
                val player = (forwarder.listener as PlayerHolder).player
                // The size is stored before listeners are notified, so any listener reading the
                // player sees the new size.
                player.videoSize = videoSize
                val event = ListenerEvent(videoSize, 23)
                player.listeners.sendEvent(25, event)
            }
            18 -> {
                val forwarder = target as VideoEventForwarder
                val error = argument as Exception?
                val analytics = (forwarder.listener as PlayerHolder).player.analytics as AnalyticsCollector
                val eventTime = analytics.currentEventTime()
                analytics.sendEvent(eventTime, 1030, ErrorEventAction(eventTime, error, 0))
            }
            19 -> {
                val forwarder = target as VideoEventForwarder
                val value = argument as String?
                val analytics = (forwarder.listener as PlayerHolder).player.analytics as AnalyticsCollector
                val eventTime = analytics.currentEventTime()
                analytics.sendEvent(eventTime, 1019, StringEventAction(eventTime, value, 1))
            }
            20 -> {
                val surfaceView = target as SphericalGLSurfaceView
                val surfaceTexture = argument as SurfaceTexture
                val oldTexture = surfaceView.h
                val oldSurface = surfaceView.i
                // The new Surface is stored and handed to every listener before the previous
                // texture and surface are released. On the first call both old values are null, so
                // the safe calls skip the release.
                val surface = Surface(surfaceTexture)
                surfaceView.h = surfaceTexture
                surfaceView.i = surface
                for (listener in surfaceView.b as CopyOnWriteArrayList<*>) {
                    (listener as PlayerHolder).player.setVideoSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            21 -> {
                target as ProfileInstallerInitializer
                val context = argument as Context?
                val handler = AsyncHandlers.create(Looper.getMainLooper())
                // Runs after a random delay between 5 and 6 seconds
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextTask(context, 1), (delay + 5000).toLong())
            }
            22 -> {
                target as com.launchdarkly.sdk.android.S_2
                val tables = argument as Array<String>
                Arrays.copyOf(tables, tables.size)
                throw NullPointerException()
            }
            23 -> {
                val delegate = target as Runnable
                val wrapper = argument as ExecutorWrapper
                try {
                    // scheduleNext runs in finally, so the next task is scheduled even when the
                    // delegate throws. The exception still propagates.
                    delegate.run()
                } finally {
                    wrapper.scheduleNext()
                }
            }
            24 -> {
                val callback = target as u_2
                val layoutInfo = argument as androidx.window.layout.B_2
                callback.c.accept(layoutInfo)
            }
            26 -> {
                val request = target as DeepLinkRequest
                val record = argument as Record?
                RecordStore.insertAll((request.store as RecordStore).database(), Arrays.asList(record))
            }
            27 -> {
                val url = target as WebView
                val event = argument as GameEvent
                var eventType = event.eventType
                var eventName = event.eventName
                var eventPayload = event.eventPayload
                // JSONObject.quote turns each value into an escaped JS string literal. The payload
                // is passed through JSON.parse in the page, so it must be valid JSON text or the
                // script throws before postMessage. The payload is also logged to the page
                // console.
                val script = "document.getElementById('myIframe').contentWindow.postMessage(JSON.stringify({\"type\":${JSONObject.quote("$eventType")}, \"event\":${JSONObject.quote("$eventName")}, \"payload\":JSON.parse(${JSONObject.quote("$eventPayload")})})" +
                    ", \"*\"); \n" +
                    "console.log(${JSONObject.quote("$eventPayload")})"
                // The null callback means the script's result is ignored.
                url.evaluateJavascript(script, null)
            }
            // The future is passed on as is and may be null.
            28 -> DefaultCameraViewModel.onFutureReady(target as DefaultCameraViewModel, argument as ListenableFuture<*>?)
            else -> ReScanDLSubmitHandler.handleResult(target as ReScanDLSubmitHandler, argument as String?)
        }
    }
}
