/*
 * Gathers the store keys of changed records and drives periodic publishing. updateRecords adds
 * keys to a shared set, or empties it when given null. A loop emits RefreshSignal every 200 ms
 * onto the same flow that a TaskQueueCollector collects, and toSetWithMutex drains the set. One
 * mutex guards the set.
 */
package com.pritebex.ballysports.cyvatra.cache

import app.betting.RefreshSignal
import app.betting.RecordsUpdate
import com.apollographql.apollo.cache.normalized.ApolloStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class RecordPublisher internal constructor(
    private val scope: CoroutineScope,
    internal val updateSignals: MutableSharedFlow<RecordsUpdate>,
    internal val records: MutableSet<String>,
    private val mutex: Mutex,
    internal val store: ApolloStore
) {
    // Both tasks start with the instance and run until the scope is cancelled.
    init {
        observeTaskQueue()
        updateRecordsPeriodically()
    }

    internal fun observeTaskQueue() {
        scope.launch {
            updateSignals.collect(TaskQueueCollector(this@RecordPublisher))
        }
    }

    /**
     * The keys, taken and cleared in one locked step: a key added after it waits for the next
     * publish.
     */
    internal suspend fun MutableCollection<String>.toSetWithMutex(): Set<String> =
        mutex.withLock { toSet().also { clear() } }

    internal fun updateRecords(changedKeys: Set<String>?) {
        // Launched so the caller never waits for the lock; the change lands once the lock is free.
        scope.launch {
            mutex.withLock {
                // A null key set discards all pending keys instead of adding any.
                if (changedKeys == null) {
                    records.clear()
                } else {
                    records.addAll(changedKeys)
                }
            }
        }
    }

    internal fun updateRecordsPeriodically() {
        scope.launch {
            while (true) {
                delay(200L)
                updateSignals.emit(RefreshSignal)
            }
        }
    }
}
