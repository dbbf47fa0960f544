/*
 * Keeps a state flow of remaining seconds, starting at 0, and a coroutine scope built on the main
 * dispatcher. Each startTimer call restarts the whole cycle. It cancels any running listener,
 * passes the scope to E_2.b, starts a fresh TimerTickListener, and hands
 * CountdownTimer$startTimer$2 to d_2.v on the same scope.
 */
package com.pritebex.ballysports.helpers.timer;

import app.clock.TimerTickListener;

import app.compose.runtime.E_2;
import app.compose.runtime.O_2;

import dispatch.MainDispatcherProvider;

import flows.StateFlowFactory;

import hm.f_2;

import java.util.concurrent.TimeUnit;

import jm.d_2;

import kotlinx.coroutines.flow.w_2;

public final class CountdownTimer {
    public final w_2 _remainingSeconds;
    public final f_2 scope;
    /**
     * Set only by startTimer. It tells a later call whether there is a listener to cancel first.
     */
    public boolean isRunning = false;
    public TimerTickListener timer = null;

    public CountdownTimer() {
        d_2 defaultDispatcher = O_2.a;
        f_2 contextScope = E_2.a(MainDispatcherProvider.INSTANCE.plus(androidx.camera.extensions.internal.sessionprocessor.d_2.a()));
        this.scope = contextScope;
        w_2 remainingSecondsFlow = StateFlowFactory.create(0L);
        this._remainingSeconds = remainingSecondsFlow;
    }

    public final void startTimer() {
        if (this.isRunning) {
            TimerTickListener timerTickListener = this.timer;
            if (timerTickListener != null) {
                timerTickListener.cancel();
            }
            this.isRunning = false;
            E_2.b(this.scope, null);
        }
        // TimeUnit turns the 60 s total into 60000 ms and the 1 s step into 1000 ms.
        this.timer = new TimerTickListener(this, TimeUnit.SECONDS.toMillis(60L), TimeUnit.SECONDS.toMillis(1L));
        this.timer.start();
        this.isRunning = true;
        androidx.camera.extensions.internal.sessionprocessor.d_2.v(this.scope, null, null, new CountdownTimer$startTimer$2(this, null), 3);
    }
}
