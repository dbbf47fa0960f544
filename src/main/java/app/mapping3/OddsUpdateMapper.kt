package app.mapping3

import javax.inject.Inject

/**
 * MarketUpdatesRepository's oddsUpdateMapper (split out of the R8 bag LobbyDataMapper, which no
 * repository calls). The odds mapping itself stands inlined in handleJalvedorUpdate.
 */
class OddsUpdateMapper @Inject constructor()
