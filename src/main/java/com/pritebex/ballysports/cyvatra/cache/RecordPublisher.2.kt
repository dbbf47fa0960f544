/*
 * Keeps a list of string keys guarded by a mutex, a shared flow of RecordsUpdate signals and the
 * Apollo store, and starts two background coroutines in the given scope and dispatcher as soon as
 * it is built; TaskQueueCollector reads these members and calls updateRecords.
 */
package com.pritebex.ballysports.cyvatra.cache

import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.apolloStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.betting.RecordsUpdate

class RecordPublisher(
    internal val coroutineScope: CoroutineScope,
    internal val coroutineDispatcher: CoroutineDispatcher,
    apolloClient: ApolloClient
) {
    internal val updateSignals = MutableSharedFlow<RecordsUpdate>()
    /**
     * Read by TaskQueueCollector; toSetWithMutex gives a locked snapshot of it.
     */
    internal val records = mutableListOf<String>()
    internal val mutex = Mutex()
    internal val store = apolloClient.apolloStore

    init {
        // init runs after the property initializers above, so every field is set before either
        // task starts.
        coroutineScope.launch(coroutineDispatcher) { updateRecordsPeriodicallyTask() }
        coroutineScope.launch(coroutineDispatcher) { observeTaskQueueTask() }
    }

    internal fun updateRecords (stored: Set<String>?) {
        coroutineScope.launch(coroutineDispatcher) { updateRecordsTask(stored) }
    }

    /**
     * Copies the receiver into a set while holding the mutex, so duplicate keys collapse.
     */
    internal suspend fun List<String>.toSetWithMutex(): Set<String> = mutex.withLock {
        toSet()
    }

}
