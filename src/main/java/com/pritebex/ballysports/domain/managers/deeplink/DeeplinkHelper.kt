package com.pritebex.ballysports.domain.managers.deeplink

import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import kotlinx.coroutines.flow.first

/**
 * Checks deeplink targets against the bottom navigation.
 *
 * @param bottomNavigationTabContract Contract that provides access to the bottom navigation tabs.
 */
class DeeplinkHelper(
    private val bottomNavigationTabContract: BottomNavigationContract,
) {

    /**
     * Checks if a given tab key corresponds to a bottom navigation tab.
     *
     * @param tabKey The key of the tab to check.
     * @return `true` if the tab key is found in the bottom navigation contract, `false` otherwise
     * or if reading the tabs fails.
     */
    suspend fun isBottomNavigationTab(tabKey: String) =
        try {
            // Only the first emitted list is checked, and first() suspends until it arrives. An
            // empty flow throws, which yields false.
            bottomNavigationTabContract.sectionItems
                .first()
                .any { it.tabKey == tabKey }
        } catch (e: Exception) {
            false
        }
}
