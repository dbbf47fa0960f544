/*
 * Tests JalvedorClient against a real preferences DataStore file in a temporary folder. Adding a
 * selection skips duplicates and blank ids. A second client reads the first client's selections
 * through loadStoredSelections. The slip stops at 20 selections. Stored entries older than a day
 * are pruned. The lazy repository gives one store per test, and every client in that test shares
 * it, which is how a restart is simulated.
 */
package com.pritebex.ballysports.cyvatra.client

import analytics.events.Labeled
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.gson.Gson
import com.pritebex.ballysports.cyvatra.repositories.JalvedorDataStoreRepository
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.domain.jalvedor.StoredJalvedorSelection
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import logging.CrashlyticsLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The bet slip's selections (what a price button adds) as the app keeps them: the slip client over the
// preferences DataStore, so that they survive a restart of the app.
@RunWith(RobolectricTestRunner::class)
class JalvedorClientTest {
    /**
     * A new folder for each test, so each test starts with an empty store.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val repository by lazy {
        // Only one DataStore may be active per file, so every client in a test goes through this
        // single instance.
        val store = PreferenceDataStoreFactory.create { File(folder.root, "user_preferences.preferences_pb") }
        JalvedorDataStoreRepository(DataStoreRepository(store, Gson()))
    }
    /**
     * Discards every log entry and exception.
     */
    private val logger = object : CrashlyticsLogger {
        override fun logLog(logType: Labeled) {}
        override fun recordException(code: String?, throwable: CrashlyticsNonFatalException) {}
    }

    /**
     * Fixture "f1", market "m1" and odds 2500, unless given otherwise.
     */
    private fun selection(id: String, odds: Long = 2500) = JalvedorSelection("f1", id, "m1", odds)

    @Test
    fun addedSelectionsAreBackAfterARestart() = runBlocking {
        val slip = JalvedorClient(repository, logger)
        slip.addSelection(selection("s1"))
        slip.addSelection(selection("s1"))      // the same selection again
        slip.addSelection(selection(" "))       // no selection id
        slip.addSelection(selection("s2", 1800))
        // Only s1 (once) and s2 are kept, in the order added.
        assertEquals(listOf(selection("s1"), selection("s2", 1800)), slip.selections.value)

        val restarted = JalvedorClient(repository, logger)
        // true means stored selections were found and loaded.
        assertTrue(restarted.loadStoredSelections())
        assertEquals(slip.selections.value, restarted.selections.value)
    }

    @Test
    fun theTwentyFirstSelectionIsRefusedAndFlagsTheLimit() = runBlocking {
        val slip = JalvedorClient(repository, logger)
        // Adds s0 to s20. The 21st add (s20) is refused, so s19 stays last.
        repeat(21) { slip.addSelection(selection("s$it")) }
        assertEquals(20, slip.selections.value.size)
        assertEquals("s19", slip.selections.value.last().selectionId)
        assertTrue(slip.limitReached.value)
    }

    @Test
    fun selectionsOlderThanADayAreDroppedOnLoadAndFromTheStore() = runBlocking {
        val now = System.currentTimeMillis()
        // Written to the store directly with add times 25 h and 23 h before now. The one-day
        // cutoff falls between the two.
        repository.setJalvedorSelections(listOf(
            StoredJalvedorSelection(selection("old"), now - TimeUnit.HOURS.toMillis(25)),
            StoredJalvedorSelection(selection("new"), now - TimeUnit.HOURS.toMillis(23))
        ))
        val slip = JalvedorClient(repository, logger)
        assertTrue(slip.loadStoredSelections())
        assertEquals(listOf(selection("new")), slip.selections.value)
        // The pruned list is also written back to the store, not only dropped from memory.
        assertEquals(listOf("new"), repository.getJalvedorSelections()!!.map { it.selection.selectionId })

        slip.removeSelections(listOf("new"))
        // With the last stored selection removed, a fresh client finds nothing and reports false.
        assertFalse(JalvedorClient(repository, logger).loadStoredSelections())
    }
}
