package app.casino2

import app.data.DataHolder
import casinohost.UserAgentApi

/**
 * The host's user agent holder as the casino reads it.
 */
internal class UserAgentProvider(
    private val userAgent: DataHolder
) : UserAgentApi {
    override val userAgentApi: String get() = userAgent.data as String
}
