/*
 * Pairs a nullable title with a nullable image path for a brand icon.
 */
package app.footer.domain

data class DomainBrandIcon(val title: String?, val imagePath: String?)
