/*
 * Waits for a capture result whose autofocus mode equals the requested one and which
 * isSessionUpdated accepts for the stored session update id, then hands null to the page's pending
 * focus completer.
 */
package app.core;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class AutoFocusResultMatcher implements CaptureResultListener {
    public final PageInfo pageInfo;
    public final int afMode;
    public final long sessionUpdateId;

    public AutoFocusResultMatcher(PageInfo pageInfo, int i, long j) {
        this.pageInfo = pageInfo;
        this.afMode = i;
        this.sessionUpdateId = j;
    }

    @Override // camera2.CaptureResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        PageInfo pageInfo = this.pageInfo;
        pageInfo.getClass();
        if (totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue() != this.afMode) {
            return false;
        }
        if (!Camera2CameraControlImpl.isSessionUpdated(totalCaptureResult, this.sessionUpdateId)) {
            return false;
        }
        // The completer field is cleared after use, so a later matching result still returns true
        // but does not touch it again.
        androidx.concurrent.futures.j_2 completer = pageInfo.focusCompleter;
        if (completer != null) {
            completer.a(null);
            pageInfo.focusCompleter = null;
        }
        return true;
    }
}
