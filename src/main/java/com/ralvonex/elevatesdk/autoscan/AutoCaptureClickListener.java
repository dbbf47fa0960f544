/*
 * Sends a view click to one of two static AutoCaptureCamera handlers. The choice depends on an
 * index fixed at construction: 0 triggers onCaptureButtonClick, and any other value triggers
 * onFlashButtonClick. The listener keeps the camera it drives, so one class can serve both
 * buttons.
 */
package com.ralvonex.elevatesdk.autoscan;

import android.view.View;

public final class AutoCaptureClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final AutoCaptureCamera autoCaptureCamera;

    public AutoCaptureClickListener(AutoCaptureCamera autoCaptureCamera, int actionIndex) {
        this.actionIndex = actionIndex;
        this.autoCaptureCamera = autoCaptureCamera;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionIndex = this.actionIndex;
        AutoCaptureCamera autoCaptureCamera = this.autoCaptureCamera;
        switch (actionIndex) {
            case 0:
                AutoCaptureCamera.onCaptureButtonClick(autoCaptureCamera, view);
                return;
            // Any index other than 0, including negative ones, lands here and toggles the flash
            // handler.
            default:
                AutoCaptureCamera.onFlashButtonClick(autoCaptureCamera, view);
                return;
        }
    }
}
