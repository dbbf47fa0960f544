/*
 * Draws the what's-new dialog in Compose from the state held by WhatsNewManager. WhatsNewDialog
 * collects the manager's dialogData and uiState. While the state is VISIBLE, it reports the
 * showing once and passes the DomainWhatsNewConfig pages to WhatsNewDialogLayout. That layout
 * darkens the screen and the navigation bar, then centres DialogContent, which draws a single page
 * as a hero image, perks grid, buttons and message. Each button's action type travels back through
 * onAction to the manager's onActionClick.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ImageLoader
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.RemoteImage
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage
import com.pritebex.ballysports.uicomponents.compose.utils.gradientBackground
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable
import com.fullstory.compose.fsUnmask
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.whatsnew.DomainWhatsNewConfig
import app.whatsnew.DomainWhatsNewGridItem
import com.pritebex.ballysports.models.data.configuration.whatsnew.domain.WhatsNewActionType
import theme.AppTypography
import theme.Dimens
import theme.dialogGradientColors

@Composable
fun DialogContent(
    items: List<DomainWhatsNewConfig>,
    onAction: (WhatsNewActionType) -> Unit
) {
    // first() throws on an empty list, so callers must pass at least one page, as WhatsNewDialog
    // does; any later pages are never drawn.
    val dialogItem = items.first()

    Box(
        modifier = Modifier
            .width(Dimens.dialogWidth)
            .clip(RoundedCornerShape(Dimens.dialogPadding))
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.dialogPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .gradientBackground(dialogGradientColors(), 270f)
                .padding(Dimens.dialogPadding)
        ) {
            // Each section below is drawn only when its field is non-null, so a page with every
            // field null still shows an empty padded gradient card of dialogWidth.
            if (dialogItem.heroImageUrl != null) {
                RemoteImage(
                    Modifier.width(296.dp),
                    { dialogItem.heroImageUrl },
                    ImageLoader.Builder(LocalContext.current).build(),
                    placeholder = 2131231074
                )
            }

            // The grid title and PerksGrid appear together, so an empty whatsNewGridItems list
            // still shows the title with no rows under it.
            dialogItem.gridSection?.let { gridSection ->
                PritebexText(
                    gridSection.gridTitle,
                    Modifier.fillMaxWidth(),
                    style = AppTypography.headingStyle
                )
                PerksGrid(gridItems = gridSection.whatsNewGridItems)
            }

            dialogItem.primaryButton?.let {
                PritebexBorderedButton(text = it.text, textStyle = AppTypography.buttonStyle) {
                    // Both buttons pass their actionType to onAction. WhatsNewDialog forwards it
                    // to onActionClick, which runs that action.
                    onAction(it.actionType)
                }
            }

            // The secondary action is drawn as link-styled text in a centred full-width row rather
            // than as a button, and it forwards its action the same way as the primary one.
            dialogItem.secondaryButton?.let {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    PritebexText(
                        it.text,
                        Modifier
                            .padding(vertical = Dimens.paddingSmall)
                            .noRippleClickable { onAction(it.actionType) },
                        style = AppTypography.linkStyle
                    )
                }
            }

            // The message text, if any, comes last, below both buttons.
            dialogItem.messageText?.let {
                PritebexText(it, style = AppTypography.bodyStyle)
            }
        }
    }
}

@Composable
fun PerkItem(
    iconResId: String,
    description: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .width(93.dp),
    ) {
        // PerksGrid fills iconResId from item.iconUrl, so the value is loaded as an image URL, not
        // as a resource id.
        BaseAsyncImage(
            modifier = Modifier.size(Dimens.iconSize),
            imageUrl = iconResId,
            placeholderRes = 2131231553
        )
        PritebexText(
            description,
            style = AppTypography.bodyStyle
        )
    }
}

@Composable
fun PerksGrid(gridItems: List<DomainWhatsNewGridItem>) {
    // at most two rows of three items
    val rows = gridItems.take(6)
        .chunked(3)

    // The arrangement is chosen by the size of the whole list, not of the row. With 2 items, one
    // row uses SpaceEvenly. With 4 items, rows of 3 and 1 both use spacedBy(paddingMedium), so the
    // lone item is packed to the start.
    rows.forEach { rowItems ->
        Row(
            horizontalArrangement = if (gridItems.size < 3) Arrangement.SpaceEvenly else Arrangement.spacedBy(
                Dimens.paddingMedium
            ),
            modifier = Modifier.fillMaxWidth(),
        ) {
            rowItems.forEach { item ->
                PerkItem(
                    iconResId = item.iconUrl,
                    description = item.text
                )
            }
        }
    }
}

@Composable
internal fun WhatsNewDialog(whatsNewManager: WhatsNewManager) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // dialog follows the manager's flows only in the foreground.
    val dialogData by whatsNewManager.dialogData.collectAsStateWithLifecycle()
    val uiState by whatsNewManager.uiState.collectAsStateWithLifecycle()

    if (uiState == WhatsNewDialogState.VISIBLE) {
        // With key Unit the effect runs once each time this branch enters composition. If uiState
        // leaves VISIBLE and comes back, onDialogShown runs again.
        LaunchedEffect(Unit) {
            whatsNewManager.onDialogShown()
        }

        // Null dialogData, null pages, or pages with no DomainWhatsNewConfig entry all give null
        // here, which keeps an empty list away from DialogContent's first().
        val dialogContent = dialogData?.pages?.filterIsInstance<DomainWhatsNewConfig>()?.takeIf { it.isNotEmpty() }
        // VISIBLE can hold while there is no page, for example with the empty default
        // configuration. In that case nothing is drawn.
        if (dialogContent != null) {
            WhatsNewDialogLayout(dialogContent) {
                whatsNewManager.onActionClick(it)
            }
        }
    }
}

@Composable
fun WhatsNewDialogLayout(
    items: List<DomainWhatsNewConfig>,
    onAction: (WhatsNewActionType) -> Unit
) {
    val systemUiController = rememberSystemUiController()
    val background = Color.Black.copy(alpha = 0.4f)
    // The Activity window is needed to read the current navigation bar colour before it is
    // replaced. Outside an Activity it is null, and then nothing is restored on dispose.
    val window = LocalContext.current.findWindow()
    // The keys stay fixed for the same controller, so the navigation bar is coloured once.
    // The previous colour is restored when the dialog leaves composition.
    DisposableEffect(systemUiController, false) {
        // navigationBarColor is an ARGB Int, which onDispose turns back into a Compose Color.
        val previousColor = window?.navigationBarColor
        systemUiController.setNavigationBarColor(background)
        onDispose { previousColor?.let { systemUiController.setNavigationBarColor(Color(it)) } }
    }

    // The full-screen Box draws the 40% black backdrop over everything beneath and centres the
    // card.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            // swallow clicks on the backdrop
            .noRippleClickable { }
            .fsUnmask()
    ) {
        DialogContent(items, onAction)
    }
}

/**
 * Unwraps ContextWrapper layers until an Activity is found; tailrec turns the recursion into a
 * loop, and any other Context ends the search with null.
 */
private tailrec fun Context.findWindow(): Window? = when (this) {
    is Activity -> window
    is ContextWrapper -> baseContext.findWindow()
    else -> null
}
