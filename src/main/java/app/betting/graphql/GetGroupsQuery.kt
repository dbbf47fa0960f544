package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.GroupsAdapter2
import app.betting.graphql.GroupsData as Data
import app.graphql.types.QueryArguments
import app.matchday.query.GroupQueryFields
import cyvatra.adapter.IdPathInputAdapter
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2

data class GetGroupsQuery(
    val groupFilter: Optional<Any?>
) : b0_2<Data> {
    override fun a(): r_2 = r_2(
        "data",
        ComposeHelpers.notNullFieldType(QueryArguments.objectType, "data", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        GroupQueryFields.nodeFields
    )

    override fun b(): T_2<Data> = b_2.c(GroupsAdapter2, false)
    override fun c(): String = ADAPTER.document()

    /**
     * Only a groupFilter of type Y_2 is written. Any other Optional leaves the groupFilter variable out
     * of the request instead of sending null.
     */
    override fun d(writer: e_2, customScalarAdapters: A_2) {
        // Only a present group filter is written to the variables
        if (groupFilter is Y_2) {
            writer.p0("groupFilter")
            val fx =
                b_2.d(b_2.b(b_2.c(IdPathInputAdapter, false)))
            fx.b(writer, customScalarAdapters, groupFilter)
        }
    }

    companion object { val ADAPTER = LiveStreamOperationCompanion(21, 0) }
    override fun name(): String = "GetGroups"
    override fun id(): String = "d1db8cd1efd726107f5c22154b3d03f6f975f884f86145540d47e8fbfe4f891d"
}
