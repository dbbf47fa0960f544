/*
 * Draws the switcher's header: an "Environment" label on the left, the selected environment's name
 * on the right, and an image placed with EnvironmentSwitcherConstraint. The name is read from
 * selectedIndexState, so when another action writes to that state, this header recomposes.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.typography.AppSpacing
import androidx.compose.runtime.MutableIntState
import environment.DomainEnvironment
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils

internal class EnvironmentSwitcherDropdownContent(
    private val environments: List<DomainEnvironment>,
    private val selectedIndexState: MutableIntState,
) {

    @Composable
    fun ConstraintLayoutScope.Content() {
        val iconRef = createRef()
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            ComposeTextUtils.textDefault(
                text = "Environment",
                modifier = Modifier.align(Alignment.CenterStart),
                textAlign = TextAlign.Start
            )
            // selectedIndexState must hold a valid index into environments; an out-of-range index,
            // or any index into an empty list, throws during composition.
            ComposeTextUtils.textDefault(
                text = environments[selectedIndexState.intValue].name,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = AppSpacing.l),
                textAlign = TextAlign.End
            )
        }
        // The image sits beside the Box in the ConstraintLayout scope, and only the image gets a
        // reference, pinned to the parent's top and centred horizontally.
        Image(
            painter = painterResource(id = 2131231308),
            contentDescription = null,
            modifier = Modifier.constrainAs(iconRef, EnvironmentSwitcherConstraint()::invoke)
        )
    }
}
