/*
 * Builds a real JalvedorClient over a preferences DataStore in a temporary folder, with a logger
 * that drops everything, and drives it by direct calls, no screen involved. Eighteen singles plus
 * a two-leg pack reach exactly 20 with limitReached still false. Taking one leg off and offering a
 * second two-leg pack, which would make 21, must leave the slip at 19 with the flag set.
 */
package com.pritebex.ballysports.lobbies

import analytics.events.Labeled
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.gson.Gson
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.cyvatra.repositories.JalvedorDataStoreRepository
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import java.io.File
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

// A pre-pack's button puts the whole pack on the slip (JalvedorClient.addSelections): a pack that fills the slip to
// exactly its 20 selections goes on it, as single prices do up to 20; one that would pass 20 is refused whole.
@RunWith(RobolectricTestRunner::class)
class PrePackLimitTest {
    /**
     * Each test gets a new folder and so a new preferences file, so the slip starts empty and the
     * counts below hold.
     */
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun aPackMayFillTheSlipToTwentyButNotPast() = runBlocking {
        val store = PreferenceDataStoreFactory.create { File(folder.root, "user_preferences.preferences_pb") }
        val slip = JalvedorClient(JalvedorDataStoreRepository(DataStoreRepository(store, Gson())), object : CrashlyticsLogger {
            override fun logLog(logType: Labeled) {}
            override fun recordException(code: String?, throwable: CrashlyticsNonFatalException) {}
        })
        // Ids s0 to s17: room for exactly two more before the limit.
        repeat(18) { slip.addSelection(JalvedorSelection("f$it", "s$it", "m$it", 2000)) }

        slip.addSelections(listOf(JalvedorSelection("p", "p1", "pm1", 2000), JalvedorSelection("p", "p2", "pm2", 2000)))
        assertEquals(20, slip.selections.value.size)
        assertFalse(slip.limitReached.value)

        // 19 left, so the q pack would make 21.
        slip.removeSelections(listOf("p2"))
        slip.addSelections(listOf(JalvedorSelection("q", "q1", "qm1", 2000), JalvedorSelection("q", "q2", "qm2", 2000)))
        // Still 19: not even q1 goes on alone.
        assertEquals(19, slip.selections.value.size)
        assertTrue(slip.limitReached.value)
    }
}
