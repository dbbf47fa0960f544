package twofactor

import app.twofactor.NavigationDestination

/**
 * The two-factor screen's back action: leave only this screen (Empty leaves the whole flow).
 */
object PopBack : NavigationDestination()
