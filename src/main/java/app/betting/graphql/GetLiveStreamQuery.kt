/*
 * Defines the GetLiveStream query around one LiveStreamRequest variable. It supplies the operation
 * name, a fixed identifier and the document text, the root field, an adapter typed for
 * LiveStreamData results, and writes the request as its only variable.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.LiveStreamQueryAdapter
import app.graphql.types.LiveStreamRequest
import app.graphql.types.QueryArguments
import app.matchday.query.LiveStreamQuery
import cyvatra.adapter.LiveStreamInputAdapter

data class GetLiveStreamQuery(val liveStreamRequest: LiveStreamRequest) : j4.b0_2<LiveStreamData> {

    /**
     * Looks up the type of the query root and pairs it with LiveStreamQuery's root selections
     * under the field name data.
     */
    override fun a(): j4.r_2 {
        val type = ComposeHelpers.requireQueryFieldType(QueryArguments.type, "data", "name", "type")
        return j4.r_2("data", type, null, emptyList(), emptyList(), LiveStreamQuery.rootSelections)
    }

    override fun b(): j4.T_2<LiveStreamData> = j4.b_2.c(LiveStreamQueryAdapter, false)

    /**
     * The text comes from the shared companion, so every instance returns the same document.
     */
    override fun c(): String = operationCompanion.document()

    /**
     * Passes the key liveStreamRequest to the writer, then serializes the request through
     * LiveStreamInputAdapter with the same custom scalar adapters.
     */
    override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
        writer.p0("liveStreamRequest")
        j4.b_2.c(LiveStreamInputAdapter, false).i(writer, customScalarAdapters, liveStreamRequest)
    }

    override fun id(): String = "80c54e82fa3706ebd9d4ac9eb4854f8410c1fe06ac594645d2ea382f158c2e88"

    override fun name(): String = "GetLiveStream"

    companion object {
        @JvmField
        val operationCompanion: LiveStreamOperationCompanion = LiveStreamOperationCompanion(23, 0)
    }
}
