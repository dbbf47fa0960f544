/*
 * Groups session time values, the last-logged-in loading state and a time formatter into one
 * object.
 */
package config

import datetime.DateTimeFormatHelper
import status.LoadingStates
import status.SessionTimeValuesHolder

class SessionHolders (
    val sessionTimeValuesHolder: SessionTimeValuesHolder,
    val lastLoggedInHolder: LoadingStates,
    val timeConverter: DateTimeFormatHelper,
)
