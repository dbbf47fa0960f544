package com.pritebex.ballysports.cyvatra.cache

import app.betting.RefreshSignal
import app.betting.UpdateRecords
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

// The record publisher's task queue: the cache keys that the feed's updates wrote, published to the cache's watchers at
// each refresh.
class TaskQueueCollectorTest {
    @Test
    fun aKeyAddedWhileARefreshPublishesIsPublishedAtTheNextOne() = runTest {
        val published = mutableSetOf<String>()
        val store = object : ApolloStore by ApolloStore(MemoryCacheFactory()) {
            override suspend fun publish(keys: Set<String>) { published += keys }
        }
        val publisher = RecordPublisher(backgroundScope, MutableSharedFlow(), mutableSetOf("SimpleFixture:nfl-kc-buf"), Mutex(), store)
        val collector = TaskQueueCollector(publisher)

        // The 49ers game's record written by an update whose add has not run yet when the refresh comes
        collector.emit(UpdateRecords(setOf("SimpleFixture:nfl-sf-sea")))
        collector.emit(RefreshSignal)
        runCurrent()
        collector.emit(RefreshSignal)
        runCurrent()
        assertEquals(setOf("SimpleFixture:nfl-kc-buf", "SimpleFixture:nfl-sf-sea"), published)
    }
}
