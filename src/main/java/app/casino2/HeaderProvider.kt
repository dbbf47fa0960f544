/*
 * Hands the host's back-button header controller to the casino's HeaderApi.
 */
package app.casino2

import casinohost.HeaderApi
import contract.HeaderBackButtonContract

internal class HeaderProvider(
    override val headerController: HeaderBackButtonContract,
) : HeaderApi
