/*
 * A welcome link pairing a nullable title with a web route.
 */
package app.compliance

data class DomainWelcomeLink(val title: String?, val webRoute: String?)
