/*
 * Builds a debug screen that lists the current environment's base URLs and lets the user switch to
 * another environment after a confirmation dialog. DebugEnvironmentScreen reads the current
 * environment from the view model. It wraps the view model's setter into a DebugEnvironmentInput
 * and hands both to the layout. The layout turns each URL into a labelled annotated string and
 * places it under the switcher. The switcher keeps three remembered states: the confirmed
 * selection, the pending pick and whether the dialog is open. A pick only records the pending
 * index, and the stored environment changes only when the user confirms.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritebex.ballysports.debug.domain.viewmodels.DebugEnvironmentViewModel
import com.pritebex.ballysports.uicomponents.compose.TextDefault
import com.pritebex.ballysports.uicomponents.compose.components.DropDownView
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import app.search.model.DropDownInput
import environment.DomainEnvironment
import app.debug.DebugEnvironmentInput
import com.pritebex.ballysports.uicomponents.model.TextItem
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

/**
 * Wires the view model into the layout. The caller's environment list becomes the dropdown
 * choices, and a confirmed choice is passed to setEnvironmentPreferences.
 */
@Composable
fun DebugEnvironmentScreen(
    headerConfig: PritebexLogoHeaderConfig,
    environmentUrls: List<DomainEnvironment>,
    viewModel: DebugEnvironmentViewModel = hiltViewModel()
) {
    DebugEnvironmentLayout(
        currentEnvironment = viewModel.environmentPreferences(),
        headerConfig = DebugEnvironmentInput(
            headerConfig = headerConfig,
            onEnvironmentChange = {
                viewModel.setEnvironmentPreferences(it)
            }
        ),
        environmentList = environmentUrls
    )
}

@Composable
internal fun DebugEnvironmentLayout(
    currentEnvironment: DomainEnvironment,
    headerConfig: DebugEnvironmentInput,
    environmentList: List<DomainEnvironment>,
) {
    val urls = currentEnvironment.baseUrls
    // Each pair is a display label and the base URL it names. The order here is the order in which
    // they are shown.
    val items = listOf(
        "WHG" to urls.whg,
        "Geo" to urls.geo,
        "Web FE" to urls.web,
        "NextGen RWID API" to urls.rwid,
        "Universal Onboarding" to urls.universalOnboarding,
        "Game Service" to urls.gameService,
        "Jackpot Feed" to urls.jackpotFeed,
        "Config Service" to urls.configService,
        "Layout Service" to urls.layoutService,
        "Excite Game service" to urls.exciteGameService,
        "Image Url" to urls.imgUrl,
        "Sportsbook betting updates service" to urls.sportsbookBettingUpdatesService,
        "Sportsbook subscription service" to urls.sportsbookSubscriptionService,
        "Sportsbook config service" to urls.configService,
        "Sportsbook offer service" to urls.sportsbookOfferService,
        "Live dealer service" to urls.zennoRio,
        "Nexus service" to urls.nexusService,
        "Address Lookup" to urls.addressLookup
    )
    // Each entry becomes one string: the label plus a colon and newline in the italic
    // section-header span, then the URL in the default style. For example, the Geo pair becomes
    // "Geo:\n" styled and then the URL unstyled.
    val textItemsLabels = items.map {
        TextItem(
            text = buildAnnotatedString {
                withStyle(ComposeTextStyles.sectionHeaderItalic.toSpanStyle()) {
                    append("${it.first}:\n")
                }
                // not a span
                append(it.second)
            }
        )
    }.toList()

    // The clipboard manager is a composition local, so it is read here inside composition and
    // passed down to GroupContainerView.
    val clipboardManager = LocalClipboardManager.current
    Column(modifier = Modifier.fillMaxSize()) {
        PritebexLogoHeaderView(config = headerConfig.headerConfig)

        // The list holds two items: the environment switcher first, then the group of URL labels.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppSpacing.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.contentSpacing)
        ) {
            item { DropDownContentItem(currentEnvironment = currentEnvironment, headerConfig = headerConfig, environmentList = environmentList) }

            item {
                GroupContainerView(modifier = Modifier.fillMaxWidth(), textItemsLabels, clipboardManager)
            }

        }
    }

}

@Composable
private fun DropDownContentItem(
    headerConfig: DebugEnvironmentInput,
    environmentList: List<DomainEnvironment>,
    currentEnvironment: DomainEnvironment,
) {
    // Forwards only the change callback from the input; its header config is used by the layout,
    // not here.
    EnvironmentSwitcherItem(currentEnvironment, environmentList, headerConfig.onEnvironmentChange)
}

@Composable
fun EnvironmentSwitcherItem(
    currentEnvironment: DomainEnvironment,
    environmentList: List<DomainEnvironment>,
    onEnvironmentChange: (DomainEnvironment) -> Unit
) {
    // The start index is found by matching names. If no name matches, it is -1. Because remember
    // has no keys, this runs only on first composition, so later changes to the current
    // environment or the list do not reset it.
    val selectedIndex = remember { mutableIntStateOf(environmentList.indexOfFirst { it.name == currentEnvironment.name }) }
    val openDialog = remember { mutableStateOf(false) }
    // The pending pick is kept apart from selectedIndex so that cancelling leaves the shown
    // selection unchanged.
    val selectedDropDownItem = remember { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxWidth()) {
        DropDownView(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("Debug_environment_dropdown"),
            input = DropDownInput(
                data = environmentList.map { it.name },
                selectedIndex = selectedIndex.value,
                onSelect = {
                    selectedDropDownItem.intValue = it as Int
                    openDialog.value = true
                }
            ),
            {
                // getOrNull keeps a -1 or out-of-range index from throwing; the title then shows
                // empty text.
                Text(text = environmentList.getOrNull(selectedIndex.intValue)?.name.orEmpty())
            },
            { input ->
                // the menu's items: the environments' names, a tap on one picks it (it showed only a title)
                input.data.forEachIndexed { index, name ->
                    DropdownMenuItem(onClick = { input.onSelect(index) }) { Text(text = name.toString()) }
                }
            }
        )
        TextDefault(
            modifier = Modifier.padding(horizontal = AppSpacing.textSpacing),
            text = "Changing environment will affect PAM, Kambi and Geo. A restart of the app is required for the change to take place",
            textAlign = TextAlign.Start,
            style = ComposeTextStyles.disclaimer
        )
    }
    // The callback runs first with the environment at the pending index. The shown index is
    // updated next and the dialog closes last. Dismissing or cancelling only closes the dialog.
    if (openDialog.value) {
        ConfirmationDialog(
            closeDialog = {
                openDialog.value = false
            },
            onConfirm = {
                onEnvironmentChange(environmentList[selectedDropDownItem.intValue])
                selectedIndex.intValue = selectedDropDownItem.intValue
                openDialog.value = false
            }
        )
    }
}

@Composable
fun ConfirmationDialog(
    closeDialog: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The buttons are plain Text made clickable. A tap outside the dialog or the back action goes
    // through onDismissRequest to the same closeDialog as Cancel.
    AlertDialog(
        onDismissRequest = { closeDialog() },
        title = { Text(text = "Relaunch App") },
        text = { Text(text = "The app needs to relaunch to change environment.") },
        confirmButton = { Text(modifier = Modifier.clickable(onClick = {
            onConfirm()
        }), text = "Relaunch") },
        dismissButton = { Text(modifier = Modifier.clickable(onClick = closeDialog), text = "Cancel") }
    )
}
