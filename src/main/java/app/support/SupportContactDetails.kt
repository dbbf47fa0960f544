/*
 * Holds the support contact email address, which may be null.
 */
package app.support

data class SupportContactDetails(val contactEmail: String?)
