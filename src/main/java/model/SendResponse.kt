package model

import app.graphql.adapter.OnPbaDisregardUnapprovedResponse
import app.betting.graphql.OnPbaFailureResponse
import app.betting.graphql.OnPbaSendAllResponse
import app.betting.graphql.OnPbaSendUnapprovedResponse

/** The data SendResponseAdapter reads (app/graphql/adapter/SendResponseAdapter.kt); fields as its adapter constructs them. */
data class SendResponse(
    val typename: String?,
    val onPbaSendUnapprovedResponse: SendResponse.OnPbaSendUnapprovedResponse?,
    val onPbaSendAllResponse: SendResponse.OnPbaSendAllResponse?,
    val onPbaDisregardUnapprovedResponse: SendResponse.OnPbaDisregardUnapprovedResponse?,
    val onPbaFailureResponse: SendResponse.OnPbaFailureResponse?,
)
