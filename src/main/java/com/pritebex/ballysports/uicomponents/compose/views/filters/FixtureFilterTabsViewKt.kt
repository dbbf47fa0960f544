package com.pritebex.ballysports.uicomponents.compose.views.filters

import P3.g_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTabRow
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTabView
import com.pritebex.ballysports.uicomponents.compose.components.coilImageLoader
import models.FilterTab
import app.tabs.FilterTabsData
import app.tabs.PrimaryTabsData
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

/**
 * Read as dp at the use site, so image tabs are capped at 100 dp tall.
 */
val TabRowHeight = 100f

@Composable
fun FilterTabRow(
    filterTabsData: FilterTabsData,
    imageLoader: g_2?
) {
    BaseTabRow(
        tabIndex = filterTabsData.selectedFilterTabIndex,
        isScrollable = true
    ) {
        filterTabsData.filterTabs.forEachIndexed { index, filterTabData ->
            val title = filterTabData.name.orEmpty()

            // A tab with an image path gets the taller image layout even when imageLoader is null;
            // it then keeps that padding and text styling but shows no icon.
            if (filterTabData.imagePath != null) {
                BaseTabView(
                    title = title,
                    modifier = Modifier
                        .heightIn(max = TabRowHeight.dp)
                        .padding(AppSpacing.imageTabPadding),
                    titleTextStyle = ComposeTextStyles.listHeader,
                    subtitleTextStyle = ComposeTextStyles.listItem,
                    preTitle = {
                        if (imageLoader != null) {
                            // If the image fails to load, ic_local_activity is shown in its place.
                            coilImageLoader(
                                modifier = Modifier
                                    .size(AppSpacing.tabIconSize),
                                value = { filterTabData.imagePath },
                                loader = imageLoader,
                                imageErrorDrawable = R.drawable.ic_local_activity
                            )
                        }
                    },
                    tabIndex = index,
                    selectedTabIndex = filterTabsData.selectedFilterTabIndex,
                    onSelect = { filterTabsData.onFilterSelect(it) }
                )
            } else {
                BaseTabView(
                    title = title,
                    modifier = Modifier.padding(AppSpacing.tabPadding),
                    tabIndex = index,
                    selectedTabIndex = filterTabsData.selectedFilterTabIndex,
                    onSelect = { filterTabsData.onFilterSelect(it) }
                )
            }
        }
    }
}

@Composable
internal fun FixtureFilterTabsLayout(
    primaryTabsData: PrimaryTabsData,
    filterTabsData: FilterTabsData,
    imageLoader: g_2?
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // When false, the primary row is left out entirely; the filter row below is always shown.
        if (primaryTabsData.showPrimaryTabs) {
            BaseTabRow(
                tabIndex = primaryTabsData.selectedPrimaryTabIndex
            ) {
                primaryTabsData.primaryTabs.forEachIndexed { index, title ->
                    BaseTabView(
                        title = title,
                        modifier = Modifier.padding(AppSpacing.tabPadding),
                        tabIndex = index,
                        selectedTabIndex = primaryTabsData.selectedPrimaryTabIndex,
                        onSelect = { primaryTabsData.onPrimarySelect(it) }
                    )
                }
            }
        }
        FilterTabRow(
            filterTabsData = filterTabsData,
            imageLoader = imageLoader
        )
    }
}

@Composable
fun FixtureFilterTabsView(
    showPrimaryTabs: Boolean,
    primaryTabTitles: List<String>,
    filterTabs: List<FilterTab>?,
    selectedPrimaryTabIndex: Int,
    selectedFilterTabIndex: Int,
    imageLoader: g_2?,
    onFilterSelect: (ViewConfigFilterType, Int) -> Unit,
) {
    FixtureFilterTabsLayout(
        primaryTabsData = PrimaryTabsData(
            showPrimaryTabs,
            primaryTabTitles,
            selectedPrimaryTabIndex
        ) {
            // Both rows report through the single onFilterSelect callback, so the type tag is the
            // only way the caller can tell a primary-tab index from a filter-tab index.
            onFilterSelect(ViewConfigFilterType.PRIMARY_TAB, it)
        },
        filterTabsData = FilterTabsData(
            filterTabs.orEmpty(),
            selectedFilterTabIndex
        ) {
            // A null filterTabs list becomes empty here, so the filter row is still drawn, just
            // with no tabs.
            onFilterSelect(ViewConfigFilterType.FILTER_TAB, it)
        },
        imageLoader = imageLoader
    )
}
