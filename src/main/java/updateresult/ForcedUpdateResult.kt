package updateresult

import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateConfiguration

/** Result of fetching forced-update.json: a DomainForcedUpdateConfiguration.Success or [ForcedUpdateEmpty]. */
typealias ForcedUpdateResult = DomainForcedUpdateConfiguration

/** No forced-update configuration could be loaded, so no update is forced. */
class ForcedUpdateEmpty : DomainForcedUpdateConfiguration()
