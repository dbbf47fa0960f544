/*
 * Cursor-based paging state: where the last page ended and whether more follow.
 */
package app.domain.model2

data class DomainPageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean
)
