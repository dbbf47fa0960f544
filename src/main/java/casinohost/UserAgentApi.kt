package casinohost

/**
 * Supplied by the host app: the app's user agent, which the game's web view appends to its own
 * (implemented by app.casino2.UserAgentProvider).
 */
interface UserAgentApi {
    val userAgentApi: String
}
