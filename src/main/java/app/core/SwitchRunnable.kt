/*
 * Runs one of many small deferred tasks, chosen by kind and fed by three untyped slots: target,
 * argument and extra. Each branch casts the slots to the types it expects and either forwards them
 * to a listener or static helper, or performs a short sequence on shared objects. Such sequences
 * include swapping a LiveData observer, registering a capture callback with its executor, or
 * handing a surface request to a SurfaceView callback. Nothing is kept between runs, so one
 * instance performs the same task each time it runs. A mismatched slot type fails at its cast when
 * the task runs, not when it is constructed.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.appsflyer.internal.AFa1dSDK
import com.ralvonex.elevatesdk.managers.registeration.RegistrationHandler
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several small deferred tasks; [kind] selects the task and
 * [target], [argument] and [extra] carry its inputs.
 */
class SwitchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
    @JvmField val extra: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            13 -> {
                val holder = target as shared.Holder
                val indexAndPeriod = argument as Pair<*, *>
                val error = extra as Exception
                // The analytics listener is reached through the holder's owner, and the pair
                // supplies the window index (first) and an optional period id (second) for the
                // error report.
                val listener = (holder.owner as playback.MediaSourceHolder).analyticsListener
                val windowIndex = indexAndPeriod.first as Int
                val periodId = indexAndPeriod.second as media.PeriodId?
                (listener as analytics.AnalyticsDispatcher).reportError(windowIndex, periodId, error)
            }
            14 -> {
                val holder = target as shared.Holder
                val format = argument as androidx.media3.common.b_2
                val detail = extra as playback.FormatDetail
                val level = platform.RuntimeInfo.version
                val core = (holder.owner as playback.ComponentListener).player
                val dispatcher = core.analyticsCollector as analytics.AnalyticsDispatcher
                val eventTime = dispatcher.currentEventTime()
                // Creates the event time once and passes the same value both to sendEvent and to
                // the FormatEvent, so the two carry identical timestamps; kind 19 does the same
                // with id 1017 and a final argument of 0.
                dispatcher.sendEvent(eventTime, 1009, analytics.FormatEvent(eventTime, format, detail, 1))
            }
            10 -> {
                val enteringOperation = target as androidx.fragment.app.G0_2
                val exitingOperation = argument as androidx.fragment.app.G0_2
                val transitionInfo = extra as androidx.fragment.app.m_2
                val inFragment: Fragment = enteringOperation.c_3
                val outFragment: Fragment = exitingOperation.c_3
                val isPop = transitionInfo.o
                val platformImpl = androidx.fragment.app.q0_2.a
                // When transitionInfo.o is set, the callback is read from the exiting operation's
                // fragment; otherwise it is read from the entering one.
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            4 -> {
                val selector = target as pipeline.Selector
                val first = argument as Runnable
                val second = extra as Runnable
                // Exactly one of the two runnables executes, on the calling thread, chosen by the
                // selector's flag at run time rather than at construction.
                if (selector.useFirst) {
                    first.run()
                } else {
                    second.run()
                }
            }
            18 -> target as rendering.RendererEventTarget
            1 -> {
                val adapter = target as cameraimpl.SessionCallbackAdapter
                val session = argument as CameraCaptureSession
                val preparedSurface = extra as Surface
                // Forwards the surface-prepared notification to the adapter's wrapped callback.
                cameraimpl.SessionCallbacks.onSurfacePrepared(adapter.callback, session, preparedSurface)
            }
            11 -> {
                target as androidx.fragment.app.x0_2
                androidx.fragment.app.x0_2.j(argument as View?, extra as Rect)
            }
            7 -> {
                val presenter = target as preview.SurfaceViewPresenter
                val request = argument as surfaces.SurfaceProvisionRequest
                val listener = extra as pipeline.ResultListener
                val callback = presenter.surfaceCallback
                // Pending state is cleared first, so each request starts from a reset callback.
                callback.clearPending()
                // A set skip flag consumes one request: the flag is reset, the request is declined
                // and its completer is finished with null, so no surface is delivered for it.
                if (callback.skipNextRequest) {
                    callback.skipNextRequest = false
                    request.decline()
                    request.surfaceCompleter.complete(null)
                } else {
                    callback.request = request
                    callback.listener = listener
                    val size: Size = request.resolution
                    callback.targetSize = size
                    callback.surfaceAttached = false
                    // If no surface can be attached now, fixing the holder to the requested
                    // resolution lets a matching surface be created later, per the log message.
                    if (!callback.tryAttachSurface()) {
                        com.bumptech.glide.f_2.F("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            0 -> {
                val control = target as CaptureControl
                val executor = argument as Executor
                val callback = extra as cameracore.CaptureCallback
                // The callback goes into the set and also keys the executor map, so adding the
                // same callback again replaces its executor.
                val callbackSet = control.callbackSet
                (callbackSet.callbacks as MutableSet<Any?>).add(callback)
                (callbackSet.executors as MutableMap<Any?, Any?>).put(callback, executor)
            }
            12 -> {
                val host = target as playback.PlayerListenerHost
                val builder = argument as ImmutableList.Builder<media.PeriodId>
                val nextPeriod = extra as media.PeriodId
                val list = builder.build()
                val dispatcher = host.analyticsCollector as analytics.AnalyticsDispatcher
                val session = dispatcher.player
                val tracker = dispatcher.queueTracker
                // The tracker gets its own immutable copy, so later changes to the builder do not
                // reach it.
                tracker.queue = ImmutableList.copyOf(list)
                // First and selected periods are updated only for a non-empty list; an empty list
                // keeps their previous values.
                if (!list.isEmpty()) {
                    tracker.firstPeriod = list.get(0)
                    tracker.selectedPeriod = nextPeriod
                }
                // The playing period is computed only when none is known yet, from the new queue
                // and first period.
                if (tracker.playingPeriod == null) {
                    tracker.playingPeriod = analytics.PeriodQueueTracker.findPlayingPeriod(
                        session, tracker.queue, tracker.firstPeriod, tracker.periodScratch)
                }
                // Refreshes the tracker against the player's current timeline after the queue
                // fields are set.
                tracker.refresh((session as playback.PlayerCore).timeline())
            }
            15 -> {
                val dispatchContext = target as eventdispatch.DispatchContext
                val listener = argument as eventdispatch.ErrorListener
                val error = extra as Exception
                // Supplies the dispatch context's window index and period id alongside the error.
                listener.onSessionError(dispatchContext.windowIndex, dispatchContext.periodId, error)
            }
            16 -> {
                val eventContext = target as media.EventContext
                val listener = argument as media.MediaEventListener
                val loadData = extra as media.LoadData
                listener.onDataEvent(eventContext.windowIndex, eventContext.periodId, loadData)
            }
            6 -> (target as loader.EntryProcessor).process(argument as pipeline.Request, extra as Map.Entry<*, *>)
            8 -> {
                val initializer = target as loader.FontInitializer
                val callback = argument as com.bumptech.glide.f_2
                val executor = extra as ThreadPoolExecutor
                // Any failure, including the missing provider raised just below, ends in the catch
                // block.
                try {
                    val config = com.launchdarkly.sdk.android.S_2.i(initializer.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.loader as fontloading.FontMetadataLoader
                    // The executor is assigned under the loader's lock, so other users of that
                    // lock see it consistently.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.loader.load(fontloading.LoadCallback(callback, executor))
                } catch (e: Throwable) {
                    // On failure the error is reported to the callback and the executor passed in
                    // is shut down, so it cannot take further work.
                    callback.y0(e)
                    executor.shutdown()
                }
            }
            // This branch and the other one-line branches below pass the three slots straight to a
            // static helper in the order target, argument, extra.
            21 -> RegistrationHandler.resetRegistrationFlags(target as RegistrationHandler, argument as String, extra as String)
            20 -> AFa1dSDK.f(target as AFa1dSDK, argument as Context, extra as Intent)
            3 -> {
                val holder = target as shared.Holder
                val previous = argument as cameracore.LiveObserver?
                val next = extra as cameracore.LiveObserver
                // A previous observer, if present, is removed before next is added, so the same
                // holder is not left with both observers.
                if (previous != null) {
                    (holder.value as androidx.lifecycle.O_2).i(previous)
                }
                (holder.value as androidx.lifecycle.O_2).f(next)
            }
            5 -> {
                // Never returns normally: if fail returns, a NullPointerException is thrown right
                // after.
                guards.Checks.fail((target as feature.Component).state)
                throw NullPointerException()
            }
            24 -> InAppMessageImmersiveBaseView.a(target as View, argument as InAppMessageImmersiveBaseView, extra as ViewParent)
            19 -> {
                val videoDispatcher = target as rendering.VideoEventDispatcher
                val format = argument as androidx.media3.common.b_2
                val detail = extra as playback.FormatDetail
                val level = platform.RuntimeInfo.version
                val listener = videoDispatcher.listener
                val core = (listener as playback.ComponentListener).player
                val dispatcher = core.analyticsCollector as analytics.AnalyticsDispatcher
                val eventTime = dispatcher.currentEventTime()
                dispatcher.sendEvent(eventTime, 1017, analytics.FormatEvent(eventTime, format, detail, 0))
            }
            28 -> TransportManager.c(target as TransportManager, argument as TraceMetric, extra as ApplicationProcessState)
            9 -> {
                val container = target as ViewGroup
                val view = argument as View?
                val effect = extra as androidx.fragment.app.d_2
                // The container ends the view transition before the effect is passed on.
                container.endViewTransition(view)
                effect.c.a.c(effect)
            }
            27 -> TransportManager.f(target as TransportManager, argument as GaugeMetric, extra as ApplicationProcessState)
            26 -> SessionManager.a(target as SessionManager, argument as Context, extra as PerfSession)
            22 -> {
                val fragment = target as BrazeFeedFragment
                val event = argument as FeedUpdatedEvent
                BrazeFeedFragment.h(extra as ListView, event, fragment)
            }
            23 -> {
                val fragment = target as BrazeXamarinFormsFeedFragment
                val event = argument as FeedUpdatedEvent
                BrazeXamarinFormsFeedFragment.e(extra as ListView, event, fragment)
            }
            25 -> Utils.e(target as Callable<Any?>, argument as Executor, extra as TaskCompletionSource<Any?>)
            else -> TransportManager.d(target as TransportManager, argument as NetworkRequestMetric, extra as ApplicationProcessState)
        }
    }
}
