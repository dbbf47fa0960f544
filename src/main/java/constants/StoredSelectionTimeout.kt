package constants

import java.util.concurrent.TimeUnit

/** How long a stored bet-slip selection is kept: 24 hours, as JalvedorClient.loadStoredSelections prunes. */
object StoredSelectionTimeout {
    @JvmField
    val MAX_AGE_MS: Long = TimeUnit.HOURS.toMillis(24)
}
