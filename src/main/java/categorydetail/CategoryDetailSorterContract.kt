package categorydetail

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType

/**
 * Implemented by app/casino/category/CategoryDetailSorter.kt; declares the members its implementations provide.
 */
interface CategoryDetailSorterContract {
    suspend fun applySortType(type: SortByType)
}
