/*
 * Renders a product map screen with a heading, a row of labelled product icons, a per-state
 * product list and a footer button pinned beneath them. ProductMapLayout picks the heading from
 * productMapUIData.isCasinoSupported and passes the same data and optional locale to MapLabelView
 * and StateProductListView, which each walk their own collection. The locale only supplies the
 * icon content description, and an empty string is used when it is null. Footer wraps a Button in
 * an elevated Surface and forwards clicks to the InfoPage's primary action.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import app.dialog2.InfoPage
import app.locale3.InfoPageLocale
import app.productmap.ProductMapUIData
import app.typography.AppColors
import app.typography.AppSpacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.fullstory.compose.fsUnmask

/**
 * Loads the drawable by resource id, so iconRes must be a valid drawable resource.
 */
@Composable
internal fun ProductLabelIcon(iconRes: Int, contentDescription: String) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProductMapLayout(
    infoPage: InfoPage,
    productMapUIData: ProductMapUIData,
    product: InfoPageLocale?
) {
    // The heading defaults to the odds-share title and is replaced by the non-betting text only
    // when isCasinoSupported is false.
    var state = stringResource(id = R.string.odds_share_title)
    if (!productMapUIData.isCasinoSupported) {
        state = stringResource(id = R.string.common_state_nonbetting)
    }
    // testTagsAsResourceId exposes this node's test tags, such as the two used here, as resource
    // ids to UI automation, which is why the experimental opt-in above is needed.
    ConstraintLayout(
        modifier = Modifier
            .fsUnmask()
            .fillMaxWidth(1f)
            .navigationBarsPadding()
            .semantics { testTagsAsResourceId = true }
            .testTag("ProductMap_layout")
    ) {
        // Content is linked to the parent top and the footer to the parent bottom.
        // The footer's top is also linked to the content's bottom, so the footer sits below it.
        val (content, footer) = createRefs()
        // Only the top edge is constrained, so the column keeps its natural height and the
        // footer's position follows its length.
        Column(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(parent.top)
            }
        ) {
            PritebexText(
                text = state,
                modifier = Modifier,
                textColor = AppColors.textPrimary,
                textStyle = LocalBallyTypography.current.formLabel
            )
            MapLabelView(
                productMapUIData = productMapUIData,
                product = product
            )
            StateProductListView(productMapUIData, product)
        }
        // The footer is always enabled and its click goes straight to the page's primary action.
        Footer(
            Modifier
                .constrainAs(footer) {
                    top.linkTo(content.bottom)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth(1f),
            stringResource(id = R.string.disclaimer_help_title), enabled = true
        ) {
            // Safe calls mean the click does nothing when actions or onPrimaryButtonClick is null,
            // although the button still looks enabled.
            infoPage.actions?.onPrimaryButtonClick?.invoke()
        }
    }
}

@Composable
internal fun Footer(
    modifier: Modifier = Modifier, label: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The shadow elevation of AppSpacing.small separates the footer visually from the list above
    // it.
    Surface(
        modifier = modifier,
        shadowElevation = AppSpacing.small
    ) {
        // The caller's onClick runs inside a new lambda, and the label is drawn as plain Text
        // rather than with the app's text component.
        Button(
            enabled = enabled,
            onClick = {
                onClick()
            },
            content = {
                Text(text = label)
            }
        )
    }
}

@Composable
internal fun MapLabelView(productMapUIData: ProductMapUIData, product: InfoPageLocale?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.large)
    ) {
        // Each map entry becomes one icon-and-label pair: the key is the shown text and the value
        // is a drawable id, in the map's iteration order; an empty map leaves an empty row.
        productMapUIData.productLabelData.forEach { entry ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every icon gets the same description from the locale, so they cannot be told
                // apart by accessibility services.
                ProductLabelIcon(entry.value, product?.productIconDescription ?: "")
                PritebexText(
                    text = entry.key,
                    modifier = Modifier,
                    textColor = AppColors.textPrimary,
                    textStyle = LocalBallyTypography.current.formLabel
                )
            }
        }
    }
}

@Composable
internal fun StateProductListView(productMapUIData: ProductMapUIData, product: InfoPageLocale?) {
    Column(
        modifier = Modifier
            .padding(vertical = AppSpacing.large)
            .testTag("ProductMap_state_product_list")
    ) {
        // Every entry emits a row followed by a divider, so the last row is divided too; an empty
        // list leaves only the vertical padding.
        productMapUIData.stateProductMapList.forEach {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = AppSpacing.small,
                        vertical = AppSpacing.medium
                    ),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the state name all the leftover width, pushing the product text
                // and icon to the row's end.
                PritebexText(
                    modifier = Modifier.weight(1f),
                    text = it.state,
                    textColor = AppColors.textPrimary,
                    textAlign = TextAlign.Start,
                    textStyle = LocalBallyTypography.current.body
                )
                PritebexText(
                    text = it.availableProduct,
                    modifier = Modifier,
                    textColor = AppColors.textSecondary,
                    textStyle = LocalBallyTypography.current.bodySmall
                )
                // The icon comes from each entry's productIcon, while its description is shared
                // with the label row above.
                ProductLabelIcon(it.productIcon, product?.productIconDescription ?: "")
            }
            Divider(color = AppColors.dividerColor)
        }
    }
}
