package casino.repository

/**
 * A casino service client: holds the network API it calls through (CasinoRepositoryImpl).
 */
interface CasinoRepository
