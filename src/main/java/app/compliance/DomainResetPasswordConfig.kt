/*
 * Wraps the optional reset journey for the reset password section.
 */
package app.compliance

data class DomainResetPasswordConfig (val journey:DomainResetJourney?)
