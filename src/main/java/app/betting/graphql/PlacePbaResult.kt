/*
 * Wraps the reply to a PBA place request as a typename plus four nullable slots, one for each
 * reply type: send unapproved, send all, disregard unapproved, and failure.
 */
package app.betting.graphql

/**
 * Response to PBA bet place request.
 */
data class PlacePbaResult(
    val __typename: String,
    val onPbaSendUnapprovedResponse: OnPbaSendUnapprovedResponse?,
    val onPbaSendAllResponse: OnPbaSendAllResponse?,
    val onPbaDisregardUnapprovedResponse: DisregardUnapprovedResponse?,
    val onPbaFailureResponse: FailureResponse?,
) {
    /**
     * Prints all four slots, including those that are null.
     */
    override fun toString(): String =
        "PlacePba(__typename=${__typename}, onPbaSendUnapprovedResponse=$onPbaSendUnapprovedResponse, " +
            "onPbaSendAllResponse=$onPbaSendAllResponse, " +
            "onPbaDisregardUnapprovedResponse=$onPbaDisregardUnapprovedResponse, " +
            "onPbaFailureResponse=$onPbaFailureResponse)"
}
