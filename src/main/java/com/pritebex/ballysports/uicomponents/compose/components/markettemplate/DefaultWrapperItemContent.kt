/*
 * Holds a default market template, jalvedor client and odds format, and composes
 * DefaultWrapperItem with them on each invocation as a no-argument composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import domain.market.DefaultMarketTemplate

private class DefaultWrapperItemContent(
    private val template: DefaultMarketTemplate,
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The template is passed on as is; nothing here reads or changes it.
        DefaultWrapperItem(
            marketTemplate = template,
            jalvedorClient = jalvedorClient,
            oddsFormat = options,
        )
    }
}
