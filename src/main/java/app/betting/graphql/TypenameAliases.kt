// The data classes' typename under the other spelling their users give it (the adapters and the
// data classes disagree on typename / __typename / typeName).
package app.betting.graphql

/**
 * Each extension here only reads the property it names. It always returns the same value as that
 * property and keeps no state of its own.
 */
val Bet.__typename: String get() = typename

val SuccessResponse3.__typename: String get() = typename

val FixtureMarketUpdates.__typename: String get() = typename

val GeneralError2.__typename: String get() = typename

val RefData.__typename: String get() = typename

val Sibling.__typename: String get() = typename

val FixtureGroup.__typename: String get() = typename

/**
 * LiveStream spells the field typeName, so its extension reads that property instead.
 */
val LiveStream.__typename: String get() = typeName

val GeneralError.__typename: String get() = typename

val ProviderStreamDetail.__typename: String get() = typename

val RecommendedFixtures.__typename: String get() = typename

val PresentationOdds1.__typename: String get() = typename

val PresentationOdds.__typename: String get() = typename

val Node.__typename: String get() = typename

/**
 * PageInfo also spells it typeName.
 */
val PageInfo.__typename: String get() = typeName

val GetCouponByCouponRef.__typename: String get() = typename

val Coupon3.__typename: String get() = typename

val Restrictions.__typename: String get() = typename

val PbaCouponPlacementResponse.__typename: String get() = typename

val Market1.__typename: String get() = typename

val GeneralError3.__typename: String get() = typename

/**
 * Unlike the others, this maps a different field: type on a SpecialBetGroup returns its kind, the
 * special type enum.
 */
val SpecialBetGroup.type: com.pritebex.ballysports.datastore.cyvatra.type.SpecialType get() = kind
