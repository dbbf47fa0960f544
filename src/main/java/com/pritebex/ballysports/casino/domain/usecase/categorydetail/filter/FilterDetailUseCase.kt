/*
 * Delegates filtering and counting to the first option in the injected set whose isValid check
 * passes, looked up again on every call, and hands out every option from getFilterOptions, valid
 * or not.
 */
package com.pritebex.ballysports.casino.domain.usecase.categorydetail.filter

import app.lobby.filter.GameFilter
import com.google.common.collect.ImmutableSet
import categoryfilter.CategoryFilterOption
import categoryfilter.FilterUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import filteredcontent.FilteredContentProvider

class FilterDetailUseCase @AssistedInject constructor(
  @Assisted filterContentProvider: FilteredContentProvider,
  private val filterDetailProvider: ImmutableSet<CategoryFilterOption>,
) : FilterUseCase {

  override suspend fun applyFilters(gameFilter: GameFilter) {
    // With no valid option the filter is dropped without error.
    filterDetailProvider.find {
      it.isValid()
    }?.apply {
      applyFilter(filter = gameFilter)
    }
  }

  override suspend fun getNumberOfGamesAfterFiltersApplied(): Int {
    // Zero stands for both no valid option and an empty filtered result.
    return filterDetailProvider.find {
      it.isValid()
    }?.let {
      it.countFiltered()
    } ?: 0
  }

  override fun getFilterOptions(): List<CategoryFilterOption> = filterDetailProvider.toList()
}
