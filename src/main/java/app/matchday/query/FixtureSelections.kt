/*
 * Builds, once when the object is first used, the nested field tree that a "view" query selects.
 * The view carries its id and a fixture search whose "fixtures" connection lists edges. Each edge
 * holds a node that resolves, under a SimpleFixture type condition, to fixture fields with score,
 * participants and markets. Each level is built as a list in the init block and then passed as the
 * child list of the field one level up, so the lists are assigned from the innermost outward.
 * Market details are taken from MatchdayFields.marketFields, and the finished tree is exposed
 * through viewFields and its alias __viewFields.
 */
package app.matchday.query

import app.ixverix.fields.MatchdayFields
import app.graphql.helpers.FieldHelpers
import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureDef
import app.graphql.types.FixtureSearchDef
import app.graphql.types.IdType
import app.graphql.types.MarketType2
import app.graphql.types.ParticipantType
import app.graphql.types.QueryArguments
import app.graphql.types.ScoreType
import app.graphql.types.StringType
import app.graphql.types.ViewDef
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

// Compiled selection sets for the "view" field and its fixture search.
object FixtureSelections {
    /**
     * The innermost lists of the tree, each read by a list declared below it; for example,
     * scoreSelections becomes the children of the "score" field inside fixtureSelections.
     */
    val scoreSelections: List<r_2>
    val homeParticipantSelections: List<r_2>
    /**
     * Holds both an r_2 entry and an s_2 entry, so its element type is CompiledSelection rather
     * than r_2; simpleFixtureSelections below mixes the two in the same way.
     */
    val marketSelections: List<CompiledSelection>
    val fixtureSelections: List<r_2>
    val simpleFixtureSelections: List<CompiledSelection>
    /**
     * nodeSelections, edgeSelections and fixturesSelections each hold a __typename entry plus one
     * field whose children are the list one level in; viewSelections adds viewId beside its
     * fixtureSearch field.
     */
    val nodeSelections: List<r_2>
    val edgeSelections: List<r_2>
    val fixturesSelections: List<r_2>
    val viewSelections: List<r_2>
    /**
     * The root of the tree: a one-element list holding the "view" field, with its arguments and
     * with viewSelections as its children.
     */
    val viewFields: List<r_2>

    /**
     * Assignments follow the nesting from inner to outer. Kotlin rejects reading one of these vals
     * before the init block has assigned it, so moving a block above a list it embeds will not
     * compile.
     */
    init {
        val stringType = StringType
        // Children of the fixture's "score" field. The string type is kept in a local here and
        // reused by every later string field in this block.
        scoreSelections = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(stringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "homeScore",
                FieldHelpers.notNullType(stringType, "homeScore", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "awayScore",
                FieldHelpers.notNullType(stringType, "awayScore", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "info",
                FieldHelpers.namedType(stringType, "info", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "who",
                FieldHelpers.namedType(stringType, "who", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

        // Kept in a local and reused for the participant id and for the fixture's id and sportId.
        val idType = IdType
        // Children of the fixture's "participants" field. Its homeParticipant entry passes
        // BooleanType.type directly instead of going through FieldHelpers like its sibling fields.
        homeParticipantSelections = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(stringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "id",
                FieldHelpers.namedType(idType, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "name",
                FieldHelpers.namedType(stringType, "name", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "participantType",
                FieldHelpers.namedType(stringType, "participantType", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "homeParticipant",
                BooleanType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

        // Children of "markets": besides __typename, an s_2 entry keyed on the name Market whose
        // own children are MatchdayFields.marketFields, the same list that
        // MarketSelections.marketFields nests. Its third argument is emptyList(), whereas the
        // SimpleFixture entry below passes an emptyListFor result in that slot.
        marketSelections = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(stringType, "__typename", "name", "type"),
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

        // Local alias of scoreSelections, used for both child-related slots of the "score" field
        // below.
        val scoreSelectionsList = scoreSelections
        // Three of these fields nest lists built above: score gets scoreSelections, participants
        // gets homeParticipantSelections and markets gets marketSelections, each also passed
        // through emptyListFor in the preceding slot. This list has no __typename entry of its
        // own; it is reached only through the SimpleFixture entry below, which has one beside it.
        fixtureSelections = listOf(
            r_2(
                "id",
                FieldHelpers.notNullType(idType, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "name",
                FieldHelpers.notNullType(stringType, "name", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "sportId",
                FieldHelpers.notNullType(idType, "sportId", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "score",
                FieldHelpers.scoreType(ScoreType, "score", "name", "type"),
                null,
                emptyList(),
                FieldHelpers.emptyListFor(scoreSelectionsList, "selections"),
                scoreSelectionsList
            ),
            r_2(
                "participants",
                t_2.a(ParticipantType.type),
                null,
                emptyList(),
                FieldHelpers.emptyListFor(homeParticipantSelections, "selections"),
                homeParticipantSelections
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
                "markets",
                t_2.a(MarketType2.type),
                null,
                emptyList(),
                FieldHelpers.emptyListFor(marketSelections, "selections"),
                marketSelections
            )
        )

        // Wraps fixtureSelections in an s_2 entry keyed on the name SimpleFixture, so the fixture
        // fields are nested under that type condition rather than directly under "node".
        simpleFixtureSelections = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(stringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            s_2(
                "SimpleFixture",
                FieldHelpers.possibleTypes("SimpleFixture", "SimpleFixture", "typeCondition", "possibleTypes"),
                FieldHelpers.emptyListFor(fixtureSelections, "selections"),
                fixtureSelections
            )
        )

        // The node's type is FixtureDef.type taken as is, without a FieldHelpers wrapper.
        val fixtureType = FixtureDef.type
        // One edge. Its node carries simpleFixtureSelections, so a fixture is reached as edges,
        // then node, then SimpleFixture, then fixtureSelections.
        nodeSelections = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(stringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "node",
                fixtureType,
                null,
                emptyList(),
                FieldHelpers.emptyListFor(simpleFixtureSelections, "selections"),
                simpleFixtureSelections
            )
        )

        // The type of "edges" is built by FieldHelpers.listType from FixtureConnectionEdgeDef.
        val edgeType = FieldHelpers.listType(FixtureConnectionEdgeDef, "edges", "name", "type")
        edgeSelections = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(stringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "edges",
                edgeType,
                null,
                emptyList(),
                FieldHelpers.emptyListFor(nodeSelections, "selections"),
                nodeSelections
            )
        )

        // Built once and used twice below: as the type of the __typename field and as an input to
        // conditionsFor.
        val typenameType = t_2.b(stringType.type)
        // Unlike every other __typename entry in this file, this one fills its fourth slot from
        // conditionsFor instead of emptyList(); the "view" field uses that same slot for its
        // conditions.
        fixturesSelections = listOf(
            r_2(
                "__typename",
                typenameType,
                null,
                FieldHelpers.conditionsFor("__typename", "name", typenameType, "type"),
                emptyList(),
                emptyList()
            ),
            r_2(
                "fixtures",
                t_2.b(FixtureConnectionDef.type),
                null,
                emptyList(),
                FieldHelpers.emptyListFor(edgeSelections, "selections"),
                edgeSelections
            )
        )

        // Local alias of fixturesSelections, used for both child-related slots of the
        // fixtureSearch field below.
        val viewSelectionSet = fixturesSelections
        // Children of "view": viewId and the fixtureSearch field, whose type comes from
        // FieldHelpers.fixtureSearchType over FixtureSearchDef and whose children are
        // fixturesSelections.
        viewSelections = listOf(
            r_2(
                "__typename",
                FieldHelpers.notNullType(stringType, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "viewId",
                FieldHelpers.notNullType(stringType, "viewId", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "fixtureSearch",
                FieldHelpers.fixtureSearchType(FixtureSearchDef, "fixtureSearch", "name", "type"),
                null,
                emptyList(),
                FieldHelpers.emptyListFor(viewSelectionSet, "selections"),
                viewSelectionSet
            )
        )

        // Type of the root "view" field, built with t_2.b from ViewDef.type.
        val viewType = t_2.b(ViewDef.type)
        // The view field takes its conditions from FieldHelpers.emptyConditions() rather than from
        // emptyList(). In the argument array below, orderBy sends the one-element list
        // ["START_TIME"], and viewId sends the string "fixture".
        val viewConditions = FieldHelpers.emptyConditions()
        // Variables for the filters and paging, fixed values for ordering and the view id
        val fixtureSearchArguments = GraphqlHelpers.toArgumentList(
            arrayOf(
                n_2(QueryArguments.pageFilterArg, Y_2(FieldHelpers.variable(QueryArguments.pageFilterArg, "definition", "fixtureFilter"))),
                n_2(QueryArguments.pageFirstArg, Y_2(FieldHelpers.variable(QueryArguments.pageFirstArg, "definition", "first"))),
                n_2(QueryArguments.marketFilterListArg, Y_2(FieldHelpers.variable(QueryArguments.marketFilterListArg, "definition", "marketFilter"))),
                n_2(QueryArguments.orderByListArg, Y_2(listOf("START_TIME"))),
                n_2(QueryArguments.viewIdArg, Y_2("fixture"))
            ),
            "arguments",
            viewSelections,
            "selections"
        )

        // The view field takes fixtureSearchArguments in its fifth slot, where fields without
        // arguments pass emptyList() or an emptyListFor result. Values for fixtureFilter, first
        // and marketFilter are read from the operation's variables of those names.
        viewFields = listOf(
            r_2(
                "view",
                viewType,
                null,
                viewConditions,
                fixtureSearchArguments,
                viewSelections
            )
        )
    }

    /** The name the operations use for [viewFields]. */
    val __viewFields get() = viewFields
}
