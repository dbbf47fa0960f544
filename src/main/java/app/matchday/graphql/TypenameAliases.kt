// The data classes' typename under the other spelling their users give it (the adapters and the
// data classes disagree on typename / __typename / typeName).
package app.matchday.graphql

val Fixtures2.__typename: String get() = typename

val Fixtures.__typename: String get() = typename

val Fixture.__typename: String get() = typename

val SoldeDorFixtureFragment.__typename: String get() = typename

val FixtureUpdatesFragment.__typename: String get() = typename

val FixtureGroupFragment.__typename: String get() = typename

val Bet.typename: String get() = __typename

val Participant.typename: String get() = __typename

val FixtureSearch.__typename: String get() = typename

val GroupTwo.__typename: String get() = typeName

val RecommendedFixtureGroup.typename: String get() = __typename

val WinningMargin.__typename: String get() = typename

val WinningMargin2.__typename: String get() = typename

val MarketCategory.__typename: String get() = typename

val MarketFragment.__typename: String get() = typename

val MarketCategoryFragment.__typename: String get() = typeName

val MarketDeletedUpdateFragment.__typename: String get() = typename

val MatchClock2.__typename: String get() = typename

val MatchClock4.__typename: String get() = typename

val MatchClock5.__typename: String get() = typename

val MatchClock.typename: String get() = __typename

val ScoreWithInfo.__typename: String get() = typename

val Group5.__typename: String get() = typename

val ParentNode.__typename: String get() = typename

val ChildCategory.typename: String get() = typeName

val Specifier.__typename: String get() = typeName

val PresentationOdds.__typename: String get() = typename

val Odds2.typename: String get() = __typename

val PresentationOdds4.__typename: String get() = typeName

val Odds3.__typename: String get() = typename

val Group2.typename: String get() = __typename

val Selection3.__typename: String get() = typename

val PageInfo.__typename: String get() = typename

val Participant3.__typename: String get() = typename

val Group3.__typename: String get() = typename

val Score.typename: String get() = __typename

val Score3.typename: String get() = __typename

val OptionalScore.typename: String get() = __typename

val Score5.__typename: String get() = typename

val Score2.__typename: String get() = typename

val ScoreInfoPeriod.typename: String get() = __typename

val ScoreDetails.__typename: String get() = typename

val ScoreSummary.__typename: String get() = typename

val PeriodInfo.typename: String get() = __typename

val ScorerCriterion.typename: String get() = __typename

val ScorerCriterion2.__typename: String get() = typename

val PeriodDetails.__typename: String get() = typename

val PeriodScores.__typename: String get() = typename

val Selection5.__typename: String get() = typename

val SelectionGroup.__typename: String get() = typename

val RecommendedSoldeDorFragment.__typename: String get() = typename

val Bet2.typename: String get() = __typename

val SelectionGroup2.__typename: String get() = typename

val FixtureEdge.__typename: String get() = typename

val UpdatedUserParlayFragment.__typename: String get() = typename

val MatchClock3.typeName: String get() = __typename

val Child12.__typename: String get() = typename

val GroupNodeFragment.typeName: String get() = __typename

val GroupNodeFragment.nodeId: String get() = id

val SiblingNode.typename: String get() = __typename

val MarketMapping.typeName: String get() = __typename

val FixtureUpdated.__typename: String get() = typename

val SoldeDorFragment.typename: String get() = __typename

val MarketView.typeName: String get() = typename

val Fixture.id: String get() = fixtureId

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

val Group3.groupId: String? get() = id

val Group3.groupName: String? get() = name

val ChildGroup.typename: String get() = __typename


val SelectionOddsUpdate.typeName: String get() = __typename

/** The clock fragment under the name MatchClockDataAdapter writes it by. */
val MatchClock.__fragment0: MatchClockFragment get() = matchClockFragment

val ActualPresentationOdds.presentationOdds: PresentationOddsFragment get() = presentationOddsFragment

val UpdatedMarket.typename: String get() = __typename

val Node.typename: String get() = __typename
