package fixtureresults

import betting.FixtureListMapCollector
import com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager
import fixturelist.FixtureListRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The first page's fixture flow: each page passes through [FixtureListMapCollector], which stores
 * its cursor on the pagination manager before handing it on. [kind] 0 is a view group, 1 a grouped view.
 */
class FixtureListResult(
    private val upstream: Flow<*>,
    private val paginationManager: FixtureListPaginationManager,
    private val request: FixtureListRequest,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FixtureListMapCollector(collector, paginationManager, request, kind))
    }
}
