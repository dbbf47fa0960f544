// The data classes' typename under the other spelling their users give it (the adapters and the
// data classes disagree on typename / __typename / typeName).
package app.matchday.graphql

/**
 * Each getter only returns an existing field of its receiver, so the alias and the field always
 * agree and no state is kept here.
 */
val Fixtures.__typename: String get() = typename

val SoldeDorFixtureFragment.__typename: String get() = typename

val FixtureUpdatesFragment.__typename: String get() = typename

val FixtureGroupFragment.__typename: String get() = typename

val FixtureSearch.__typename: String get() = typename

val WinningMargin.__typename: String get() = typename

val MarketCategory.__typename: String get() = typename

val MarketFragment.__typename: String get() = typename

/**
 * MarketCategoryFragment and Specifier keep the name as typeName, so their __typename reads that
 * field.
 */
val MarketCategoryFragment.__typename: String get() = typeName

val MarketDeletedUpdateFragment.__typename: String get() = typename

val Specifier.__typename: String get() = typeName

val PresentationOdds.__typename: String get() = typename

val PageInfo.__typename: String get() = typename

val RecommendedSoldeDorFragment.__typename: String get() = typename

val UpdatedUserParlayFragment.__typename: String get() = typename

val Child12.__typename: String get() = typename

/**
 * From here the direction flips: these classes hold __typename, and the alias gives the typename
 * or typeName spelling.
 */
val GroupNodeFragment.typeName: String get() = __typename

/**
 * nodeId is id under another name, not a separate identifier.
 */
val GroupNodeFragment.nodeId: String get() = id

val SiblingNode.typename: String get() = __typename

val MarketMapping.typeName: String get() = __typename

val FixtureUpdated.__typename: String get() = typename

val SoldeDorFragment.typename: String get() = __typename

val MarketView.typeName: String get() = typename

val GroupFragment.typename: String get() = __typename

val RequestedPresentationOdds2.typename: String get() = __typename

val CouponPbaOptionsFragment.typename: String get() = __typename

val CouponBettingErrorFragment.typename: String get() = __typename

val Market2.typename: String get() = __typename

/** The option's id under the name StakeAdapter writes it by. */
val CouponPbaOptionsFragment.couponId: String get() = id

val Child3.typename: String get() = __typename

val Child2.typename: String get() = __typename


val GroupView.typename: String get() = __typename

/**
 * groupId and groupName keep the nullability of id and name, so callers must handle null.
 */
val Group3.groupId: String? get() = id

val Group3.groupName: String? get() = name

val ChildGroup.typename: String get() = __typename


val SelectionOddsUpdate.typeName: String get() = __typename

/** The clock fragment under the name MatchClockDataAdapter writes it by. */
val MatchClock.__fragment0: MatchClockFragment get() = matchClockFragment

/**
 * Unlike most aliases here, this one exposes a nested fragment rather than the typename.
 */
val ActualPresentationOdds.presentationOdds: PresentationOddsFragment get() = presentationOddsFragment

val UpdatedMarket.typename: String get() = __typename

/**
 * Each receiver gets each spelling once, because declaring the same extension twice on one
 * receiver would clash at compile time.
 */
val Node.typename: String get() = __typename
