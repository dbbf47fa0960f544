/*
 * Quick link that pairs a display name with a section id.
 */
package app.casino.presentation

data class PresentationQuickLink(val quickLinkName: String, val sectionId: String)
