/*
 * Supplies the header content of the jurisdiction drop-down as a ConstraintLayoutScope lambda, so
 * it can only run inside a ConstraintLayout. The full-width label is aligned to the start. The
 * icon gets a fresh reference and is placed by jurisdictionIconConstraints at the parent's top,
 * centred horizontally.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.textDefault

/**
 * Drop-down header content: the "Jurisdiction" label and an icon.
 */
internal val jurisdictionDropDownHeader: @Composable ConstraintLayoutScope.() -> Unit = {
    val icon = createRef()

    Box(modifier = Modifier
        .fillMaxWidth()) {
        textDefault("Jurisdiction", Modifier.align(Alignment.CenterStart), textAlign = TextAlign.Start)
    }
    Image(painter = painterResource(
        id = R.drawable.ic_back_arrow_dark,
    ),
    modifier = Modifier.constrainAs(icon, jurisdictionIconConstraints), contentDescription = null)
}
