/*
 * Groups session duration, a fixed time zone and the current time, each nullable.
 */
package app.analytics

data class SessionTimeValues(val sessionDuration: Int?, val fixedTimeZone: String?, val currentTime: String?)
