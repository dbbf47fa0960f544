/*
 * Pairs an optional odds update and previous odds with a mutable change state, NO_CHANGE by
 * default.
 */
package odds

import com.pritebex.ballysports.models.domain.OddsChangeState

data class OddsChanges(
    val oddsUpdate: OddsUpdate? = null,
    val previousOdds: Long? = null,
    var oddsChangeState: OddsChangeState = OddsChangeState.NO_CHANGE
)
