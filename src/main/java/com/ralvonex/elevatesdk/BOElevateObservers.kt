/*
 * Declares the setters a host app uses to register one observer each for analytics events, logs,
 * recovery results and registration results; in BOElevate, each call replaces the previously set
 * observer.
 */
package com.ralvonex.elevatesdk

import com.ralvonex.elevatesdk.observers.AnalyticsObserver
import com.ralvonex.elevatesdk.observers.LoggerObserver
import com.ralvonex.elevatesdk.observers.RecoveryObserver
import com.ralvonex.elevatesdk.observers.RegisterObserver

interface BOElevateObservers {

    fun setAnalyticsObserver(observer: AnalyticsObserver)

    fun setLoggerObserver(observer: LoggerObserver)

    fun setRecoveryObserver(observer: RecoveryObserver)

    fun setRegisterObserver(observer: RegisterObserver)
}
