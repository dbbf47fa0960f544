/*
 * Holds one VariableDefinition per argument name the root `Query` type accepts, plus the `Query`
 * descriptor and an IdentityTypeFactory. Every argument is built the same way: a new
 * VariableDefinition(0) is configured inside `apply`, which returns that same instance, so each
 * field keeps its configured object. Fields that share a name prefix (history, groups, search,
 * range, period, and so on) form sets whose names repeat across sets. Kotlin initializes these
 * properties top to bottom the first time QueryType is touched. No method here runs anything
 * later.
 */
package app.graphql.types

import graphql.ObjectFieldType
import graphql.VariableDefinition

/**
 * Argument definitions of the root GraphQL `Query` type and its type descriptor.
 */
object QueryType {

    /**
     * Created first, before any argument, because object properties initialize in declaration
     * order.
     */
    val factory: IdentityTypeFactory = IdentityTypeFactory(8, 0)

    /**
     * The name "filter" is reused by groupsFilter and searchFilter, but each is its own instance,
     * so editing one leaves the others unchanged.
     */
    val filterArgument: VariableDefinition = VariableDefinition(0).apply {
        name = "filter"
        isKey = false
        isPagination = false
    }

    /**
     * searchMarketFilter carries the same "marketFilter" name as a separate object.
     */
    val marketFilterArgument: VariableDefinition = VariableDefinition(0).apply {
        name = "marketFilter"
        isKey = false
        isPagination = false
    }

    val groupFilterArgument: VariableDefinition = VariableDefinition(0).apply {
        name = "groupFilter"
        isKey = false
        isPagination = false
    }

    /**
     * Like every definition here, isKey stays false; no argument in this object is marked as a
     * key.
     */
    val couponRefArgument: VariableDefinition = VariableDefinition(0).apply {
        name = "couponRef"
        isKey = false
        isPagination = false
    }

    /**
     * The history-prefixed fields start here, and "token" is reused by selectionsToken further
     * down.
     */
    val historyToken: VariableDefinition = VariableDefinition(0).apply {
        name = "token"
        isKey = false
        isPagination = false
    }

    /**
     * One of only five definitions that set isPagination to true; the others are rangeFromDate,
     * rangeToDate, periodFromDate and periodToDate.
     */
    val historyAfter: VariableDefinition = VariableDefinition(0).apply {
        name = "after"
        isKey = false
        isPagination = true
    }

    /**
     * Pairs with historyAfter by name, but its isPagination flag is false, so the two flags differ
     * within the same set.
     */
    val historyFirst: VariableDefinition = VariableDefinition(0).apply {
        name = "first"
        isKey = false
        isPagination = false
    }

    val historyFilter: VariableDefinition = VariableDefinition(0).apply {
        name = "historyFilter"
        isKey = false
        isPagination = false
    }

    /**
     * Same name as historyToken; a lookup by name alone cannot tell the two apart, only the field
     * reference can.
     */
    val selectionsToken: VariableDefinition = VariableDefinition(0).apply {
        name = "token"
        isKey = false
        isPagination = false
    }

    val selections: VariableDefinition = VariableDefinition(0).apply {
        name = "selections"
        isKey = false
        isPagination = false
    }

    /**
     * Unlike historyAfter, this "after" keeps isPagination false, as does searchAfter.
     */
    val groupsAfter: VariableDefinition = VariableDefinition(0).apply {
        name = "after"
        isKey = false
        isPagination = false
    }

    val groupsFilter: VariableDefinition = VariableDefinition(0).apply {
        name = "filter"
        isKey = false
        isPagination = false
    }

    val groupsFirst: VariableDefinition = VariableDefinition(0).apply {
        name = "first"
        isKey = false
        isPagination = false
    }

    /**
     * The same argument name appears again as searchFixtureSearchMarketCategoryGroups; the two are
     * independent objects.
     */
    val groupsFixtureSearchMarketCategoryGroups: VariableDefinition = VariableDefinition(0).apply {
        name = "fixtureSearchMarketCategoryGroups"
        isKey = false
        isPagination = false
    }

    val groupsLimitFixturesPerGroup: VariableDefinition = VariableDefinition(0).apply {
        name = "limitFixturesPerGroup"
        isKey = false
        isPagination = false
    }

    /**
     * "limitGroupsPerParent" has no counterpart elsewhere in this object, unlike most names in the
     * groups set.
     */
    val groupsLimitGroupsPerParent: VariableDefinition = VariableDefinition(0).apply {
        name = "limitGroupsPerParent"
        isKey = false
        isPagination = false
    }

    /**
     * "orderBy" is defined four times in total: here, and in viewOrderBy, rangeOrderBy and
     * periodOrderBy.
     */
    val groupsOrderBy: VariableDefinition = VariableDefinition(0).apply {
        name = "orderBy"
        isKey = false
        isPagination = false
    }

    /**
     * The search-prefixed fields repeat "after", "filter" and "first" from the groups set, all
     * with isPagination false.
     */
    val searchAfter: VariableDefinition = VariableDefinition(0).apply {
        name = "after"
        isKey = false
        isPagination = false
    }

    val searchFilter: VariableDefinition = VariableDefinition(0).apply {
        name = "filter"
        isKey = false
        isPagination = false
    }

    val searchFirst: VariableDefinition = VariableDefinition(0).apply {
        name = "first"
        isKey = false
        isPagination = false
    }

    val searchFixtureSearchMarketCategoryGroups: VariableDefinition = VariableDefinition(0).apply {
        name = "fixtureSearchMarketCategoryGroups"
        isKey = false
        isPagination = false
    }

    val searchMarketFilter: VariableDefinition = VariableDefinition(0).apply {
        name = "marketFilter"
        isKey = false
        isPagination = false
    }

    /**
     * Only viewOrderBy and viewId share the view prefix.
     */
    val viewOrderBy: VariableDefinition = VariableDefinition(0).apply {
        name = "orderBy"
        isKey = false
        isPagination = false
    }

    val viewId: VariableDefinition = VariableDefinition(0).apply {
        name = "viewId"
        isKey = false
        isPagination = false
    }

    /**
     * The type set uses "count", "legs", "type" and "userId"; "type" appears nowhere else.
     */
    val typeCount: VariableDefinition = VariableDefinition(0).apply {
        name = "count"
        isKey = false
        isPagination = false
    }

    val typeLegs: VariableDefinition = VariableDefinition(0).apply {
        name = "legs"
        isKey = false
        isPagination = false
    }

    val typeArgument: VariableDefinition = VariableDefinition(0).apply {
        name = "type"
        isKey = false
        isPagination = false
    }

    val typeUserId: VariableDefinition = VariableDefinition(0).apply {
        name = "userId"
        isKey = false
        isPagination = false
    }

    /**
     * Both date bounds of this set, fromDate and toDate, set isPagination to true, while limit,
     * orderBy and userId do not.
     */
    val rangeFromDate: VariableDefinition = VariableDefinition(0).apply {
        name = "fromDate"
        isKey = false
        isPagination = true
    }

    val rangeLimit: VariableDefinition = VariableDefinition(0).apply {
        name = "limit"
        isKey = false
        isPagination = false
    }

    val rangeOrderBy: VariableDefinition = VariableDefinition(0).apply {
        name = "orderBy"
        isKey = false
        isPagination = false
    }

    val rangeToDate: VariableDefinition = VariableDefinition(0).apply {
        name = "toDate"
        isKey = false
        isPagination = true
    }

    val rangeUserId: VariableDefinition = VariableDefinition(0).apply {
        name = "userId"
        isKey = false
        isPagination = false
    }

    /**
     * The competition set repeats count, legs and userId from the type set, swapping "type" for
     * "competitionId".
     */
    val competitionId: VariableDefinition = VariableDefinition(0).apply {
        name = "competitionId"
        isKey = false
        isPagination = false
    }

    val competitionCount: VariableDefinition = VariableDefinition(0).apply {
        name = "count"
        isKey = false
        isPagination = false
    }

    val competitionLegs: VariableDefinition = VariableDefinition(0).apply {
        name = "legs"
        isKey = false
        isPagination = false
    }

    val competitionUserId: VariableDefinition = VariableDefinition(0).apply {
        name = "userId"
        isKey = false
        isPagination = false
    }

    /**
     * The fixtures set has six definitions, the largest here; "statuses" occurs only in it.
     */
    val fixturesCompetitionId: VariableDefinition = VariableDefinition(0).apply {
        name = "competitionId"
        isKey = false
        isPagination = false
    }

    val fixturesCount: VariableDefinition = VariableDefinition(0).apply {
        name = "count"
        isKey = false
        isPagination = false
    }

    val fixturesLegs: VariableDefinition = VariableDefinition(0).apply {
        name = "legs"
        isKey = false
        isPagination = false
    }

    val fixturesNumOfFixtures: VariableDefinition = VariableDefinition(0).apply {
        name = "numOfFixtures"
        isKey = false
        isPagination = false
    }

    val fixturesStatuses: VariableDefinition = VariableDefinition(0).apply {
        name = "statuses"
        isKey = false
        isPagination = false
    }

    val fixturesUserId: VariableDefinition = VariableDefinition(0).apply {
        name = "userId"
        isKey = false
        isPagination = false
    }

    val perFixtureCompetitionId: VariableDefinition = VariableDefinition(0).apply {
        name = "competitionId"
        isKey = false
        isPagination = false
    }

    /**
     * Named "countPerFixture", not "count", unlike the count fields in the type, competition and
     * fixtures sets.
     */
    val countPerFixture: VariableDefinition = VariableDefinition(0).apply {
        name = "countPerFixture"
        isKey = false
        isPagination = false
    }

    val perFixtureLegs: VariableDefinition = VariableDefinition(0).apply {
        name = "legs"
        isKey = false
        isPagination = false
    }

    val perFixtureNumOfFixtures: VariableDefinition = VariableDefinition(0).apply {
        name = "numOfFixtures"
        isKey = false
        isPagination = false
    }

    val userIdArgument: VariableDefinition = VariableDefinition(0).apply {
        name = "userId"
        isKey = false
        isPagination = false
    }

    /**
     * The fixture set combines "fixtureId" with "limit", the same name rangeLimit and periodLimit
     * use.
     */
    val fixtureId: VariableDefinition = VariableDefinition(0).apply {
        name = "fixtureId"
        isKey = false
        isPagination = false
    }

    val fixtureLegs: VariableDefinition = VariableDefinition(0).apply {
        name = "legs"
        isKey = false
        isPagination = false
    }

    val fixtureLimit: VariableDefinition = VariableDefinition(0).apply {
        name = "limit"
        isKey = false
        isPagination = false
    }

    val fixtureUserId: VariableDefinition = VariableDefinition(0).apply {
        name = "userId"
        isKey = false
        isPagination = false
    }

    /**
     * The period set mirrors the range set: the same five names with the same isKey and
     * isPagination values.
     */
    val periodFromDate: VariableDefinition = VariableDefinition(0).apply {
        name = "fromDate"
        isKey = false
        isPagination = true
    }

    val periodLimit: VariableDefinition = VariableDefinition(0).apply {
        name = "limit"
        isKey = false
        isPagination = false
    }

    val periodOrderBy: VariableDefinition = VariableDefinition(0).apply {
        name = "orderBy"
        isKey = false
        isPagination = false
    }

    val periodToDate: VariableDefinition = VariableDefinition(0).apply {
        name = "toDate"
        isKey = false
        isPagination = true
    }

    /**
     * "userId" is defined seven times, each as its own VariableDefinition.
     */
    val periodUserId: VariableDefinition = VariableDefinition(0).apply {
        name = "userId"
        isKey = false
        isPagination = false
    }

    /**
     * Stands alone with no prefix set; it is the last argument created before the `Query`
     * descriptor.
     */
    val liveStreamRequest: VariableDefinition = VariableDefinition(0).apply {
        name = "liveStreamRequest"
        isKey = false
        isPagination = false
    }

    // ── Root Query type definition ─────────────────────────────────────────

    /** Top-level `Query` object type with no key fields, interfaces or embedded fields. */
    val type: ObjectFieldType = ObjectFieldType(
        "Query",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
