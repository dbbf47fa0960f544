/*
 * Runs on the helper's executor and passes the completer to applyCaptureOptions. All three switch
 * branches make the identical call, so the stored type does not change what runs.
 */
package app.camera.controller;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runnable that applies a deferred capture request option update through the
 * helper; every operation type calls the same helper method.
 */
public final class CaptureOptionsTask implements Runnable {

    /**
     * The operation code from CaptureOptionsDispatcher, which only passes 0, 1 or 2.
     */
    public final int type;
    public final Camera2ControlHelper session;
    public final CallbackToFutureAdapter.Completer request;

    public CaptureOptionsTask(Camera2ControlHelper session, CallbackToFutureAdapter.Completer request, int type) {
        this.type = type;
        this.session = session;
        this.request = request;
    }

    @Override
    public void run() {
        int taskType = this.type;
        CallbackToFutureAdapter.Completer req = this.request;
        Camera2ControlHelper s = this.session;
        switch (taskType) {
            case 0:
                s.applyCaptureOptions(req);
                return;
            case 1:
                s.applyCaptureOptions(req);
                return;
            default:
                s.applyCaptureOptions(req);
        }
    }
}
