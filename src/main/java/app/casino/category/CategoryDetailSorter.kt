package app.casino.category

import categorydetail.CategoryDetailProvider
import categorydetail.CategoryDetailSorterContract
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType
import com.google.common.collect.ImmutableSet

internal class CategoryDetailSorter (
    private val categoryDetailProviders: ImmutableSet<CategoryDetailProvider>
) : CategoryDetailSorterContract {

    override suspend fun applySortType(type: SortByType) {
        // Only the first active provider in set order is sorted; with none active, nothing
        // happens.
        val provider = categoryDetailProviders.firstOrNull { it.isActive }
        provider?.applySort(sortType = type)
    }
}
