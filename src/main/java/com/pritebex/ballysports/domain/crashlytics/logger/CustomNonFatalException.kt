/*
 * Subclasses CrashlyticsNonFatalException, passing the message and cause straight to its
 * constructor.
 */
package com.pritebex.ballysports.domain.crashlytics.logger

import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException

class CustomNonFatalException(message: String, cause: Throwable) :
    CrashlyticsNonFatalException(message, cause)
