/*
 * Holds per-camera capture session state and opens sessions once their stages are ready. The
 * constructor binds a CameraStateCallback to this session. If the sample reports
 * CaptureSupportQuirk, it starts an init future through ImageUtils; otherwise it uses an already
 * completed null future. openCaptureSession gathers the opening future of every stage, combines
 * them, and chains an OpenSessionFunction that opens the session from the device, builder,
 * callback and list.
 */
package app.network16;

import app.util.ImageUtils;

import app.concurrent.SwitchExecutor;

import app.concurrent2.CombinedFuture;
import app.concurrent2.ForwardingListenableFuture;
import app.concurrent2.Futures;

import app.validation.Sample;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.CameraStateCallback;
import app.core.CaptureRequestBuilder;
import app.core.CaptureStage;
import app.core.ComboCallback;
import app.core.OpenSessionFunction;

import app.session.SessionCallback;

import app.quirks.CaptureSupportQuirk;

public final class CaptureSession {
    public Object captureResult;
    public boolean closed;
    public final Object lock;
    public final Object initFuture;
    public final Object cameraCallback;
    public final boolean supportsCapture;

    public CaptureSession(Sample sample) {
        this.lock = new Object();
        this.closed = false;
        this.cameraCallback = new CameraStateCallback(this);
        // supportsCapture keeps the quirk result, and initFuture is the only field whose
        // construction depends on it.
        boolean hasQuirk = sample.hasQuirk(CaptureSupportQuirk.class);
        this.supportsCapture = hasQuirk;
        if (hasQuirk) {
            this.initFuture = ImageUtils.launchFuture(new ComboCallback(this, 5));
        } else {
            this.initFuture = Futures.immediateFuture(null);
        }
    }

    /**
     * arrayList must hold CaptureStage items; list is passed on untouched to OpenSessionFunction.
     */
    public static ForwardingListenableFuture openCaptureSession(CameraDevice cameraDevice, CaptureRequestBuilder captureRequestBuilder, SessionCallback sessionCallback, List list, ArrayList arrayList) {
        ArrayList surfaceList = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Gathers each stage's opening future in stage order; the list is copied again when it
            // is handed to CombinedFuture.
            surfaceList.add(((CaptureStage) it.next()).getOpeningFuture());
        }
        ForwardingListenableFuture transform = ForwardingListenableFuture.from(new CombinedFuture(new ArrayList(surfaceList), false, com.bumptech.glide.e_2.w()));
        OpenSessionFunction openSessionFunction = new OpenSessionFunction(captureRequestBuilder, cameraDevice, sessionCallback, list);
        // The open step is chained onto the combined future using an executor obtained from the
        // same e_2.w() call used for combining.
        SwitchExecutor defaultCacheInstance = com.bumptech.glide.e_2.w();
        return Futures.transform(transform, openSessionFunction, defaultCacheInstance);
    }
}
