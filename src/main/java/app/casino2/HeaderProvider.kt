package app.casino2

import casinohost.HeaderApi
import header.HeaderBackButtonContract

/**
 * Declares no body, so every HeaderApi member must already have an implementation.
 */
internal class HeaderProvider(
    private val headerController: HeaderBackButtonContract,
) : HeaderApi
