/*
 * Runs one 60-second countdown at a time. Each start cancels any running listener and pending
 * coroutine, then builds a TimerTickListener with a 60000 ms total and a 1000 ms step. A
 * main-thread coroutine cancels that listener and clears isRunning after 60 seconds.
 */
package com.pritebex.ballysports.helpers.timer

import app.clock.TimerTickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CountdownTimer {

    @JvmField
    val remainingSeconds = MutableStateFlow(0L)
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    @JvmField
    var timer: TimerTickListener? = null
    @JvmField
    var isRunning = false

    /**
     * Restarting mid-run cancels the old coroutine, so only the newest start's coroutine clears
     * isRunning.
     */
    fun startTimer() {
        if (isRunning) {
            timer?.cancel()
            isRunning = false
            // This cancels only the child coroutines; the SupervisorJob stays active, so later
            // launches still run.
            scope.coroutineContext.cancelChildren()
        }
        timer = TimerTickListener(this, TimeUnit.SECONDS.toMillis(60), TimeUnit.SECONDS.toMillis(1))
        timer?.start()
        isRunning = true
        scope.launch {
            delay(TimeUnit.SECONDS.toMillis(60))
            timer?.cancel()
            isRunning = false
        }
    }
}
