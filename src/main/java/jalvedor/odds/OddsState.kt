package jalvedor.odds

import app.domain.model2.DomainPresentationOdds

/** Odds of a selection waiting to be applied (OddsUpdateManager.pendingOdds, keyed by selection id). */
data class OddsState(
    val odds: Long?,
    val presentationOdds: DomainPresentationOdds?,
)
