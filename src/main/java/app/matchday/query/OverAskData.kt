/*
 * Builds, as nested lists of immutable entries on a singleton object, the field selection for a
 * query rooted at a single "view" field. Each list is passed as the last argument of an entry in
 * the list declared after it. The chain runs from odds, participant and specifier fields up
 * through selections, markets, fixtures, edges and fixture search to viewFields. Kotlin
 * initialises an object's properties once, in textual order, on first access. Each list must
 * therefore be declared before any list that embeds it, or the embedding entry would capture null.
 * The typealias at the end gives the same object a second name, so edits here are seen under both
 * names.
 */
package app.matchday.query

import app.graphql.types.ParticipantType
import app.graphql.types.FixtureDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.ViewDef
import app.graphql.types.FixtureSearchDef
import app.graphql.types.SoldeDorDef
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import app.graphql.types.PresentationOdds
import app.graphql.types.QueryArguments
import app.graphql.types.LongType
import app.graphql.types.MarketType2
import app.graphql.types.SelectionType2
import app.graphql.types.MarketCategoryGroupType2
import app.graphql.types.MarketSpecifierSchema
import app.graphql.types.SelectionParticipantSchema
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.OddsSchema as FixtureFragment

import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status

import app.ixverix.fields.JalveDorSelectionFields

import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Compiled selection sets of the view query, built from the innermost fields up to the root `view` field.
 */
object OverAskData {

    /**
     * Only __typename is requested here. viewSelectionFields attaches this list to
     * "marketCategoryGroups", whose type is wrapped as t_2.b(t_2.a(t_2.b(...))) rather than in a
     * single t_2.b.
     */
    val marketCategoryGroupFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      )
    )

    /**
     * Nested under the market "specifier" entry. Unlike __typename, occurrenceNumber (IntType) and
     * line (FloatType) are passed bare, without a t_2.b wrapper.
     */
    val specifierFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "occurrenceNumber",
        IntType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "line",
        FloatType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
    )

    /**
     * Attached to the selection "participant" entry. It has the same three names and types as
     * participantListFields but is a separate list, so changing one leaves the fixture-level or
     * selection-level participant shape unchanged.
     */
    val participantFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "id",
        IdType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "name",
        StringType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
    )

    /**
     * All three price formats are requested as StringType, not as numbers. This list reaches the
     * query only through the "presentationOdds" entry of oddsFields, so it must stay declared
     * above that list.
     */
    val presentationOddsFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "decimal",
        StringType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "fractional",
        StringType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "american",
        StringType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
    )

    /**
     * "odds" is requested twice in the tree. The raw value here is LongType, alongside the string
     * formats in presentationOddsFields. selectionFields attaches this list with
     * FixtureFragment.adapter, which is OddsSchema under an import alias rather than a fixture
     * type.
     */
    val oddsFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "odds",
        LongType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "presentationOdds",
        PresentationOdds.typeId,
        null,
        emptyList(),
        emptyList(),
        presentationOddsFields,
      ),
    )

    /**
     * Nine entries, nested under the market "selections" entry. id, marketId, type and status are
     * wrapped in t_2.b, while description and formattedDescription are passed bare. "type" and
     * "status" take their types from the datastore SelectionType and Status imports, not from the
     * app.graphql.types package.
     */
    val selectionFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "id",
        t_2.b(IdType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "marketId",
        t_2.b(IdType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "description",
        StringType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "type",
        t_2.b(SelectionType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "formattedDescription",
        StringType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "status",
        t_2.b(Status.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "participant",
        SelectionParticipantSchema.type,
        null,
        emptyList(),
        emptyList(),
        participantFields,
      ),
      r_2(
        "odds",
        FixtureFragment.adapter,
        null,
        emptyList(),
        emptyList(),
        oddsFields,
      ),
    )

    /**
     * Attached to the fixture "markets" entry. "status" uses the same Status type as selections,
     * so a change to that type affects both levels. "selections" wraps SelectionType2 as
     * t_2.b(t_2.a(...)), and "specifier" carries specifierFields.
     */
    val marketFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "id",
        t_2.b(IdType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "description",
        StringType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "type",
        t_2.b(MarketType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "status",
        t_2.b(Status.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "specifier",
        t_2.b(MarketSpecifierSchema.typeId),
        null,
        emptyList(),
        emptyList(),
        specifierFields,
      ),
      r_2(
        "selections",
        t_2.b(t_2.a(SelectionType2.type)),
        null,
        emptyList(),
        emptyList(),
        selectionFields,
      ),
    )

    /**
     * The fixture-level participant list, attached to "participants" with ParticipantType.adapter.
     * The selection-level participant uses participantFields instead.
     */
    val participantListFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "id",
        IdType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "name",
        StringType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
    )

    /**
     * Mixes r_2 and s_2 entries, so it is typed List<CompiledSelection>. The "SoldeDor" entry reuses
     * JalveDorSelectionFields.cyvaTraFields (the pre-pack fragment), so edits there also change what each pre-pack
     * returns here.
     */
    val soldeDorFields: List<CompiledSelection> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      s_2(
        "SoldeDor",
        listOf("SoldeDor"),
        emptyList(),
        JalveDorSelectionFields.cyvaTraFields,
      ),
      r_2(
        "id",
        IdType.scalarType,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
    )

    /**
     * Unlike every other list here, this one has no __typename entry. Its three entries are
     * reached only through the s_2 entry named SimpleFixture in fixtureNodeFields. It holds only
     * r_2 entries, but it is typed List<CompiledSelection> to match the s_2 constructor argument
     * it is passed as.
     */
    val fixtureFields: List<CompiledSelection> = listOf(
      r_2(
        "markets",
        t_2.a(MarketType2.type),
        null,
        emptyList(),
        emptyList(),
        marketFields,
      ),
      r_2(
        "participants",
        t_2.a(ParticipantType.adapter),
        null,
        emptyList(),
        emptyList(),
        participantListFields,
      ),
      r_2(
        "prePacks",
        t_2.a(SoldeDorDef.typeIndex),
        null,
        emptyList(),
        emptyList(),
        soldeDorFields,
      ),
    )

    /**
     * Requests __typename first, then the s_2 entry whose type-name list is exactly
     * ["SimpleFixture"]. A node whose __typename is anything else gets no markets, participants or
     * prePacks from this selection.
     */
    val fixtureNodeFields: List<CompiledSelection> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      s_2(
        "SimpleFixture",
        listOf("SimpleFixture"),
        emptyList(),
        fixtureFields,
      ),
    )

    /**
     * "node" is the only non-__typename entry per edge. Its type comes from FixtureDef.descriptor,
     * while the neighbouring levels use typeIndex or type members.
     */
    val fixtureEdgeFields: List<CompiledSelection> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "node",
        FixtureDef.descriptor,
        null,
        emptyList(),
        emptyList(),
        fixtureNodeFields,
      ),
    )

    /**
     * "edges" wraps its type only in t_2.a, with no t_2.b around it. The fixtures field in
     * fixtureSearchFields, by contrast, is wrapped in t_2.b.
     */
    val fixtureConnectionFields: List<CompiledSelection> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "edges",
        t_2.a(FixtureConnectionEdgeDef.typeIndex),
        null,
        emptyList(),
        emptyList(),
        fixtureEdgeFields,
      ),
    )

    /**
     * Connects the search result to its connection through "fixtures". This gives the path view →
     * fixtureSearch → fixtures → edges → node → SimpleFixture → markets.
     */
    val fixtureSearchFields: List<CompiledSelection> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "fixtures",
        t_2.b(FixtureConnectionDef.typeIndex),
        null,
        emptyList(),
        emptyList(),
        fixtureConnectionFields,
      ),
    )

    /**
     * The four-entry selection set of the root "view" field. For example, the american price
     * string is reached via view → fixtureSearch → fixtures → edges → node → SimpleFixture →
     * markets → selections → odds → presentationOdds → american, which is ten nesting steps below
     * view. "fixtureSearch" is the only entry here whose type is passed without a t_2.b wrapper.
     */
    val viewSelectionFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "marketCategoryGroups",
        t_2.b(t_2.a(t_2.b(MarketCategoryGroupType2.type))),
        null,
        emptyList(),
        emptyList(),
        marketCategoryGroupFields,
      ),
      r_2(
        "viewId",
        t_2.b(StringType.scalarType),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      r_2(
        "fixtureSearch",
        FixtureSearchDef.typeIndex,
        null,
        emptyList(),
        emptyList(),
        fixtureSearchFields,
      ),
    )

    /**
     * The single root field of the query. Sort is always START_TIME and type is always "fixture".
     * Only fixtureFilter, first and marketFilter are built from named values through CompiledVariable.
     */
    val viewFields: List<r_2> = listOf(
      r_2(
        "view",
        t_2.b(ViewDef.typeIndex),
        null,
        emptyList(),
        listOf(
          n_2(QueryArguments.fixtureFilterArgument, Y_2(CompiledVariable("fixtureFilter"))),
          n_2(QueryArguments.firstArgument, Y_2(CompiledVariable("first"))),
          n_2(QueryArguments.marketFilterArgument, Y_2(CompiledVariable("marketFilter"))),
          n_2(QueryArguments.sortArgument, Y_2(listOf("START_TIME"))),
          n_2(QueryArguments.typeArgument, Y_2("fixture")),
        ),
        viewSelectionFields,
      )
    )
  }

/** The field sets GetKambiPrePacksQuery reads (marketCategoryGroupFields, viewFields) are OverAskData's. */
typealias MatchdayFieldSets = OverAskData
