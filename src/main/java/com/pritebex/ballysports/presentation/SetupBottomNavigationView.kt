/*
 * Draws the bottom navigation bar from the manager's section items and sends each tab tap back to
 * the manager as a tracked selection.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.pritebex.ballysports.config.BottomNavigationViewManager
import com.pritebex.ballysports.designsystem.component.bottomnav.BottomNavComponent

internal class SetupBottomNavigationView(private val activity: MainActivity) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Holds an empty list until the flow first emits, so the bar can first draw with no tabs.
        val state = activity.bottomNavigationViewManager.sectionItems
            .collectAsState(emptyList())
        BottomNavComponent(
            state,
            BottomNavigationViewOnClickListener(activity)
        )
    }

}
