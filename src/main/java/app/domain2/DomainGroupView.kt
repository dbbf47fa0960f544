/*
 * Pairs a list of components of unchecked element type with its page info.
 */
package app.domain2

import app.domain.model2.DomainPageInfo

data class DomainGroupView(
    val components: List<*>,
    val pageInfo: DomainPageInfo,
)
