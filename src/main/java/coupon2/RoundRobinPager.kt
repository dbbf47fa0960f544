/*
 * Splits a fixed list of round robin bets into pages of up to ten and publishes the pages, the
 * page count, the pagination flag and the selected page as state flows. The pages and the count
 * are filled once in init, and selectPage only changes the selected page.
 */
package coupon2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RoundRobinPager(
    val data: List<RoundRobinBet>
) {
    val pageChunks: MutableStateFlow<List<List<RoundRobinBet>>> = MutableStateFlow(emptyList())
    val pageChunksFlow: StateFlow<List<List<RoundRobinBet>>> = pageChunks.asStateFlow()

    /**
     * Starts at 1, the first page.
     */
    val currentPage: MutableStateFlow<Int> = MutableStateFlow(1)
    val currentPageFlow = currentPage.asStateFlow()

    /**
     * True only above ten bets: 23 bets give pages of 10, 10 and 3 and a count of 3.
     */
    private val isPaginatedState = MutableStateFlow(data.size > 10)
    val isPaginated: StateFlow<Boolean> = isPaginatedState.asStateFlow()

    private val pageCountState = MutableStateFlow(0)
    val pageCount: StateFlow<Int> = pageCountState.asStateFlow()

    init {
        // Pages of up to 10 bets each
        val chunks = data.chunked(10)
        pageCountState.value = chunks.size
        pageChunks.value = chunks
    }

    /** Shows page [page] (1-based, as [currentPage] counts). */
    fun selectPage(page: Int) {
        currentPage.value = page
    }
}
