/*
 * Placement result wrapping failure details; prints under the shorter name Failure.
 */
package app.placement.result


data class PlacementFailure(
    val data: DomainFailureData
) : PlacementResult() {
    override fun toString(): String = "Failure(data=$data)"
}
