package shuffle

import casinoconfig.CasinoConfigurationProvider

/**
 * Maps the lobby's game shuffle sections: their settings come from [configurationProvider]
 * (buildShuffleInfo).
 */
class GameShuffleMapper(val configurationProvider: CasinoConfigurationProvider)
