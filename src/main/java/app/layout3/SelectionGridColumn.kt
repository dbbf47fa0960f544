/*
 * Holds one grid column's selections, which default to an empty list.
 */
package app.layout3

import app.domain2.DomainEventSelection

data class SelectionGridColumn(
    val selections: List<DomainEventSelection> = emptyList()
)
