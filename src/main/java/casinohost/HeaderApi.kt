package casinohost

import contract.HeaderBackButtonContract

/**
 * Supplied by the host app: the header, whose back title the casino sets while a category's "view all" is
 * open and clears on back (implemented by app.casino2.HeaderProvider).
 */
interface HeaderApi {
    val headerController: HeaderBackButtonContract
}
