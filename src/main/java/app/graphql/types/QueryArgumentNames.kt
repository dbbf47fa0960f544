/*
 * Gives the compiled selections a flat set of names for the root Query type, its type lambda and
 * the argument definitions of its fields. Most properties are getters that read a QueryType
 * definition on each access, so nothing is cached here and QueryType remains the single owner.
 * Five definitions are built in this object, once, when it initialises. The Query typealias lets
 * selections import the root type under another name.
 */
package app.graphql.types

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.ObjectType
import j4.compiledType

/**
 * The root Query type's argument definitions under the names the compiled selections give them. Each is
 * [QueryType]'s definition of that argument (definitions of one name and flags are equal); the arguments
 * of the `view` field, which QueryType lacks, are defined here.
 */
object QueryArguments {
    /** The root Query type, and its lambda. */
    val type: ObjectType get() = QueryType.type
    /**
     * Both getters return the same QueryType.factory. Being getters, they re-read it on each
     * access instead of holding their own reference.
     */
    val objectType: IdentityTypeFactory get() = QueryType.factory
    val filterTypeAdapter: IdentityTypeFactory get() = QueryType.factory

    /** The type of a root field, checked like the other compiled-field helpers. */
    fun filterTypeAdapter(type: Any, value: String?, valueName: String, resultName: String): CompiledType = compiledType(type)

    /**
     * Each getter unwraps .definition from a QueryType argument on every access. The first such
     * read triggers QueryType's initialisation if it has not run yet.
     */
    val afterArg: CompiledArgumentDefinition get() = QueryType.historyAfter.definition
    val afterCursorArg: CompiledArgumentDefinition get() = QueryType.groupsAfter.definition
    /**
     * Numbered aliases such as competitionIdArg, competitionIdArg2 and competitionIdArg3 read
     * three different QueryType definitions. Picking the wrong suffix binds another field's
     * argument even though the names look alike.
     */
    val competitionIdArg: CompiledArgumentDefinition get() = QueryType.competitionId.definition
    val competitionIdArg2: CompiledArgumentDefinition get() = QueryType.fixturesCompetitionId.definition
    val competitionIdArg3: CompiledArgumentDefinition get() = QueryType.perFixtureCompetitionId.definition
    val countArg: CompiledArgumentDefinition get() = QueryType.typeCount.definition
    val countArg2: CompiledArgumentDefinition get() = QueryType.competitionCount.definition
    val countArg3: CompiledArgumentDefinition get() = QueryType.fixturesCount.definition
    val countPerFixtureArg: CompiledArgumentDefinition get() = QueryType.countPerFixture.definition
    val couponRefArg: CompiledArgumentDefinition get() = QueryType.couponRefArgument.definition
    val filterArg: CompiledArgumentDefinition get() = QueryType.filterArgument.definition
    val firstArg: CompiledArgumentDefinition get() = QueryType.historyFirst.definition
    /**
     * Built once at initialisation from a name alone, so neither the key flag nor the pagination
     * flag is set. firstArgument and viewFirstArg are separate instances built from the same name.
     */
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
    val firstPageArg: CompiledArgumentDefinition get() = QueryType.groupsFirst.definition
    val fixtureFilterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("fixtureFilter").build()
    val fixtureIdArg: CompiledArgumentDefinition get() = QueryType.fixtureId.definition
    val fixtureSearchCategoryGroupsArg: CompiledArgumentDefinition get() = QueryType.groupsFixtureSearchMarketCategoryGroups.definition
    val fromDateArg: CompiledArgumentDefinition get() = QueryType.rangeFromDate.definition
    val fromDateArg2: CompiledArgumentDefinition get() = QueryType.periodFromDate.definition
    val groupFilterArg: CompiledArgumentDefinition get() = QueryType.groupFilterArgument.definition
    val historyFilterArg: CompiledArgumentDefinition get() = QueryType.historyFilter.definition
    val legsArg: CompiledArgumentDefinition get() = QueryType.typeLegs.definition
    val legsArg2: CompiledArgumentDefinition get() = QueryType.competitionLegs.definition
    val legsArg3: CompiledArgumentDefinition get() = QueryType.fixturesLegs.definition
    val legsArg4: CompiledArgumentDefinition get() = QueryType.perFixtureLegs.definition
    val legsArg5: CompiledArgumentDefinition get() = QueryType.fixtureLegs.definition
    val limitArg: CompiledArgumentDefinition get() = QueryType.rangeLimit.definition
    val limitArg2: CompiledArgumentDefinition get() = QueryType.fixtureLimit.definition
    val limitArg3: CompiledArgumentDefinition get() = QueryType.periodLimit.definition
    val limitFixturesPerGroupArg: CompiledArgumentDefinition get() = QueryType.groupsLimitFixturesPerGroup.definition
    val limitGroupsPerParentArg: CompiledArgumentDefinition get() = QueryType.groupsLimitGroupsPerParent.definition
    val listFilterArg: CompiledArgumentDefinition get() = QueryType.groupsFilter.definition
    val liveStreamRequestArg: CompiledArgumentDefinition get() = QueryType.liveStreamRequest.definition
    val marketFilterArg: CompiledArgumentDefinition get() = QueryType.marketFilterArgument.definition
    /**
     * marketFilterArg and marketFilterArgument are two names for QueryType.marketFilterArgument,
     * just as typeArg and typeArgument both read typeArgument. Either name in a pair gives the
     * same definition.
     */
    val marketFilterArgument: CompiledArgumentDefinition get() = QueryType.marketFilterArgument.definition
    val marketFilterListArg: CompiledArgumentDefinition get() = QueryType.searchMarketFilter.definition
    val nextAfterArg: CompiledArgumentDefinition get() = QueryType.searchAfter.definition
    val numOfFixturesArg: CompiledArgumentDefinition get() = QueryType.fixturesNumOfFixtures.definition
    val numOfFixturesArg2: CompiledArgumentDefinition get() = QueryType.perFixtureNumOfFixtures.definition
    val orderByArg: CompiledArgumentDefinition get() = QueryType.groupsOrderBy.definition
    val orderByArg2: CompiledArgumentDefinition get() = QueryType.rangeOrderBy.definition
    val orderByArg3: CompiledArgumentDefinition get() = QueryType.periodOrderBy.definition
    /**
     * orderByListArg, sortArgument and viewOrderByArg all read QueryType.viewOrderBy, while most
     * other view arguments are built locally further down.
     */
    val orderByListArg: CompiledArgumentDefinition get() = QueryType.viewOrderBy.definition
    val pageFilterArg: CompiledArgumentDefinition get() = QueryType.searchFilter.definition
    val pageFirstArg: CompiledArgumentDefinition get() = QueryType.searchFirst.definition
    val requestTokenArg: CompiledArgumentDefinition get() = QueryType.historyToken.definition
    val searchCategoryGroupsArg: CompiledArgumentDefinition get() = QueryType.searchFixtureSearchMarketCategoryGroups.definition
    val selectionsArg: CompiledArgumentDefinition get() = QueryType.selections.definition
    val sortArgument: CompiledArgumentDefinition get() = QueryType.viewOrderBy.definition
    val statusesArg: CompiledArgumentDefinition get() = QueryType.fixturesStatuses.definition
    val toDateArg: CompiledArgumentDefinition get() = QueryType.rangeToDate.definition
    val toDateArg2: CompiledArgumentDefinition get() = QueryType.periodToDate.definition
    val tokenArg: CompiledArgumentDefinition get() = QueryType.selectionsToken.definition
    val typeArg: CompiledArgumentDefinition get() = QueryType.typeArgument.definition
    val typeArgument: CompiledArgumentDefinition get() = QueryType.typeArgument.definition
    /**
     * userIDArg and userIdArg differ only in capitalisation, yet they read different definitions:
     * userIdArgument and typeUserId. Kotlin names are case-sensitive, so both can exist.
     */
    val userIDArg: CompiledArgumentDefinition get() = QueryType.userIdArgument.definition
    val userIdArg: CompiledArgumentDefinition get() = QueryType.typeUserId.definition
    val userIdArg2: CompiledArgumentDefinition get() = QueryType.rangeUserId.definition
    val userIdArg3: CompiledArgumentDefinition get() = QueryType.competitionUserId.definition
    val userIdArg5: CompiledArgumentDefinition get() = QueryType.fixturesUserId.definition
    val userIdArg6: CompiledArgumentDefinition get() = QueryType.fixtureUserId.definition
    val userIdArg7: CompiledArgumentDefinition get() = QueryType.periodUserId.definition
    /**
     * viewFirstArg, viewFixtureFilterArg and viewMarketFilterArg are constructed when
     * QueryArguments initialises and do not depend on QueryType, so reading them never initialises
     * QueryType.
     */
    val viewFirstArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
    val viewFixtureFilterArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("fixtureFilter").build()
    /**
     * viewIdArg still reads QueryType.viewId, so the view field's arguments come from two sources:
     * this object and QueryType.
     */
    val viewIdArg: CompiledArgumentDefinition get() = QueryType.viewId.definition
    val viewMarketFilterArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("marketFilter").build()
    val viewOrderByArg: CompiledArgumentDefinition get() = QueryType.viewOrderBy.definition
}

/** The root Query type under the name some selections import. */
typealias Query = QueryType
