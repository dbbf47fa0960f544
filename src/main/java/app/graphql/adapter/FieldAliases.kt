// Data-class fields under the other names this package's adapters read them by (the adapters and
// the data classes disagree on a field's name; the data class keeps the name its other users read).
package app.graphql.adapter

import app.betting.graphql.CashoutResult
import app.betting.graphql.OnCashoutFailureResponse
import app.betting.graphql.OnCashoutLiveDelayPendingResponse
import app.betting.graphql.OnCashoutSuccessResponse

/**
 * These getters are read-only views. Each call returns the current value of the named property,
 * they hold no state of their own, and nothing can be assigned through them.
 */
val CashoutResult.successResponse: OnCashoutSuccessResponse? get() = onCashoutSuccessResponse

val CashoutResult.liveDelayPendingResponse: OnCashoutLiveDelayPendingResponse? get() = onCashoutLiveDelayPendingResponse

val CashoutResult.failureResponse: OnCashoutFailureResponse? get() = onCashoutFailureResponse

/**
 * These typename getters return __typename unchanged, as a non-null String.
 */
val app.betting.graphql.FailureResponse2.typename: String get() = __typename

val app.betting.graphql.Fixtures2.typename: String get() = __typename

val app.betting.graphql.Market.typename: String get() = __typename

val app.betting.graphql.FixtureMarketUpdates3.typename: String get() = __typename

/**
 * Specifier is the exception, because its own property is typeName, not __typename.
 */
val app.matchday.graphql.Specifier.typename: String get() = typeName

val app.betting.graphql.SoldeDorNode.typename: String get() = __typename

val app.betting.graphql.UserParlayDirectUpdates.typename: String get() = __typename

val app.matchday.graphql.MarketMapping.typename: String get() = __typename

/**
 * This one is spelled typeName with a capital N, so callers on TrendingFixturesItem use a
 * different name from the other typename getters.
 */
val app.betting.graphql.TrendingFixturesItem.typeName: String get() = __typename

val app.betting.graphql.GroupFragmentData.typename: String get() = __typename

val app.betting.graphql.PbaOption2.typename: String get() = __typename

val app.betting.graphql.GroupFragmentWrapper.typename: String get() = __typename

val app.betting.graphql.PlacePbaResult.typename: String get() = __typename

/**
 * groupId, and the marketId getters of Market32 and Market22, simply return id with no prefixing
 * or formatting.
 */
val app.betting.graphql.MarketCategoryGroup4.groupId: String get() = id

val app.betting.graphql.PendingCouponsData.pendingCoupons: List<app.betting.graphql.GetPendingCoupon> get() = getPendingCoupons

val app.betting.graphql.BettingUpdates.typename: String get() = __typename

/**
 * onCouponUpdate hands back the onPbaUpdate value, typed OnPbaUpdate, under the name the adapters
 * expect.
 */
val app.betting.graphql.BettingUpdates.onCouponUpdate: app.betting.graphql.OnPbaUpdate? get() = onPbaUpdate

val app.betting.graphql.View.typename: String get() = __typename

val app.betting.graphql.Group2.typename: String get() = __typename

val app.betting.graphql.SoldeDor.typename: String get() = __typename

val app.betting.graphql.Group.groupFragment: app.matchday.graphql.GroupNodeFragment get() = groupNodeFragment

val app.betting.graphql.Market32.marketId: String get() = id

val app.betting.graphql.Market22.marketId: String get() = id

/**
 * Only the letter case differs here: SGP in the data class, Sgp in the getter.
 */
val app.betting.graphql.SgpPrePacksData.recommendedSgpPrePacksForFixture: app.betting.graphql.RecommendedSgpPrePacksForFixture? get() = recommendedSGPPrePacksForFixture

/**
 * This getter and the next three declare no type, so their type follows whatever the target
 * property is declared as.
 */
val app.betting.graphql.GeneralError4.errorFragment get() = couponBettingErrorFragment

val app.betting.graphql.SystemBetInfo1.betGroupings get() = systemBetFragment

val app.betting.graphql.MarketCategoryGroup2.marketCategories get() = marketCategoryFragment

val app.betting.graphql.MarketCategoryGroup5.marketCategories get() = marketCategoryFragment

/**
 * Both participant getters are nullable and return null whenever participantId or participantName
 * is null.
 */
val app.betting.graphql.Participant2.id: String? get() = participantId

val app.betting.graphql.Participant2.name: String? get() = participantName

val app.betting.graphql.Fixtures8.typename: String get() = __typename
