package com.pritebex.ballysports.cyvatra.cache

import app.betting.RefreshSignal
import app.cache.flow.RecordCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class RecordPublisher internal constructor(
    private val scope: CoroutineScope,
    private val updateSignals: MutableSharedFlow<Any>,
    private val records: MutableSet<Any>,
    private val mutex: Mutex,
    internal val store: RecordCache
) {
    internal fun observeTaskQueue() {
        scope.launch {
            updateSignals.collect(TaskQueueCollector(this@RecordPublisher))
        }
    }

    internal suspend fun toSetWithMutex(keys: List<String>): Set<String> =
        mutex.withLock { keys.toSet() }

    /**
     * Null clears every collected key; otherwise keys accumulate. The change runs in a launched
     * coroutine, so it may land after this returns.
     */
    internal fun updateRecords(changedKeys: Set<String>?) {
        scope.launch {
            mutex.withLock {
                if (changedKeys == null) {
                    records.clear()
                } else {
                    records += changedKeys
                }
            }
        }
    }

    /**
     * Emits RefreshSignal every 200 ms until the scope is cancelled. Each emit may suspend while
     * collectors lag.
     */
    internal fun updateRecordsPeriodically() {
        scope.launch {
            while (true) {
                delay(200L)
                updateSignals.emit(RefreshSignal)
            }
        }
    }
}
