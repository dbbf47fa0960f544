/*
 * Draws a fixture filter header: an optional row of primary tabs stacked above a row of filter
 * tabs, both built from BaseTabRow and BaseTabView. FixtureFilterTabsView takes flat arguments and
 * wraps them in PrimaryTabsData and FilterTabsData. FixtureFilterTabsLayout lays those out in a
 * full-width Column and hands the filter data to FilterTabRow. No selection state is kept in these
 * functions: the selected indices come in from the caller, and clicks go back out through the
 * callbacks held in the data objects.
 */
package com.pritebex.ballysports.uicomponents.compose.views.filters

import coil.ImageLoader as g_2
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
import app.market.DomainTabItem as FilterTab
import app.tabs.FilterTabsData
import app.tabs.PrimaryTabsData
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

/**
 * Height cap for image tabs only. The Float becomes 100.dp through .dp at the call site, while
 * text-only tabs get no height cap.
 */
val TabRowHeight = 100f

@Composable
fun FilterTabRow(
    filterTabsData: FilterTabsData,
    imageLoader: g_2?
) {
    // Only the filter row sets divider to true; the primary row uses BaseTabRow's default.
    BaseTabRow(
        selectedTabIndex = filterTabsData.selectedFilterTabIndex,
        divider = true
    ) {
        filterTabsData.filterTabs.forEachIndexed { index, filterTabData ->
            val title = filterTabData.name.orEmpty()

            // A non-null imagePath chooses the image-tab layout with its own padding, height cap
            // and text styles. If imageLoader is null, the icon slot stays empty but that layout
            // is still used.
            if (filterTabData.imagePath != null) {
                BaseTabView(
                    text = title,
                    modifier = Modifier
                        .heightIn(max = TabRowHeight.dp)
                        .padding(AppSpacing.imageTabPadding),
                    selectedTextStyle = ComposeTextStyles.listHeader,
                    unselectedTextStyle = ComposeTextStyles.listItem,
                    icon = {
                        if (imageLoader != null) {
                            // The URL is passed as a lambda that reads imagePath, rather than as
                            // the string itself.
                            coilImageLoader(
                                modifier = Modifier
                                    .size(AppSpacing.tabIconSize),
                                imageUrl = { filterTabData.imagePath },
                                imageLoader = imageLoader,
                                placeholder = R.drawable.ic_local_activity
                            )
                        }
                    },
                    selectedContentColor = index,
                    unselectedContentColor = filterTabsData.selectedFilterTabIndex,
                    onClick = { filterTabsData.onFilterSelect(it) }
                )
            } else {
                // Text-only tabs use tabPadding and BaseTabView's default text styles.
                BaseTabView(
                    text = title,
                    modifier = Modifier.padding(AppSpacing.tabPadding),
                    selectedContentColor = index,
                    unselectedContentColor = filterTabsData.selectedFilterTabIndex,
                    onClick = { filterTabsData.onFilterSelect(it) }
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
        // When this is false, the primary row is not composed at all. The filter row below is
        // drawn either way.
        if (primaryTabsData.showPrimaryTabs) {
            BaseTabRow(
                selectedTabIndex = primaryTabsData.selectedPrimaryTabIndex
            ) {
                primaryTabsData.primaryTabs.forEachIndexed { index, title ->
                    BaseTabView(
                        text = title.toString(),
                        modifier = Modifier.padding(AppSpacing.tabPadding),
                        selectedContentColor = index,
                        unselectedContentColor = primaryTabsData.selectedPrimaryTabIndex,
                        onClick = { primaryTabsData.onPrimarySelect(it) }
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
    primaryTabs: List<*>,
    secondaryTabs: List<FilterTab>?,
    selectedPrimaryTabIndex: Int,
    selectedSecondaryTabIndex: Int,
    imageLoader: g_2?,
    onSelect: (ViewConfigFilterType, Int) -> Unit,
) {
    // The flat arguments are wrapped into the two data holders, and each click lambda is the
    // trailing constructor argument.
    FixtureFilterTabsLayout(
        primaryTabsData = PrimaryTabsData(
            showPrimaryTabs,
            primaryTabs,
            selectedPrimaryTabIndex
        ) {
            // Both rows report through the single onSelect callback, so the type tag is the
            // only way the caller can tell a primary-tab index from a filter-tab index.
            onSelect(ViewConfigFilterType.PRIMARY_TAB, it)
        },
        filterTabsData = FilterTabsData(
            secondaryTabs.orEmpty(),
            selectedSecondaryTabIndex
        ) {
            // A null secondaryTabs list becomes empty here, so the filter row is still drawn, just
            // with no tabs.
            onSelect(ViewConfigFilterType.FILTER_TAB, it)
        },
        imageLoader = imageLoader
    )
}
