package brazetoken

/**
 * The answer of braze/token: DomainBrazeTokenResponse.Success with the Braze SDK token.
 */
abstract class BrazeTokenBase
