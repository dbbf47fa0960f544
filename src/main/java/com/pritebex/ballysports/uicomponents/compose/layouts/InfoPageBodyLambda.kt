/*
 * Captures a modifier, a variety and a title, and when invoked as a composable forwards them
 * unchanged to InfoPageBody, so the body can be passed as a composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.InfoPageVariety

internal class InfoPageBodyLambda(
    private val modifier: Modifier,
    private val variety: InfoPageVariety,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = InfoPageBody(
        modifier = modifier,
        variety = variety,
        title = title
    )
}
