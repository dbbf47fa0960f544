/*
 * Packs many small callbacks into one class: the constructor stores a target object and a kind,
 * and each interface method casts the target to the type it needs and delegates to it. Only o and
 * invoke switch on kind; the other methods ignore it, so an instance only works through the method
 * whose target type it was built with. The target field is final and never replaced after
 * construction.
 */
package app.core;

import android.content.Context;
import android.graphics.RectF;
import android.hardware.camera2.CaptureRequest;
import android.view.Display;

import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.media3.common.Metadata;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class ComboCallback implements androidx.concurrent.futures.k_2, arch.Function, coreimpl.SurfaceCallback, coreimpl.SurfaceProvider, mediautil.ListenerEvent, mediautil.Consumer, app.media.KeyIndexer, trackselection.TrackInfoFactory {
    /**
     * Selects the branch in o and invoke; the listed values run from 0 to 22 with gaps, and any
     * unlisted value takes that switch's default branch.
     */
    public final int kind;
    /**
     * Stored unchecked as Object and cast in every method, so a target of the wrong type surfaces
     * as a ClassCastException only when the method is called.
     */
    public final Object target;

    public ComboCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns 1 when the codec's mime type equals either the format's m field or the alternative
     * mime type from CodecUtil, and the codec reports the format as supported with false as the
     * second argument; otherwise 0, so the score works as a two-level rank.
     */
    @Override // app.media.KeyIndexer
    public final int score(Object obj) {
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.target;
        mediacodec.CodecInfo codecInfo = (mediacodec.CodecInfo) obj;
        Pattern pattern = mediacodec.CodecUtil.profilePattern;
        codecInfo.getClass();
        boolean zEquals = codecInfo.mimeType.equals(format.m) || codecInfo.mimeType.equals(mediacodec.CodecUtil.getAlternativeCodecMimeType(format));
        // isFormatSupported is only reached after a mime type matched, because && short-circuits.
        if (zEquals && codecInfo.isFormatSupported(format, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Forwards the stored throwable to the dispatcher given as the argument; the cast to Exception
     * requires the target to have been built from an Exception.
     */
    @Override // mediautil.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) this.target;
        ((drm.DrmEventDispatcher) obj).notifyError((Exception) th);
    }

    /**
     * Writes the argument onto the shared CameraProvider.instance, initializes IconPainters with
     * the stored context, then returns that same singleton, so every call mutates and returns one
     * shared provider.
     */
    @Override // arch.Function
    public final Object apply(Object obj) {
        Context context = (Context) this.target;
        androidx.camera.core.a_2 cameraX = (androidx.camera.core.a_2) obj;
        provider.CameraProvider cameraProvider = provider.CameraProvider.instance;
        cameraProvider.cameraX = cameraX;
        app.concurrent.IconPainters.initialize(context);
        return cameraProvider;
    }

    /**
     * Builds one SelectableTrack per track of the group, pairing track index i1 with iArr[i1], so
     * iArr must hold at least trackGroup.length entries. For a group of 3 tracks the list holds 3
     * entries in track order, all sharing group index i and the stored parameters.
     */
    @Override // trackselection.TrackInfoFactory
    public final ImmutableList create(int i, player.TrackGroup trackGroup, int[] iArr) {
        trackselection.SelectionParameters parameters = (trackselection.SelectionParameters) this.target;
        Ordering ordering = trackselection.TrackSelector.formatOrdering;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i1 = 0; i1 < trackGroup.length; i1++) {
            builder.add(new trackselection.SelectableTrack(i, trackGroup, i1, parameters, iArr[i1]));
        }
        return builder.build();
    }

    /**
     * Passes the request unchanged to the wrapped callback.
     */
    @Override // coreimpl.SurfaceProvider
    public final void onSurfaceRequested(coreimpl.SurfaceRequest surfaceRequest) {
        coreimpl.SurfaceCallback callback = (coreimpl.SurfaceCallback) this.target;
        coreimpl.PreviewDefaults defaults = coreimpl.Preview.defaultConfig;
        callback.onSurfaceRequested(surfaceRequest);
    }

    /**
     * Pushes to every output in the map the rotation of the incoming info relative to that
     * output's own rotation.
     */
    @Override // coreimpl.SurfaceCallback
    public final void onTransformationInfoUpdate(coreimpl.TransformationInfo transformationInfo) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            // The relative rotation is the incoming rotation minus the output's rotation; a
            // mirrored output gets the opposite sign before normalizing.
            int i = transformationInfo.rotationDegrees - ((surface.OutConfig) entry.getKey()).rotationDegrees;
            if (((surface.OutConfig) entry.getKey()).mirroring) {
                // Example: incoming 90 and output 0 give 90; if mirrored it becomes -90, which the
                // normalization turns into 270.
                i = -i;
            }
            RectF rectF = transform.TransformUtils.normalizedRect;
            // Bring the relative rotation into the range [0, 360)
            int rotation = (i % 360 + 360) % 360;
            ((surface.SurfaceEdge) entry.getValue()).updateTransformation(rotation, -1);
        }
    }

    /**
     * Each case either stores the completer on the target or starts work that receives it, then
     * returns a label naming the operation; kinds 4, 6, 7 and any value above 9 take the default
     * case.
     */
    @Override // androidx.concurrent.futures.k_2
    public final String o(androidx.concurrent.futures.j_2 completer) {
        switch (this.kind) {
            case 0:
                Camera2CameraControlImpl camera2CameraControlImpl = (Camera2CameraControlImpl) this.target;
                camera2CameraControlImpl.getClass();
                // The session-config update runs later on the control's executor as DispatchTask
                // kind 2 carrying the completer, so this method returns before it happens.
                camera2CameraControlImpl.executor.execute(new tasks.DispatchTask(2, camera2CameraControlImpl, completer));
                return "updateSessionConfigAsync";
            case 1:
                AePreCaptureTask preCaptureTask = (AePreCaptureTask) this.target;
                PageInfo pageInfo = preCaptureTask.control.pageInfo;
                boolean isActive = pageInfo.active;
                // When the camera is active, one request is submitted on the repeating surface
                // with the AE precapture trigger option set, and a CaptureCallbackAdapter of kind
                // 1 receives the completer.
                if (isActive) {
                    capture.CaptureConfigBuilder captureConfigBuilder = new capture.CaptureConfigBuilder();
                    captureConfigBuilder.templateType = pageInfo.template;
                    captureConfigBuilder.useRepeatingSurface = true;
                    config.MutableConfigBuilder mutableConfigBuilder = new config.MutableConfigBuilder(0);
                    mutableConfigBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
                    captureConfigBuilder.addImplementationOptions(mutableConfigBuilder.build());
                    captureConfigBuilder.addCameraCaptureCallback(new CaptureCallbackAdapter(completer, 1));
                    pageInfo.cameraControl.submitCaptureRequests(Collections.singletonList(captureConfigBuilder.build()));
                } else {
                    // An inactive camera submits nothing; instead an OperationCanceledException is
                    // passed to the completer's b method.
                    completer.b(new CameraControl$OperationCanceledException("Camera is not active."));
                }
                // Set in both branches, so the pipeline records the attempt even when the camera
                // was inactive and nothing was sent.
                preCaptureTask.pipeline.triggered = true;
                return "AePreCapture";
            // Kinds 2, 5, 9 and the default only park the completer on the target for later use;
            // nothing is started here.
            case 2:
                ((FixtureAdapter) this.target).completer = completer;
                return "waitFor3AResult";
            // The torch control receives the completer together with true.
            case 3:
                ((TorchEnabler) this.target).control.torchControl.enableTorch(completer, true);
                return "TorchOn";
            case 5:
                app.network16.CaptureSession captureSession = (app.network16.CaptureSession) this.target;
                captureSession.captureResult = completer;
                return "WaitForRepeatingRequestStart[" + captureSession + "]";
            case 8:
                ListenableFuture listenableFuture = (ListenableFuture) this.target;
                // The source future and the completer go to scheduleTimeout with false as the
                // first argument; the label names the source future.
                app.concurrent2.Futures.scheduleTimeout(false, listenableFuture, completer, com.bumptech.glide.e_2.w());
                return "nonCancellationPropagating[" + listenableFuture + "]";
            case 9:
                surface.SettableSurface settableSurface = (surface.SettableSurface) this.target;
                settableSurface.completer = completer;
                // The label includes the identity hash so separate settable surfaces can be told
                // apart.
                return "SettableFuture hashCode: " + settableSurface.hashCode();
            default:
                ((surface.SurfaceOutputImpl) this.target).closeFutureCompleter = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    /**
     * Derives frame timing from the display: the duration is one second in nanoseconds divided by
     * the refresh rate, and the offset is 80% of that duration in integer math.
     */
    public final void applyDisplayRefreshRate(Display display) {
        video.VideoFrameReleaseHelper releaseHelper = (video.VideoFrameReleaseHelper) this.target;
        releaseHelper.getClass();
        if (display != null) {
            // Example: at 60 Hz, 1e9 / 60 truncates to 16666666 ns, and the offset is 16666666 *
            // 80 / 100 = 13333332 ns.
            releaseHelper.vsyncDurationNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            releaseHelper.vsyncOffsetNs = (releaseHelper.vsyncDurationNs * 80) / 100;
        } else {
            mediautil.Logger2.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display a warning is logged and both fields get the same large negative
            // constant instead of a measured value.
            releaseHelper.vsyncDurationNs = -9223372036854775807L;
            releaseHelper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    /**
     * Each kind delivers its stored payload to one PlayerListener callback; kind 19 reads
     * decoderOptions from the listener owner's field at call time rather than a stored value, and
     * any kind outside 16 to 22 is treated as a video size change.
     */
    @Override // mediautil.ListenerEvent
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 16:
                player.Tracks tracks = (player.Tracks) this.target;
                player.PlayerListener listener = (player.PlayerListener) obj;
                int i = exoplayer.PlayerImpl.version;
                listener.onTracksChanged(tracks);
                return;
            case 17:
                player.DecoderOptions decoderOptions = (player.DecoderOptions) this.target;
                player.PlayerListener listener2 = (player.PlayerListener) obj;
                int i2 = exoplayer.PlayerImpl.version;
                listener2.onDecoderOptionsChanged(decoderOptions);
                return;
            case 18:
                text.CueGroup cueGroup = (text.CueGroup) this.target;
                ((player.PlayerListener) obj).onCueGroup(cueGroup);
                return;
            case 19:
                exoplayer.PlayerComponentListener componentListener = (exoplayer.PlayerComponentListener) this.target;
                ((player.PlayerListener) obj).onDecoderOptionsChanged(componentListener.owner.decoderOptions);
                return;
            case 20:
                Metadata metadata = (Metadata) this.target;
                ((player.PlayerListener) obj).onMetadata(metadata);
                return;
            case 21:
                List list = (List) this.target;
                ((player.PlayerListener) obj).onCues(list);
                return;
            case 22:
                player.DeviceInfo deviceInfo = (player.DeviceInfo) this.target;
                ((player.PlayerListener) obj).onDeviceInfoChanged(deviceInfo);
                return;
            default:
                player.VideoSize videoSize = (player.VideoSize) this.target;
                ((player.PlayerListener) obj).onVideoSizeChanged(videoSize);
                return;
        }
    }
}
