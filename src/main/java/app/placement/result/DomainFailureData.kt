/*
 * Groups placement errors by kind; every list defaults to empty and is never null.
 */
package app.placement.result

data class DomainFailureData(
    val generalErrors: List<Any> = emptyList(),
    val betErrors: List<Any> = emptyList(),
    val selectionGroupErrors: List<Any> = emptyList(),
    val pbaOptions: List<Any> = emptyList()
)
