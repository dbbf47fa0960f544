/*
 * Pairs a selection group's optional index with its error list.
 */
package app.talnorix

data class DomainSelectionGroupError(
    val selectionGroupIndex: Int?,
    val selectionGroupErrors: List<*>
)
