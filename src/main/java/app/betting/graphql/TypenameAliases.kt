// The data classes' typename under the other spelling their users give it (the adapters and the
// data classes disagree on typename / __typename / typeName).
package app.betting.graphql

val BetErrorList.__typename: String get() = typeName

val BetErrors.__typename: String get() = typename

val BetGroup.__typename: String get() = typename

val SupportedBets.__typename: String get() = typeName

val BetErrorGroup.__typename: String get() = typename

val Bet.__typename: String get() = typename

val CouponBet.__typename: String get() = typename

val BetError3.__typename: String get() = typename

val SelectionGroupError.__typename: String get() = typename

val CashoutResult.typename: String get() = __typename

val CouponError.__typename: String get() = typename

val GroupCategoryResponse2.__typename: String get() = typename

val MarketCategoryGroup4.__typename: String get() = typeName

val TreeNodeWithChildren.__typename: String get() = typename

val ChildNodeWithGroup.__typename: String get() = typeName

val Fixtures4.__typename: String get() = typename

val CouponHistory.__typename: String get() = typename

val FixtureConnection.typename: String get() = __typename

val LiveDelayPendingResponse2.__typename: String get() = typeName

val LiveDelayPendingResponse3.__typename: String get() = typename

val ApprovalPendingResponse2.__typename: String get() = typename

val CouponNode.__typename: String get() = typeName

val Coupon.__typename: String get() = typename

val ApprovalPendingResponse.__typename: String get() = typename

val SuccessResponse3.__typename: String get() = typename

val NodeEdge3.typename: String get() = __typename

val Fixtures6.__typename: String get() = typename

val PbaOption22.__typename: String get() = typename

val PbaOption3.__typename: String get() = typename

val FixtureMarketUpdates.__typename: String get() = typename

val FixtureSearch3.__typename: String get() = typeName

val BettingErrorWrapper.__typename: String get() = typename

val GeneralError2.__typename: String get() = typename

val RefData.__typename: String get() = typename

val Sibling.__typename: String get() = typename

val Market2.__typename: String get() = typename

val Market3.__typename: String get() = typename

val CouponPlacementResponse2.__typename: String get() = typename

val CouponSelection.__typename: String get() = typename

val FixtureGroup.__typename: String get() = typename

val LiveStream.__typename: String get() = typeName

val Market4.typename: String get() = __typename

val GeneralError.__typename: String get() = typename

val ProviderStreamDetail.__typename: String get() = typename

val RecommendedSoldeDor2.__typename: String get() = typename

val Market6.__typename: String get() = typename

val NodeEdge.__typename: String get() = typeName

val RecommendedFixtures.__typename: String get() = typename

val PresentationOdds2.__typename: String get() = typename

val BetPresentationOdds.__typename: String get() = typename

val PresentationOdds1.__typename: String get() = typename

val PresentationOdds.__typename: String get() = typename

val SimpleFixtureNode2.__typename: String get() = typename

val Node.__typename: String get() = typename

val RecommendedSoldeDorItem.__typename: String get() = typename

val PageInfo.__typename: String get() = typeName

val PageInfo2.__typename: String get() = typename

val Participant2.typename: String get() = __typename

val GetCouponByCouponRef.__typename: String get() = typename

val Coupon3.__typename: String get() = typename

val PopularPrePacks.__typename: String get() = typename

val GroupNodeHolder.__typename: String get() = typeName

val CouponSelectionAlt.__typename: String get() = typename

val SelectionWithOdds.__typename: String get() = typename

val SelectionGroup3.__typename: String get() = typename

val SelectionGroupErrorList.__typename: String get() = typeName

val SelectionGroupError5.__typename: String get() = typename

val Selection4.__typename: String get() = typename

val SoldeDorFixtureNode.__typename: String get() = typename

val Node3.__typename: String get() = typename

val Restrictions.__typename: String get() = typename

val PbaCouponPlacementResponse.__typename: String get() = typename

val MarketCategoryGroup3.typename: String get() = __typename

val MarketItem.__typename: String get() = typeName

val Market1.__typename: String get() = typename

val GeneralErrorRef.__typename: String get() = typename

val BetError12.__typename: String get() = typename

val GeneralError3.__typename: String get() = typename

val CouponBettingErrorGroup.__typename: String get() = typename

val MarketWithFragment.__typename: String get() = typename

val Edge2.__typename: String get() = typename

val FixtureEdge.__typename: String get() = typeName

val GroupFragmentHolder.__typename: String get() = typename

val SystemBetInfo5.__typename: String get() = typename

val MarketCategoryGroupItem.__typename: String get() = typename

val SelectionGroupError2.__typename: String get() = typename

val SpecialBetGroup.type: com.pritebex.ballysports.datastore.cyvatra.type.SpecialType get() = kind
