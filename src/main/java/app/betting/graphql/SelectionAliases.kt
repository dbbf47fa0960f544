// Selection-set classes under the names their users give them (the same class, one name each).
package app.betting.graphql

typealias FixtureStatusUpdate2 = OnFixtureStatusUpdate

typealias FixtureScoreUpdate2 = OnFixtureScoreUpdate

typealias RecommendedSoldeDor = SoldeDor1

typealias OnCouponUpdate = OnPbaUpdate

typealias CategoryNode2 = ChildNodeWithGroup

typealias GroupCategory = Group6

typealias GroupWrapper = MarketCategoryGroup

typealias IdName = Participant3

typealias Market7 = MarketRef

typealias NestedFixture = RecommendedSoldeDor2

typealias NodeContainer = CouponEdge

typealias NodeId2 = SoldeDor2

typealias RefDataFragmentWrapper = GroupNodeHolder

typealias TypenameWrapper6 = SelectionGroupError1

typealias SimpleFixtureNode = Node

typealias GroupItem = GroupChildNode

typealias OtherTypenameFragment = SelectionGroupErrorFragmentHolder

// The view of getKambiPrePacks (ViewData3).
typealias MarketView2 = KambiPrePacksView
