package com.pritebex.ballysports.presentation

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.config.BottomNavigationViewManager
import com.pritebex.ballysports.designsystem.component.bottomnav.BottomNavComponent
import runtime.Composer

internal class SetupBottomNavigationView(private val activity: MainActivity) :
    (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            // The nav component receives the returned state, not the raw sectionItems, and
            // emptyList is passed alongside it.
            val state = androidx.compose.runtime.e_2.c(
                (activity.bottomNavigationViewManager as BottomNavigationViewManager).sectionItems,
                emptyList(),
                null,
                composer,
                56,
                2
            )
            BottomNavComponent(
                state,
                BottomNavigationViewOnClickListener(activity),
                composer,
                0
            )
        }
    }

}
