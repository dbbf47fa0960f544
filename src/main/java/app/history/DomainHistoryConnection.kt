/*
 * A list of history edges together with optional page info for paging.
 */
package app.history

import app.domain.model2.DomainPageInfo

data class DomainHistoryConnection(
    val edges: List<DomainHistoryEdge>,
    val pageInfo: DomainPageInfo?,
)
