/*
 * Gives this package a short name for the domain AppLocale type.
 */
package localization

typealias AppLocale = com.pritebex.ballysports.models.domain.locale.AppLocale
