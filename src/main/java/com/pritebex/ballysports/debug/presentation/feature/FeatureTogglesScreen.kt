/*
 * Draws a header row with back and settings icon buttons above a lazily built list that has one
 * row per feature toggle, each row a name next to a switch. The screen keeps no state of its own:
 * each switch's checked value comes from the passed list. A switch change only calls onToggled
 * with the new value and the feature name, so the switch moves only once the caller supplies an
 * updated list. All callbacks pass straight through to the caller.
 */
package com.pritebex.ballysports.debug.presentation.feature

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.feature.FeatureToggle

@Composable
fun FeatureTogglesScreen(
    toggles: List<FeatureToggle>,
    onBackClicked: () -> Unit,
    onDebugOptionsClicked: () -> Unit,
    onToggled: (Boolean, String) -> Unit,
) {
    Column {
        Row {
            IconButton(onClick = onBackClicked) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
            IconButton(onClick = onDebugOptionsClicked) {
                Icon(Icons.Filled.Settings, contentDescription = null)
            }
        }
        LazyColumn {
            // No keys are given, so items are identified by position, and duplicate names still
            // produce separate rows.
            toggles.forEach { toggle ->
                item {
                    FeatureToggleComponent(
                        featureName = toggle.featureName,
                        isChecked = toggle.isEnabled,
                        onToggled = { isChecked, featureName ->
                            onToggled(isChecked, featureName)
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun FeatureToggleComponent(
    featureName: String,
    isChecked: Boolean,
    onToggled: (Boolean, String) -> Unit,
) {
    Row {
        Text(text = featureName)
        // onCheckedChange receives the requested new state, not the current one, and each row's
        // lambda captures its own featureName.
        Switch(
            checked = isChecked,
            onCheckedChange = { checked -> onToggled(checked, featureName) }
        )
    }
}
