package com.pritebex.ballysports.helpers.timer

import android.os.CountDownTimer
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class CountdownTimer {

    private var timer: CountDownTimer? = null
    private var isRunning = false

    suspend fun startTimer() {
        // Suspends for 60,000 ms, then cancels any timer and marks it stopped.
        delay(TimeUnit.SECONDS.toMillis(60))
        timer?.cancel()
        isRunning = false
    }
}
