/*
 * Runs one of a few fixed static calls chosen by the kind given at construction: kinds 0 to 2 do
 * nothing, kind 3 calls one static method and every other kind calls another.
 */
package app.core;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public DispatchRunnable(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                DefaultInAppMessageViewWrapper.c();
                return;
            default:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
        }
    }
}
