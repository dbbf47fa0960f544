/*
 * Carries an optional login token and auth address together; either may be null.
 */
package app.analytics

data class LoggedInData(val loginToken: String?, val authAddress: String?)
