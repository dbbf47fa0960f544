package app.casino2

import app.data.DataHolder
import casinohost.UserAgentApi

/**
 * Declares no body, so every UserAgentApi member must already have an implementation.
 */
internal class UserAgentProvider(
    private val userAgent: DataHolder<String>
) : UserAgentApi
