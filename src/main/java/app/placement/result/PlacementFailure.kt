package app.placement.result

import app.placement.CommonUtils

data class PlacementFailure(
    val data: DomainFailureData
) : CommonUtils() {
    /**
     * Prints as "Failure(...)", the same text PlacementResultFailure prints.
     */
    override fun toString(): String = "Failure(data=$data)"
}
