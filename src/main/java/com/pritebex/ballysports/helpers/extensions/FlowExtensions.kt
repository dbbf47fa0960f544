package com.pritebex.ballysports.helpers.extensions

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Extension function to observe a [SharedFlow] on a Fragment [LifecycleOwner] and provide the resulting
 * value to the supplied [collectLatest] actions.
 *
 * @param fragment The instance of the Fragment requiring the observation
 * @param collectLatest The function to invoke when the data is returned
 */
fun <T> SharedFlow<T>.observeOnFragment(fragment: Fragment, collectLatest: (T) -> Unit) {
    // Collection runs only while the fragment is at least STARTED and restarts when it returns.
    // Items the SharedFlow emits while stopped are missed unless it replays them.
    flowWithLifecycle(fragment.lifecycle)
        .onEach { collectLatest(it) }
        .launchIn(fragment.lifecycleScope)
}

/**
 * Filters out items emitted in quick succession, allowing only the first item to pass within a
 * time gap of 500 milliseconds.
 */
fun <T> SharedFlow<T>.throttleFirst(): Flow<T> = channelFlow {
    // Per collector. Starting at 0 against time since boot lets the first item through.
    var lastEmitTime = 0L
    collect {
        val currentTime = SystemClock.elapsedRealtime()
        // Dropped items do not move the window. Example: items at 1000, 1200 and 1600 ms give 1000
        // (passes), 1200 (dropped, 200 ms gap) and 1600 (passes, 600 ms since 1000).
        if (currentTime - lastEmitTime >= 500L) {
            lastEmitTime = currentTime
            send(it)
        }
    }
}
