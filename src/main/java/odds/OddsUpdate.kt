/*
 * Ties a string id to a new DomainOdds value as one update.
 */
package odds

import app.domain.model2.DomainOdds

data class OddsUpdate(val id: String, val newOdds: DomainOdds)
