// Fragment data classes under the names their users give them (the same class, one name each).
package app.matchday.graphql

typealias CouponSelectionFragment = CouponSelection

typealias PresentationOdds4Adapter = OddsAdapter4

typealias MarketOutcomeAdapter = SelectionAdapter4

typealias SelectionErrorAdapter = FixtureOddsAdapter

typealias PeriodScore = Score5

typealias PeriodScoreAdapter = ScoreAdapter6

typealias GroupedOdds = Child12

// The fixture search of the market view (FixtureSearch).
typealias SelectionAdapter5 = FixturesAdapter

typealias MarketSummary = SoldeDorFragment

typealias CacheMatchClockAdapter = FixtureMatchClockAdapter

typealias BetGroupingFragment = BetGrouping

typealias BettingErrorArgument = Argument

typealias FixtureOdds = Bet

typealias FragmentWrapper3 = ChildGroupView

typealias GroupSelection = Selection5

typealias MarketGroup2 = ChildNode

typealias NodeFragment2 = ChildCategory

typealias Outcome = Selection3

typealias ScoreboardFragment = PeriodInfo

typealias MarketTag = com.pritebex.ballysports.datastore.cyvatra.type.MarketTag

// A period's score in SetScoresAdapter (PeriodInfo3.scores).
typealias SystemBetInfo2 = Score5

typealias SystemBetInfo2Adapter = ScoreAdapter6

typealias Score1 = Score5

typealias GroupChildrenFragment = FixtureGroupFragment

// The fixture-updates fragment as the cache mergers read it (DataRootField).
typealias SimpleFixtureData = FixtureUpdatesFragment

// fromJson / toJson under the names the node adapters call the fixture fragment readers by.
fun <T> j4.a_2<T>.readFixture(reader: m4.d_2, customScalarAdapters: j4.A_2): T = fromJson(reader, customScalarAdapters)

fun <T> j4.a_2<T>.writeFixture(writer: m4.e_2, customScalarAdapters: j4.A_2, value: T) = toJson(writer, customScalarAdapters, value)

typealias PresentationOddsAdapter8 = OddsAdapter

typealias PeriodInfoAdapter = ScoreboardAdapter

// The FixtureConnection fragment reader as the edge adapter names it.
typealias FixtureConnectionFragmentImpl_ResponseAdapter = EdgeAdapter2

/** An adapter object under the name the union adapters read it by. */
val <T> j4.a_2<T>.instance: j4.a_2<T> get() = this

typealias MarketStatusUpdateFragment = MarketStatusUpdate
