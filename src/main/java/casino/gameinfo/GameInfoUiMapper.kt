package casino.gameinfo

/**
 * Supertype of GameInfoMapper (game info to the game info screen's data); callers use the class itself.
 */
interface GameInfoUiMapper
