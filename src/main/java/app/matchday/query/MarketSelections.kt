/*
 * Builds, once when the object is first used, the field tree for a "fixtures" query that takes a
 * filter and a market filter as variables. The connection's edges lead to nodes that resolve,
 * under a SimpleFixture type condition, to fixture fields. It follows the same edges, node and
 * SimpleFixture path as FixtureSelections, but here "fixtures" is the root field. The fixture also
 * carries tags and cashOutStatus instead of a score, and participants omit participantType. Each
 * list is assigned in the init block before the list that embeds it, ending with fixturesFields.
 */
package app.matchday.query

import app.ixverix.fields.MatchdayFields
import app.graphql.helpers.FieldHelpers
import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureDef
import app.graphql.types.IdType
import app.graphql.types.MarketType2
import app.graphql.types.ParticipantType
import app.graphql.types.QueryArguments
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

// Compiled selection sets for the filtered "fixtures" field.
object MarketSelections {
    /**
     * marketFields has the same shape as FixtureSelections.marketSelections and likewise ends in
     * MatchdayFields.marketFields, so a change there affects both queries.
     */
    val marketFields: List<CompiledSelection>
    val participantFields: List<r_2>
    val fixtureFields: List<r_2>
    val simpleFixtureFields: List<CompiledSelection>
    val nodeFields: List<r_2>
    val edgeFields: List<r_2>
    /**
     * Root list: its single entry is the "fixtures" field, carrying the two filter arguments and
     * edgeFields as its children.
     */
    val fixturesFields: List<r_2>

    /**
     * Lists are assigned inner to outer, as in FixtureSelections; reading one of these vals before
     * its assignment does not compile.
     */
    init {
        marketFields = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(StringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            s_2(
                "Market",
                FieldHelpers.possibleTypes("Market", "Market", "typeCondition", "possibleTypes"),
                emptyList(),
                MatchdayFields.marketFields
            )
        )

        // Participants here select only id, name and homeParticipant, and homeParticipant's type
        // goes through namedType over BooleanType.
        participantFields = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(StringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "id",
                FieldHelpers.namedType(IdType, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "name",
                FieldHelpers.namedType(StringType, "name", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "homeParticipant",
                FieldHelpers.namedType(BooleanType, "homeParticipant", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

        // markets and participants nest the two lists above, each also passed through emptyListFor
        // in the preceding slot. tags is built with t_2.a, as markets and participants are, while
        // cashOutStatus passes CashOutStatus.type directly.
        fixtureFields = listOf(
            r_2(
                "id",
                FieldHelpers.notNullType(IdType, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "name",
                FieldHelpers.notNullType(StringType, "name", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "startDateTime",
                DateTimeType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "status",
                t_2.b(FixtureStatus.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "tags",
                t_2.a(FixtureTag.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "markets",
                t_2.a(MarketType2.type),
                null,
                emptyList(),
                FieldHelpers.emptyListFor(marketFields, "selections"),
                marketFields
            ),
            r_2(
                "participants",
                t_2.a(ParticipantType.type),
                null,
                emptyList(),
                FieldHelpers.emptyListFor(participantFields, "selections"),
                participantFields
            ),
            r_2(
                "sportId",
                FieldHelpers.notNullType(IdType, "sportId", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "cashOutStatus",
                CashOutStatus.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

        // Nests fixtureFields under an s_2 entry keyed on the name SimpleFixture, beside a
        // __typename field.
        simpleFixtureFields = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(StringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            s_2(
                "SimpleFixture",
                FieldHelpers.possibleTypes("SimpleFixture", "SimpleFixture", "typeCondition", "possibleTypes"),
                FieldHelpers.emptyListFor(fixtureFields, "selections"),
                fixtureFields
            )
        )

        // Here the __typename type is built with t_2.b(StringType.type) directly instead of
        // through notNullType as at the other levels, and the node's type is FixtureDef.type.
        nodeFields = listOf(
            r_2(
                "__typename",
                t_2.b(StringType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "node",
                FixtureDef.type,
                null,
                emptyList(),
                FieldHelpers.emptyListFor(simpleFixtureFields, "selections"),
                simpleFixtureFields
            )
        )

        // The type of "edges" comes from FieldHelpers.listType over FixtureConnectionEdgeDef, and
        // each edge's children are nodeFields.
        edgeFields = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(StringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "edges",
                FieldHelpers.listType(FixtureConnectionEdgeDef, "edges", "name", "type"),
                null,
                emptyList(),
                FieldHelpers.emptyListFor(nodeFields, "selections"),
                nodeFields
            )
        )

        // The fixtures field takes the connection type as is and an empty condition list from
        // FieldHelpers.emptyConditions().
        val fixtureConnectionType = FixtureConnectionDef.type
        val fixturesConditions = FieldHelpers.emptyConditions()
        // Both filters are passed through as query variables
        val fixturesArguments = GraphqlHelpers.toArgumentList(
            arrayOf(
                n_2(QueryArguments.filterArg, Y_2(FieldHelpers.variable(QueryArguments.filterArg, "definition", "filter"))),
                n_2(QueryArguments.marketFilterArg, Y_2(FieldHelpers.variable(QueryArguments.marketFilterArg, "definition", "marketFilter")))
            ),
            "arguments",
            edgeFields,
            "selections"
        )

        // Unlike the view query, this root list has no __typename sibling, and the field carries
        // no paging or ordering argument; only the filter and marketFilter variables are sent.
        fixturesFields = listOf(
            r_2(
                "fixtures",
                fixtureConnectionType,
                null,
                fixturesConditions,
                fixturesArguments,
                edgeFields
            )
        )
    }
}
