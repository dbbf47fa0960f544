package status

/** The last-login holder under the name config.SessionHolders imports it by. */
typealias LoadingStates = holders.LastLoggedInHolder
