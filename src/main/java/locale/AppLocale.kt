/*
 * Lets code in the locale package use the domain model's AppLocale type under this package's name.
 */
package locale

typealias AppLocale = com.pritebex.ballysports.models.domain.locale.AppLocale
