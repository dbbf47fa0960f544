/*
 * Produces a new CouponHistoryData in which fixtures with a selected id are replaced by the result
 * of a caller-supplied function. The companion method walks the couponHistory edges, then each
 * edge node's fixtures, and rebuilds the data upward through withNode, withEdges and the
 * CouponHistoryData constructor.
 */
package app.betting

import app.betting.graphql.CouponFixture
import app.betting.graphql.CouponHistoryData
import app.betting.graphql.CouponHistory as CouponHistoryFragment
import app.betting.graphql.CursorEdge
import app.betting.graphql.CouponNode as NodeFragment
import com.pritebex.ballysports.cyvatra.cache.FixtureUpdateMerger

class CouponHistoryUpdater : FixtureUpdateMerger() {

    companion object {
        fun updateFixtures(
            data: CouponHistoryData,
            selection: String?,
            update: Function1<CouponFixture, CouponFixture>
        ): CouponHistoryData {
            val couponHistoryFragment: CouponHistoryFragment = data.couponHistory
            val couponHistoryEdges: List<CursorEdge?>? = couponHistoryFragment.edges

            // A null edge list stays null, and null edges stay null; map keeps the edge order.
            val updatedEdges: List<CursorEdge?>? = couponHistoryEdges?.map { edge: CursorEdge? ->
                edge?.run {
                    val node: NodeFragment = edge.node
                    val fixtures: List<CouponFixture> = node.fixtures

                    // Only fixtures whose fixtureFragment.id equals selection go through update,
                    // so with ids a and b and selection b, only b is replaced.
                    val updatedFixtures: List<CouponFixture> = fixtures.map { fixture: CouponFixture ->
                        if (fixture.fixtureFragment.id == selection) update(
                            fixture
                        ) else fixture
                    }
                    this.withNode(node.copy(fixtures = updatedFixtures))
                }
            }

            val copy: CouponHistoryFragment = couponHistoryFragment.withEdges(updatedEdges)

            return CouponHistoryData(copy)
        }
    }
}
