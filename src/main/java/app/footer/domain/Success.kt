/*
 * Carries a footer configuration as a result, which may hold null instead of a footer.
 */
package app.footer.domain

data class Success(val footerConfig: DomainFooter?)
