package jalvedor.odds

import kotlinx.coroutines.flow.MutableStateFlow
import odds.OddsChanges

/**
 * The odds-change state of a same game parlay waiting for its odds (OddsUpdateManager.pendingOdds, keyed by
 * fixture id): SameGameParlayJalvedorErrorHandler seeds one per fixture and updates it with updateOddsState.
 */
typealias OddsState = MutableStateFlow<OddsChanges>
