/*
 * Returns the text of one GraphQL operation for the class id this instance was built with.
 * OperationDocument.print receives four values: the operation kind, the operation name, the
 * selections class name and the root selection name. Its result is returned as the document. An id
 * with no case here goes to unknown().
 */
package app.casino.presentation

import j4.OperationDocument
import j4.OperationDocumentLambda

/** R8's lambda group of operation documents: class id -> that operation's document (see OperationDocumentLambda). */
class LiveStreamOperationCompanion(classId: Int, arity: Int) : OperationDocumentLambda(classId, arity) {
    /**
     * The id is fixed for each instance, so every call rebuilds the same string. Ids 0 and 26 are
     * answered by OperationDocuments instead. Ids such as 7, 13 and 18 have a case in neither
     * class.
     */
    override fun document(): String = when (classId) {
        // Ids 6 to 11 are subscriptions and ids 12 to 29 are queries. Operation names are passed
        // with their own casing, as with "GetFixtures" next to "getEventFixtures".
        6 -> OperationDocument.print("subscription", "bettingUpdates", "app.matchday.query.BettingUpdateSelections", "betFields")
        8 -> OperationDocument.print("subscription", "fixtureMarketUpdates", "app.matchday.query.MarketUpdateFields", "root")
        9 -> OperationDocument.print("subscription", "fixtureMatchClockUpdates", "app.matchday.query.MatchClockUpdateSelections", "fixtureMarketUpdatesField")
        10 -> OperationDocument.print("subscription", "fixtureScoreboardUpdates", "app.matchday.query.FixtureMarketUpdatesSelections", "fixtureMarketUpdatesField")
        11 -> OperationDocument.print("subscription", "fixtureUpdates", "app.matchday.query.FixtureUpdatesSelections", "fixtureUpdatesField")
        12 -> OperationDocument.print("query", "getCouponByRef", "app.matchday.query.CouponQueryFields", "getCouponByCouponRefSelections")
        14 -> OperationDocument.print("query", "getEventFixtures", "app.matchday.query.FixtureQuerySelections", "rootSelections")
        15 -> OperationDocument.print("query", "getEventScreenData", "app.matchday.query.FixtureSelections", "__viewFields")
        16 -> OperationDocument.print("query", "getEventScreenScoreBoard", "app.matchday.query.FixtureFieldSets", "fixturesQueryFields")
        17 -> OperationDocument.print("query", "GetFixtures", "app.matchday.query.MarketSelections", "fixturesFields")
        19 -> OperationDocument.print("query", "getGroupedViewMarketCategories", "app.matchday.query.GroupedViewFragments", "groupedViewFields")
        20 -> OperationDocument.print("query", "getGroupedView", "app.matchday.query.GroupedViewSelections", "GroupedView")
        21 -> OperationDocument.print("query", "GetGroups", "app.matchday.query.GroupQueryFields", "nodeFields")
        22 -> OperationDocument.print("query", "getKambiPrePacks", "app.matchday.query.MatchdayFieldSets", "viewFields")
        23 -> OperationDocument.print("query", "GetLiveStream", "app.matchday.query.LiveStreamQuery", "rootSelections")
        24 -> OperationDocument.print("query", "getMarketCategories", "app.matchday.query.MarketViewQuery", "viewSelections")
        25 -> OperationDocument.print("query", "getPendingCoupons", "app.matchday.query.PendingCouponsSelections", "__pendingCouponsRoot")
        // From id 27 on, the selections classes come from the app.graphql and app.betting packages
        // rather than app.matchday.query.
        27 -> OperationDocument.print("query", "getRecommendedFixtures", "app.graphql.selections.RecommendedFixturesSelections", "root")
        28 -> OperationDocument.print("query", "getRecommendedParlayPrePacks", "app.betting.graphql.selections.GetRecommendedParlayPrePacksQuerySelections", "root")
        29 -> OperationDocument.print("query", "getRecommendedPrePacks", "app.betting.graphql.selections.RecommendedPrePacksSelections", "root")
        else -> unknown()
    }
}
