/*
 * Renders a debug screen that lists feature toggles below a logo header with back and close
 * actions, one labelled switch per row. FeatureTogglesScreen maps each list element to a
 * FeatureToggleComponent. That component reports each switch change to onToggledClicked as a
 * (label, new value) pair. The screen keeps no state of its own, so a switch shows only the value
 * derived from the list the caller passes in.
 */
package com.pritebex.ballysports.debug.presentation.feature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.feature.FeatureToggle
import com.pritebex.ballysports.uicomponents.compose.components.PritebexSwitch
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import dimens.Dimens

@Composable
fun FeatureTogglesScreen(
    featureToggles: List<Any>,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onToggledClicked: (String, Boolean) -> Unit
) {

    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        PritebexLogoHeaderView(config = PritebexLogoHeaderConfig(
            onBack = onBack, onClose = onClose
        ))

        LazyColumn(
            modifier = Modifier
                .background(Color(0.99f, 0.99f, 0.99f))
                .fillMaxSize()
        ) {
            items(
                items = featureToggles,
            ) { filter ->
                FeatureToggleComponent(
                    filter.toString(),
                    (filter as? FeatureToggle)?.isEnabled == true,
                    onToggledClicked,
                )
            }
        }
    }

}

@Composable
fun FeatureToggleComponent(
    label: String,
    switchState: Boolean,
    onToggledClicked: (String, Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.rowPadding)
            .padding(top = Dimens.rowPadding),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label)
        // Passes the row label rather than the toggle object, together with the switch's new
        // checked value.
        PritebexSwitch(onCheckedChanged = { onToggledClicked(label, it)}, isChecked = switchState)
    }

}
