/*
 * Copies the four forced-update fields from the API details into DomainForcedUpdateDetails
 * unchanged: minimum version, enabled flag, store app link and browser URL.
 */
package app.config10

import com.pritebex.ballysports.models.data.configuration.config.api.forcedupdate.ForcedUpdateDetails
import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateDetails
import logging.CrashlyticsLogger

class ForcedUpdateMapper(
    val crashlyticsLogger: CrashlyticsLogger
) {

    fun mapForcedUpdateDetails(details: ForcedUpdateDetails?): DomainForcedUpdateDetails? {
        // Null details map to null, not to a default object, so callers must handle a missing
        // forced-update block.
        if (details == null) return null
        return DomainForcedUpdateDetails(
            minimumVersion = details.minimumVersion,
            isEnabled = details.isEnabled,
            playStoreAppLink = details.playStoreAppLink,
            playStoreBrowserUrl = details.playStoreBrowserUrl
        )
    }
}
