/*
 * Posts a capture request option update to the helper's executor from inside a
 * CallbackToFutureAdapter resolver, then returns a debug tag for the resulting future. The stored
 * operation type picks both the tag and the code handed to CaptureOptionsTask, which later passes
 * the completer to the helper.
 */
package app.camera.controller;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Posts a capture request option update to the helper's executor and
 * returns a tag naming the operation:
 * addCaptureRequestOptions / setCaptureRequestOptions / clearCaptureRequestOptions.
 */
public final class CaptureOptionsDispatcher implements CallbackToFutureAdapter.Resolver {

    public final int operationType;
    public final Camera2ControlHelper session;

    public CaptureOptionsDispatcher(Camera2ControlHelper session, int type) {
        this.operationType = type;
        this.session = session;
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer options) {
        int type = this.operationType;
        Camera2ControlHelper s = this.session;
        // Types 0 and 1 map to add and set. Any other value, negatives included, falls through to
        // clear and is passed on as 2.
        switch (type) {
            case 0:
                ((Executor) s.executor).execute(new CaptureOptionsTask(s, options, 0));
                // The task runs asynchronously, so this tag is returned before the update is
                // applied.
                return "addCaptureRequestOptions";

            case 1:
                ((Executor) s.executor).execute(new CaptureOptionsTask(s, options, 1));
                return "setCaptureRequestOptions";

            default:
                ((Executor) s.executor).execute(new CaptureOptionsTask(s, options, 2));
                return "clearCaptureRequestOptions";
        }
    }
}
