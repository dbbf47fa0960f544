/*
 * Wraps a FlowCollector so each emitted DomainGroupView first stores its page info in the
 * pagination manager and is then passed on downstream. The end cursor becomes the pending path.
 * The request is stored only if the manager has none yet, so the first request is kept.
 */
package betting

import com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager
import app.domain2.DomainGroupView
import kotlinx.coroutines.flow.FlowCollector
import fixturelist.FixtureListRequest

class FixtureListMapCollector(val it: FlowCollector<Any?>, val paginationManager: FixtureListPaginationManager, val  currentRequest: FixtureListRequest, val caseI: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when(caseI) {
            0 -> {
                // A value that is not a DomainGroupView throws ClassCastException.
                val domainGroupView = value as DomainGroupView

                domainGroupView.pageInfo.let { pageInfo ->

                    paginationManager.pendingPath = pageInfo.endCursor
                    paginationManager.paginationState = pageInfo
                    if(paginationManager.currentRequest == null) {
                        paginationManager.currentRequest = currentRequest
                    }
                }
                // The manager is updated before emitting, so downstream code sees the new cursor.
                it.emit(domainGroupView)
            }
            else -> {

                val domainGroupView = value as DomainGroupView
                domainGroupView.pageInfo.let { pageInfo ->

                    paginationManager.pendingPath = pageInfo.endCursor
                    paginationManager.paginationState = pageInfo
                    if(paginationManager.currentRequest == null) {
                        paginationManager.currentRequest = currentRequest
                    }
                }
                it.emit(domainGroupView)
            }
        }
    }
}
