/*
 * Placement result carrying failure details, also printed under the name Failure.
 */
package app.placement.result

data class PlacementResultFailure(
    val data: DomainFailureData
) : PlacementResult() {
    override fun toString(): String = "Failure(data=$data)"
}
