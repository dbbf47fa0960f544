/*
 * Bridges Android's CountDownTimer callbacks to a CountdownTimer owner: each tick publishes the
 * whole seconds left to the owner's remainingSeconds, and finishing sets it to zero and clears the
 * owner's isRunning flag.
 */
package app.clock;

import android.os.CountDownTimer;

import com.pritebex.ballysports.helpers.timer.CountdownTimer;

import java.util.concurrent.TimeUnit;

public final class TimerTickListener extends CountDownTimer
{
    public final CountdownTimer owner;

    public TimerTickListener(CountdownTimer owner, long millis, long interval) {
        super(millis, interval);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        CountdownTimer owner = this.owner;
        owner.remainingSeconds.setValue(0L);
        owner.isRunning = false;
    }

    @Override
    public final void onTick(long millis) {
        // Integer division truncates, so 2,999 ms left reports 2 seconds.
        long seconds = millis / TimeUnit.SECONDS.toMillis(1);
        CountdownTimer owner = this.owner;
        owner.remainingSeconds.setValue(seconds);
    }
}
