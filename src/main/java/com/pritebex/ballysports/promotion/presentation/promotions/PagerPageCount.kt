/*
 * Gives a pager its page count, one page per configured tab.
 */
package com.pritebex.ballysports.promotion.presentation.promotions

import app.layout.TabsConfiguration
import kotlin.jvm.internal.Lambda

internal class PagerPageCount constructor(
    private val tabsConfiguration: TabsConfiguration
) : Lambda<Int>(0), Function0<Int> {

    override fun invoke(): Int {
        // Read on every call, not cached at construction.
        return tabsConfiguration.tabs.size
    }

}
