/*
 * Reset password journey identified by a single nullable type string.
 */
package app.compliance

data class DomainResetJourney (val type:String?)
