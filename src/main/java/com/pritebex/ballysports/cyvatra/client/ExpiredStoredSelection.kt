/*
 * Decides whether a stored selection has outlived the timeout by comparing its stored time with
 * the current clock.
 */
package com.pritebex.ballysports.cyvatra.client

import com.pritebex.ballysports.models.domain.jalvedor.StoredJalvedorSelection
import constants.StoredSelectionTimeout
import java.util.Date

private object ExpiredStoredSelection: (StoredJalvedorSelection) -> Boolean {
    /**
     * The test is strict, so an age exactly equal to MAX_AGE_MS is not expired.
     */
    override fun invoke(storedSelection: StoredJalvedorSelection) =
        Date().time - storedSelection.dateStored > StoredSelectionTimeout.MAX_AGE_MS
}
