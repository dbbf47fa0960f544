/*
 * Serves as a UserAgentProvider and exposes its UserAgentApi as a public constructor property.
 */
package app.useragent

import casinohost.UserAgentApi
import app.provider.UserAgentProvider

class UserAgentHolder(
    val userAgentApi: UserAgentApi
) : UserAgentProvider
