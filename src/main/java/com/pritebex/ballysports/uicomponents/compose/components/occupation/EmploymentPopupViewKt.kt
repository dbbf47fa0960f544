/*
 * Shows a full-screen, searchable picker that expands from the bottom, once for industries and
 * once for job titles, each while its own flag is true. The sheet keeps the query and the filtered
 * rows in remembered state. Typing filters the caller's full list again, ignoring case. Tapping a
 * row reports that row's position in the full list, not in the filtered one. Both visibility flags
 * are independent, so both sheets can be composed at the same time.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.pritebex.ballysports.designsystem.component.text.ClickableText
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTextField
import dimens.Dimens
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState
import java.util.Locale

@Composable
fun EditAccountReviewDetailsBottomSheet(
    items: List<String>,
    cancelLabel: String,
    onCancelClicked: () -> Unit,
    onItemSelected: (Int) -> Unit
) {
    // Remembering the source gives the Box's click handler the same interaction source on every
    // recomposition.
    val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
    // The query starts empty whenever the sheet enters composition, so it is reset each time the
    // sheet is shown again after its exit animation has removed it.
    val searchText = remember { mutableStateOf("") }
    // Filtered again when the items change: a list that arrives after the sheet opened shows.
    val filteredItems = remember(items) { mutableStateOf(items.filter { it.contains(searchText.value, ignoreCase = true) }) }
    // The no-op clickable with no indication takes taps that land on blank areas of the sheet, so
    // they do not reach the content underneath.
    Box(
        modifier = Modifier.fillMaxSize(1.0f).navigationBarsPadding().imePadding()
            .clip(RoundedCornerShape(topStart = Dimens.large, topEnd = Dimens.large))
            .background(color = Color.White, shape = RectangleShape)
            .clickable(
                interactionSource = interactionSource.value,
                indication = null,
                enabled = true,
                onClick = {}
            )
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The last lambda gets each new query, stores it and filters the full items list
                // again, so deleting characters widens the results. For example, with Retail, Real
                // estate and Finance, the query "re" keeps Retail and Real estate, and an empty
                // query keeps all three.
                BaseTextField(
                    Modifier
                        .weight(1f)
                        .padding(end = Dimens.itemSpacing),
                    TextFieldState(searchText.value),
                    {},
                    { query ->
                        searchText.value = query
                        filteredItems.value = items.filter { it.contains(query, ignoreCase = true) }
                    },
                    textFieldConfiguration = TextFieldConfiguration(
                        leadingIcon = {
                            Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                        }
                    )
                )
                // Cancel label is shown in sentence case
                val cancelText = cancelLabel.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
                // The link colour comes from the theme palette and is passed to Color as a ULong
                // value.
                val cancelStyle = LocalBallyTypography.current.bodyBoldSmall
                    .copy(color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightLinkActive.toULong()))
                ClickableText(
                    text = cancelText,
                    style = cancelStyle,
                    onClick = { onCancelClicked() }
                )
            }
            // The divider separates the search row from the scrollable results.
            HorizontalDivider()
            LazyColumn {
                // A tap reports items.indexOf(item), so the caller can look the value up in its
                // unfiltered list. For example, filtering by "fin" leaves only Finance, and
                // tapping it reports 2. If the same string appears twice, the index of its first
                // occurrence is reported.
                itemsIndexed(filteredItems.value) { index, item ->
                    Text(
                        text = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemSelected(items.indexOf(item)) }
                            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)
                    )
                }
            }
        }
    }
}

/**
 * Each flag drives its own AnimatedVisibility, which expands from the bottom with a fade-in and
 * shrinks towards the bottom with a fade-out. Neither sheet hides itself: its callbacks only
 * forward to the caller and hide the keyboard, and the sheet closes only when the caller sets its
 * flag to false.
 */
@Composable
fun EmploymentPopupView(
    isIndustriesPopupVisible: Boolean,
    isJobTitlesPopupVisible: Boolean,
    industries: List<String>,
    jobTitles: List<String>,
    cancelLabel: String,
    hideJobTitlesPopup: () -> Unit,
    onSelectIndustry: (Int) -> Unit,
    onSelectJobTitle: (Int) -> Unit,
    hideIndustriesPopup: () -> Unit
) {
    // The controller can be null, so each callback hides the keyboard through a safe call. The
    // same controller is shared by both sheets.
    val keyboardController = LocalSoftwareKeyboardController.current
    AnimatedVisibility(
        visible = isIndustriesPopupVisible,
        enter = expandVertically(expandFrom = Alignment.Bottom) + fadeIn(),
        exit = shrinkVertically(shrinkTowards = Alignment.Bottom) + fadeOut()
    ) {
        // For industries, the caller's callback runs first and the keyboard is hidden after it.
        EditAccountReviewDetailsBottomSheet(
            items = industries,
            cancelLabel = cancelLabel,
            onCancelClicked = {
                hideIndustriesPopup()
                keyboardController?.hide()
            },
            onItemSelected = { index ->
                onSelectIndustry(index)
                keyboardController?.hide()
            }
        )
    }
    AnimatedVisibility(
        visible = isJobTitlesPopupVisible,
        enter = expandVertically(expandFrom = Alignment.Bottom) + fadeIn(),
        exit = shrinkVertically(shrinkTowards = Alignment.Bottom) + fadeOut()
    ) {
        // For job titles, the keyboard is hidden before the caller's callback runs.
        EditAccountReviewDetailsBottomSheet(
            items = jobTitles,
            cancelLabel = cancelLabel,
            onCancelClicked = {
                keyboardController?.hide()
                hideJobTitlesPopup()
            },
            onItemSelected = { index ->
                keyboardController?.hide()
                onSelectJobTitle(index)
            }
        )
    }
}
