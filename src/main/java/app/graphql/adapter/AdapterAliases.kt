// Adapters under the names their users give them (the same adapter, one name each).
package app.graphql.adapter

/**
 * Each alias here is the same type as its target, not a wrapper. Code that names the alias reads
 * and writes exactly what the target does, and retargeting an alias changes every user at once.
 */
typealias IdentifiedObjectAdapter = NodeIdAdapter2

typealias SelectionGroupAdapter3 = SelectionGroupAdapter

typealias SelectionIdAdapter = SelectionRefAdapter

typealias TypedFragmentWrapperAdapter = SystemBetInfoAdapter2

typealias BetSelectionErrorAdapter = FragmentWrapperAdapter2

typealias BetGroupBetAdapter = BetSelectionAdapter3

typealias BetGroupSelectionGroupAdapter = SelectionGroupResultAdapter2

// The bet group's selections are the odds fragment's (selectionId, fixtureId, odds, presentationOdds), not a coupon's.
typealias BetGroupSelectionAdapter = app.matchday.graphql.BetSelectionAdapter

typealias BetGroupErrorAdapter = BettingErrorAdapter

typealias BetGroupSpecialAdapter = SpecialBetIndicesAdapter

typealias BetRefDetailsAdapter = BetRefAdapter3

typealias FixturesWithRefDataAdapter = ConnectionAdapter4


typealias BetErrorsAdapter4 = PbaJalveDorErrorsAdapter

typealias BetIndexErrorsAdapter2 = BetErrorGroupAdapter

typealias TypedNodeAdapter = FixtureDocumentAdapter

typealias MarketCategoryAdapter = app.matchday.graphql.MarketAdapter

typealias GroupFragmentHolderAdapter = TypenameWithRefAdapter

typealias CategoryChildAdapter = GroupItemAdapter

typealias PbaOptionAdapter = TypenameNestedSelectionAdapter

typealias SoldeDorAdapter = app.matchday.graphql.SoldeDorAdapter

typealias SelectionGroupErrorsAdapter2 = SelectionGroupErrorsAdapter3

typealias TypenameFragmentAdapter2 = TypenameLeafAdapter

typealias FixtureMarketUpdatesAdapter3 = FixtureUpdatesAdapter

/**
 * Being internal, this name is visible only inside this module; the target's own visibility is not
 * affected.
 */
internal typealias RecommendedFixturesFieldAdapter = ObjectFragmentWrapperAdapter


/**
 * NodeFragment0 and UpdatedParlay2 name data classes from app.betting.graphql rather than
 * adapters, so they stand for parsed values, not readers.
 */
typealias NodeFragment0 = app.betting.graphql.Market6

typealias UpdatedParlay2 = app.betting.graphql.UpdatedParlayRef

typealias SimpleFixtureAdapter2 = OptionalSimpleFixtureAdapter

// The refData reader of the fixtures-with-refData connection (EdgesRefDataAdapter).
typealias FixtureFragment = GroupListAdapter2

// fromJson / toJson under the names this package's union adapters call their fragment readers by.
fun <T> j4.a_2<T>.readMarketRef(reader: m4.d_2, customScalarAdapters: j4.A_2): T = fromJson(reader, customScalarAdapters)

/**
 * This mirrors readMarketRef by forwarding straight to the receiver's toJson. The two names add no
 * behaviour and can be swapped for fromJson and toJson on any j4.a_2.
 */
fun <T> j4.a_2<T>.writeMarketRef(writer: m4.e_2, customScalarAdapters: j4.A_2, value: T) = toJson(writer, customScalarAdapters, value)

/**
 * The errors pair works the same way. Because these extensions accept any j4.a_2, the names only
 * describe the call site and put no limit on which adapter is used.
 */
fun <T> j4.a_2<T>.readErrors(reader: m4.d_2, customScalarAdapters: j4.A_2): T = fromJson(reader, customScalarAdapters)

fun <T> j4.a_2<T>.writeErrors(writer: m4.e_2, customScalarAdapters: j4.A_2, value: T) = toJson(writer, customScalarAdapters, value)

typealias GroupCategoryResponseAdapter = SingleGroupViewCodec

typealias CouponRefAdapter2 = CouponRefAdapter

typealias GroupFragmentWrapperAdapter = TypenameWithNodeAdapter2

typealias TypenameOnlyAdapter2 = TrendingFixtureAdapter

/**
 * Updated parlays use the same forwarding, so a value written with writeUpdatedParlays reads back
 * with readUpdatedParlays only as far as the receiver's own toJson and fromJson agree.
 */
fun <T> j4.a_2<T>.readUpdatedParlays(reader: m4.d_2, customScalarAdapters: j4.A_2): T = fromJson(reader, customScalarAdapters)

fun <T> j4.a_2<T>.writeUpdatedParlays(writer: m4.e_2, customScalarAdapters: j4.A_2, value: T) = toJson(writer, customScalarAdapters, value)

// The view reader of getKambiPrePacks (ViewHolderAdapter).
typealias FixtureSearchAdapter = MarketViewAdapter
