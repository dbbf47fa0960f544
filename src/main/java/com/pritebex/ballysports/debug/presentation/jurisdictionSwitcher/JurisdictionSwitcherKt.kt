/*
 * Shows the current jurisdiction, lets the user choose another from a dropdown and asks for
 * confirmation before passing the chosen name to a callback. JurisdictionSwitcherScreen collects
 * the jurisdiction list, the cached current jurisdiction and the session state from the view
 * model. It renders JurisdictionSwitcherLayout only for a logged-in session and a message screen
 * otherwise. The layout adds the logo header and hosts JurisdictionSwitcherItem, which keeps its
 * own UI state for the show-all toggle, the pending pick and whether ConfirmationDialog is open. A
 * pick only opens the dialog; the callback runs only after Confirm.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.debug.domain.models.Jurisdiction
import com.pritebex.ballysports.debug.domain.viewmodels.JurisdictionSwitcherViewModel
import com.pritebex.ballysports.uicomponents.compose.components.DropDownView as dropDownView
import com.pritebex.ballysports.uicomponents.compose.components.PritebexSwitchStateless as toggleSwitch
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView as LogoHeaderView
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import app.search.model.DropDownInput
import app.jurisdiction.JurisdictionSwitcherInput
import app.auth.result.LoggedIn2 as LoggedIn
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

/**
 * Lists every jurisdiction, or only the active ones, and reports a confirmed pick as a name. It
 * never changes currentJurisdiction itself; the caller must feed the new value back in.
 */
@Composable
fun JurisdictionSwitcherItem(
    currentJurisdiction: String,
    jurisdictions: List<Jurisdiction>,
    onJurisdictionChange: (String) -> Unit,
    showPrompt: Boolean = false
) {
    // If no jurisdiction has the current name, firstOrNull gives null and indexOf returns -1,
    // which makes the box below show an empty string.
    val currentIndex =
        jurisdictions.indexOf(jurisdictions.firstOrNull { it.name == currentJurisdiction })
    // Set by a dropdown pick and cleared by the dialog's dismiss path; while true,
    // ConfirmationDialog is composed.
    val jurisdictionPrompt = remember { mutableStateOf(false) }
    // Holds an index into visibleJurisdictions, not into the full list. For example, with A
    // (active), B (inactive) and C (active) and show-all off, the menu lists [A, C], so picking C
    // stores 1.
    val selectedIndex = remember { mutableStateOf(0) }
    // Because remember has no key, showPrompt only sets the starting value; changing that argument
    // later does not reset the toggle.
    val showAllJurisdictions = remember { mutableStateOf(showPrompt) }

    // Inactive jurisdictions are only listed while "show all" is switched on
    val visibleJurisdictions = jurisdictions.filter {
        // Re-filtering on each recomposition makes a toggle flip change the dropdown contents
        // immediately.
        showAllJurisdictions.value || it.isActive
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppSpacing.contentPadding)
        ) {
            textDefault(
                text = "CURRENT JURISDICTION",
                modifier = Modifier.padding(bottom = AppSpacing.labelSpacing),
                textAlign = TextAlign.Start
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(BorderStroke(2.dp, Color.Gray), RoundedCornerShape(AppSpacing.innerPadding))
            ) {
                // Looks up the name by index into the full list, so this box shows the current
                // jurisdiction even when show-all is off and it is inactive.
                textDefault(
                    text = if (currentIndex != -1) jurisdictions[currentIndex].name else "",
                    modifier = Modifier
                        .padding(AppSpacing.innerPadding)
                        .align(Alignment.CenterStart),
                    textAlign = TextAlign.End
                )
            }
        }
        textDefault(
            text = "SELECT JURISDICTION",
            modifier = Modifier.padding(bottom = AppSpacing.labelSpacing),
            textAlign = TextAlign.Start
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppSpacing.labelSpacing)
        ) {
            textDefault(
                text = "SHOW ALL (active/inactive)",
                modifier = Modifier.padding(bottom = AppSpacing.labelSpacing),
                textAlign = TextAlign.Start,
                style = ComposeTextStyles.labelStyle
            )

            // Flips the stored value rather than using the checked state the switch reports.
            toggleSwitch(
                modifier = Modifier.align(Alignment.CenterEnd),
                onCheckedChanged = { showAllJurisdictions.value = !showAllJurisdictions.value },
                checked = showAllJurisdictions.value
            )
        }

        // The dropdown's highlighted index is looked up in the filtered list, so it is -1 when the
        // current jurisdiction is hidden. In the A/B/C example, current C gives 1.
        dropDownView(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("Debug_environment_dropdown"),
            input = DropDownInput(
                data = visibleJurisdictions.map { it.name },
                selectedIndex = visibleJurisdictions.indexOfFirst { it.name == currentJurisdiction },
                onSelect = { index ->
                    jurisdictionPrompt.value = true
                    selectedIndex.value = index as Int
                }
            ),
            { ConstraintLayout(Modifier.fillMaxWidth()) { jurisdictionDropDownHeader() } },
            { input ->
                // the menu's items: the listed jurisdictions' names, a tap on one picks it (it listed none)
                input.data.forEachIndexed { index, name ->
                    DropdownMenuItem(onClick = { input.onSelect(index) }) { jurisdictionDropDownItem(name.toString()) }
                }
            }
        )

        textDefault(
            text = "Changing jurisdiction will affect your current session",
            modifier = Modifier
                .padding(horizontal = AppSpacing.innerPadding)
                .padding(top = AppSpacing.labelSpacing),
            textAlign = TextAlign.Start,
            style = ComposeTextStyles.captionStyle
        )
    }

    // Stays composed across recompositions until jurisdictionPrompt is cleared. Picking again
    // while it is closed replaces selectedIndex.
    if (jurisdictionPrompt.value) {
        // The chosen name is resolved from visibleJurisdictions at confirm time, using the index
        // stored when the item was picked.
        ConfirmationDialog(
            onDismiss = {
                jurisdictionPrompt.value = false
            },
            onConfirm = {
                onJurisdictionChange(visibleJurisdictions[selectedIndex.value].name)
            }
        )
    }
}

/**
 * A modal yes/no dialog. The caller owns the visibility flag and clears it in onDismiss.
 */
@Composable
fun ConfirmationDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Tapping outside or pressing back also routes to onDismiss, so the jurisdiction is left
    // unchanged.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) {
                // Confirm runs onConfirm first and then onDismiss, so the dialog closes after the
                // change is reported.
                Text(text = "Confirm")
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text(text = "Cancel")
            }
        },
        title = { Text(text = "Change jurisdiction") },
        text = { Text(text = "Are you sure you want to change the jurisdiction?") }
    )
}

@Composable
fun JurisdictionSwitcherLayout(
    currentJurisdiction: String, jurisdictions: List<Jurisdiction>,
    input: JurisdictionSwitcherInput,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // The header config comes from the JurisdictionSwitcherInput, so the logged-in and
        // logged-out screens can share one header setup.
        LogoHeaderView(config = input.headerConfig)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppSpacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.contentPadding)
        ) {
            // No showPrompt is passed, so the show-all toggle starts off and only active
            // jurisdictions are listed at first.
            JurisdictionSwitcherItem(
                currentJurisdiction,
                jurisdictions,
                onJurisdictionChange = input.onJurisdictionChange,
            )
        }
    }
}

/**
 * The view model defaults to a Hilt-provided instance; tests or previews can pass their own.
 */
@Composable
fun JurisdictionSwitcherScreen(
    headerConfig: LogoHeaderConfig,
    jurisdictionSwitcherViewModel: JurisdictionSwitcherViewModel = hiltViewModel(),
) {
    // The collectAsStateWithLifecycle calls here and below stop collecting while the lifecycle is
    // below STARTED. Each new emission recomposes the screen.
    val jurisdictions by jurisdictionSwitcherViewModel.jurisdictions.collectAsStateWithLifecycle()
    // The cached jurisdiction can be null; the layout receives "" instead, which matches no
    // jurisdiction name, so the current box stays blank.
    val currentJurisdiction by jurisdictionSwitcherViewModel.jurisdictionHolder.cachedJurisdiction.collectAsStateWithLifecycle()

    val session by jurisdictionSwitcherViewModel.sessionManager.sessionState.collectAsStateWithLifecycle()

    // Only a LoggedIn session gets the switcher. Every other session state, including logged out,
    // falls to the message screen.
    if (session is LoggedIn)
        JurisdictionSwitcherLayout(
            currentJurisdiction = currentJurisdiction ?: "",
            jurisdictions = jurisdictions,
            input = JurisdictionSwitcherInput(
                headerConfig = headerConfig,
                onJurisdictionChange = { },
            )
        )
    else
        UserNotLoggedJurisdictionSwitcherLayout(headerConfig)
}

/**
 * Fills the screen with the header and a centred message and offers no controls.
 */
@Composable
fun UserNotLoggedJurisdictionSwitcherLayout(headerConfig: LogoHeaderConfig) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        LogoHeaderView(config = headerConfig)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppSpacing.contentPadding),
            contentAlignment = Alignment.Center
        ) {
            textDefault(
                text = "You must be logged in to be able to change the jurisdiction",
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = ComposeTextStyles.messageStyle
            )
        }
    }
}
